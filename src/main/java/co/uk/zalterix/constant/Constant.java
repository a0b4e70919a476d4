/*
 * String constants shared across the app: database and document keys, prayer display names, and a
 * message key.
 */
package co.uk.zalterix.constant;

public class Constant {
    public static final String DB_ROOT ="schedule";
    public static final String RAMDAN_DB ="ramdan";
    public static final String DOC_KEY = "doc_schedule";
    public static final String RAMDAN_DOC_KEY = "time_schedule";

    /**
     * WaqtAdapter shows these values as row labels and matches MAGRIB with equals to choose how
     * the azan column is filled.
     */
    public static final String FAJR = "Fajr";
    public static final String DHUHR = "Dhuhr";
    public static final String ASR = "Asr";
    public static final String MAGRIB = "Maghrib";
    public static final String ISHA = "Isha";
    public static final String JUMMAH = "Jummah";

    public static final String SEHRI_END = "Sehri End";

    public static final String DB_MSG ="message";

}
