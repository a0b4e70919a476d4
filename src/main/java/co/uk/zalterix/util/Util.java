/*
 * Date and schedule helpers that read the device clock with the default time zone and match today
 * against lists of schedule entries. The lookups return the first match in list order, or null
 * when nothing matches. getMinus15MinTime shifts an "HH.mm" clock time back fifteen minutes
 * through the private parse and format helpers.
 */
package co.uk.zalterix.util;

import android.app.Activity;

import co.uk.zalterix.model.MCalendar;
import co.uk.zalterix.model.MRamdan;
import co.uk.zalterix.model.ScheduleItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Util {
    /**
     * Formats now as "yyyy-MM-dd HH:mm:ss" with the default locale.
     */
    public static String getCurrentTime() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(c);
    }

    public static int getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Only today's day of month is compared, with the month name limited to April or May, so the
     * first entry in list order that passes wins.
     */
    public static MRamdan getCurrentRamadanInfo(List<MRamdan> list) {
        int day = getDayOfMonth();
        for (MRamdan model : list) {
            if (day == model.getDayOfMonth()
                    && (model.getDayOfMonthName().equals("April") || model.getDayOfMonthName().equals("May"))) {
                return model;
            }
        }
        return null;
    }

    public static ScheduleItem getTodaySchedule(Activity activity) {
        List<MCalendar> list = UtilAsset.getCalendar(activity);
        
        // Calendar.MONTH counts from zero, so March gives 2, which becomes 3 here to compare with
        // getNoOfMonth.
        int month = getMonth() + 1;
        for (MCalendar model : list) {
            if (model.getNoOfMonth() == month) {
                for (ScheduleItem scheduleItem : model.getSchedule())
                    if (scheduleItem.getDayOfMonth() == getDayOfMonth()) {
                        return scheduleItem;
                    }
            }
        }

        return null;
    }

    /**
     * For example, "05.10" gives "04.55", and "00.05" wraps to "23.50" because only hour and
     * minute are printed.
     */
    public static String getMinus15MinTime(String formattedTime24Hour){
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(getTime24Hours(formattedTime24Hour));
            cal.add(Calendar.MINUTE, -15);
            return getFormattedDate(cal.getTime());
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * If parsing fails, the current time is used instead of throwing, so the caller gets now minus
     * fifteen minutes rather than "".
     */
    private static Date getTime24Hours(String formattedTime24Hour){
        final SimpleDateFormat sdf = new SimpleDateFormat("HH.mm", Locale.ENGLISH);
        Date timeIn24 = null;
        try {
            timeIn24 = sdf.parse(formattedTime24Hour);
        } catch (ParseException e) {
            e.printStackTrace();
            timeIn24 = new Date();
        }
        return timeIn24;
    }
    private static String getFormattedDate(Date dateObj){
        // The English locale keeps the digits ASCII whatever the device locale is.
        final SimpleDateFormat sdf = new SimpleDateFormat("HH.mm", Locale.ENGLISH);
        return sdf.format(dateObj);
    }
}
