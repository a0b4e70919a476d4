/*
 * Holds an update-time string and a list of MTime entries, both stored and returned as given.
 * Unlike MCalendar and MRamdan, it does not implement Serializable.
 */
package co.uk.zalterix.model;

import java.util.List;

public class MSchedule {

    private String updateTime;
    private List<MTime> waqtList;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<MTime> getWaqtList() {
        return waqtList;
    }

    public void setWaqtList(List<MTime> waqtList) {
        this.waqtList = waqtList;
    }

    /**
     * The list part of the output relies on MTime.toString for each entry.
     */
    @Override
    public String toString() {
        return "MSchedule{" +
                "updateTime='" + updateTime + '\'' +
                ", waqtList=" + waqtList +
                '}';
    }
}
