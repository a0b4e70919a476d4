package co.uk.zalterix.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class UtilTest {

    @Test
    public void minus15MinWrapsPastMidnightAndGivesEmptyOnNull() {
        assertEquals("23.55", Util.getMinus15MinTime("00.10"));
        assertEquals("", Util.getMinus15MinTime(null));
    }
}
