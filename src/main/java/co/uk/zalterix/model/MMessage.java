package co.uk.zalterix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MMessage implements Serializable {

    @SerializedName("message")
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
