/*
 * One day of a Ramadan timetable as read by Gson: the Ramadan day number, the calendar day number
 * and month name, the weekday, and the sehri-end and iftar times. RamadanAdapter reads all six
 * fields into one card, joining the day number and month name into a single date text. The class
 * is Serializable, so the MRootRamdan list that holds these entries can be serialized. Each field
 * is a plain getter and setter with no checks.
 */
package co.uk.zalterix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MRamdan implements Serializable {

    /**
     * The two int fields stay at 0 when their JSON keys are missing, and RamadanAdapter then shows
     * "0".
     */
    @SerializedName("dayOfRamdanMonth")
    private int dayOfRamdanMonth;

    @SerializedName("dayOfMonth")
    private int dayOfMonth;

    @SerializedName("dayOfWeek")
    private String dayOfWeek;

    @SerializedName("dayOfMonthName")
    private String dayOfMonthName;

    /**
     * The times stay as strings and are shown unchanged. Nothing here parses or validates them.
     */
    @SerializedName("sehriEndTime")
    private String sehriEndTime;

    @SerializedName("iftarTime")
    private String iftarTime;

    public void setDayOfRamdanMonth(int dayOfRamdanMonth) {
        this.dayOfRamdanMonth = dayOfRamdanMonth;
    }

    public int getDayOfRamdanMonth() {
        return dayOfRamdanMonth;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfMonthName(String dayOfMonthName) {
        this.dayOfMonthName = dayOfMonthName;
    }

    public String getDayOfMonthName() {
        return dayOfMonthName;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setSehriEndTime(String sehriEndTime) {
        this.sehriEndTime = sehriEndTime;
    }

    public String getSehriEndTime() {
        return sehriEndTime;
    }

    public void setIftarTime(String iftarTime) {
        this.iftarTime = iftarTime;
    }

    public String getIftarTime() {
        return iftarTime;
    }

    /**
     * The fields are listed in a different order than they are declared.
     */
    @Override
    public String toString() {
        return
                "MRamdan{" +
                        "dayOfRamdanMonth = '" + dayOfRamdanMonth + '\'' +
                        ",dayOfWeek = '" + dayOfWeek + '\'' +
                        ",dayOfMonthName = '" + dayOfMonthName + '\'' +
                        ",dayOfMonth = '" + dayOfMonth + '\'' +
                        ",sehriEndTime = '" + sehriEndTime + '\'' +
                        ",iftarTime = '" + iftarTime + '\'' +
                        "}";
    }
}
