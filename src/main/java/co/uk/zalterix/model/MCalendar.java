/*
 * Gson-mapped model for one month: a month name, a month number and the list of daily ScheduleItem
 * entries. The @SerializedName keys fix the JSON names, so renaming a Java field does not change
 * the mapping. Serializing the list only works because ScheduleItem is Serializable too.
 */
package co.uk.zalterix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MCalendar implements Serializable {

    @SerializedName("schedule")
    private List<ScheduleItem> schedule;

    @SerializedName("month")
    private String month;

    /**
     * The field is an int, so under Gson a missing key leaves it at 0.
     */
    @SerializedName("noOfMonth")
    private int noOfMonth;

    public void setSchedule(List<ScheduleItem> schedule) {
        this.schedule = schedule;
    }

    public List<ScheduleItem> getSchedule() {
        return schedule;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setNoOfMonth(int noOfMonth) {
        this.noOfMonth = noOfMonth;
    }

    public int getNoOfMonth() {
        return noOfMonth;
    }

    /**
     * Every value is wrapped in quotes, including the int and the list, so the output is for
     * reading rather than parsing.
     */
    @Override
    public String toString() {
        return
                "MCalendar{" +
                        "schedule = '" + schedule + '\'' +
                        ",month = '" + month + '\'' +
                        ",noOfMonth = '" + noOfMonth + '\'' +
                        "}";
    }
}
