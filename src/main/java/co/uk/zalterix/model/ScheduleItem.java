/*
 * One day of the regular prayer timetable as read by Gson: five prayer times as strings, plus the
 * weekday and day of month. WaqtAdapter reads the times by row position: fajr for 0, zuhr for 1,
 * asr for 2, maghrib for 3 and isha for 4, with zuhr again for the Jummah row. MCalendar holds a
 * list of these, one per day, and that list can be serialized because this class is Serializable.
 * The weekday and day of month are not read by WaqtAdapter.
 */
package co.uk.zalterix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleItem implements Serializable {

    @SerializedName("fajr")
    private String fajr;

    /**
     * Gson matches the JSON key "zuhr", not the DHUHR display constant, so the two spellings are
     * separate and changing one does not affect the other.
     */
    @SerializedName("zuhr")
    private String zuhr;

    @SerializedName("asr")
    private String asr;

    @SerializedName("maghrib")
    private String maghrib;

    @SerializedName("isha")
    private String isha;

    @SerializedName("dayOfWeek")
    private String dayOfWeek;

    /**
     * The field is an int, so a missing dayOfMonth key leaves it at 0.
     */
    @SerializedName("dayOfMonth")
    private int dayOfMonth;

    public void setAsr(String asr) {
        this.asr = asr;
    }

    public String getAsr() {
        return asr;
    }

    public void setIsha(String isha) {
        this.isha = isha;
    }

    public String getIsha() {
        return isha;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setFajr(String fajr) {
        this.fajr = fajr;
    }

    public String getFajr() {
        return fajr;
    }

    public void setZuhr(String zuhr) {
        this.zuhr = zuhr;
    }

    public String getZuhr() {
        return zuhr;
    }

    public void setMaghrib(String maghrib) {
        this.maghrib = maghrib;
    }

    public String getMaghrib() {
        return maghrib;
    }

    /**
     * The fields are printed in a different order than they are declared, starting with asr.
     */
    @Override
    public String toString() {
        return
                "ScheduleItem{" +
                        "asr = '" + asr + '\'' +
                        ",isha = '" + isha + '\'' +
                        ",dayOfWeek = '" + dayOfWeek + '\'' +
                        ",dayOfMonth = '" + dayOfMonth + '\'' +
                        ",fajr = '" + fajr + '\'' +
                        ",zuhr = '" + zuhr + '\'' +
                        ",maghrib = '" + maghrib + '\'' +
                        "}";
    }
}
