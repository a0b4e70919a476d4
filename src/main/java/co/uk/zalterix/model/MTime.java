/*
 * One prayer row: a numeric id, a name, an azan time and a namaz time, all plain fields with the
 * times kept as strings. These match the columns WaqtAdapter shows for each row, though
 * WaqtAdapter builds them from ScheduleItem and does not read MTime.
 */
package co.uk.zalterix.model;

public class MTime {

    /**
     * The id is an int, so it stays at 0 until it is set.
     */
    private int waqtId;
    private String waqtName;
    private String azanTime;
    private String namazTime;

    public int getWaqtId() {
        return waqtId;
    }

    public void setWaqtId(int waqtId) {
        this.waqtId = waqtId;
    }

    public String getWaqtName() {
        return waqtName;
    }

    public void setWaqtName(String waqtName) {
        this.waqtName = waqtName;
    }

    public String getAzanTime() {
        return azanTime;
    }

    public void setAzanTime(String azanTime) {
        this.azanTime = azanTime;
    }

    public String getNamazTime() {
        return namazTime;
    }

    public void setNamazTime(String namazTime) {
        this.namazTime = namazTime;
    }

    @Override
    public String toString() {
        return "MTime{" +
                "waqtId=" + waqtId +
                ", waqtName='" + waqtName + '\'' +
                ", azanTime='" + azanTime + '\'' +
                ", namazTime='" + namazTime + '\'' +
                '}';
    }
}
