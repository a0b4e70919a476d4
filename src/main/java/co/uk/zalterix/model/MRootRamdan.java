/*
 * Wraps the list of MRamdan days in one Serializable object. The list is stored and returned
 * exactly as given.
 */
package co.uk.zalterix.model;

import java.io.Serializable;
import java.util.List;

public class MRootRamdan implements Serializable {

    private List<MRamdan> schedules;

    public List<MRamdan> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<MRamdan> schedules) {
        this.schedules = schedules;
    }
}
