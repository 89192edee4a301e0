/*
 * Computes the absolute gap, in a chosen unit, between today and a yyyy-MM-dd date string. One
 * shared day-precision formatter in the default locale handles both parsing and formatting.
 * Because both ends are read as the start of their day, the millisecond difference is a whole
 * number of days apart.
 */
package e.x.a.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    @SuppressLint("ConstantLocale")
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * 用于提供一个日期的某一个单位的差异,该单位由{@link DiffUnit}来确定.
     *
     * @param date 指定的时间,格式为yyyy-MM-dd
     * @param unit {@link DiffUnit}
     * @return time diff between now and the {@code date}
     */
    public static long elapsedSince(String date, DiffUnit unit) {
        Date now = new Date();

        // Formatting and then reparsing drops the time of day from now, so both operands share day
        // precision.
        String dateNow = DATE_FORMAT.format(now);
        long diffMs = parseTimeMillis(dateNow, DATE_FORMAT) - parseTimeMillis(date, DATE_FORMAT);
        long diffRet;
        // calculate elapsed time.
        switch (unit) {
            case DAY:
                // For a date two days back, diffMs is 172800000, which gives 2 for DAY or 48 for
                // HOUR.
                diffRet = diffMs / (1000 * 60 * 60 * 24);
                break;
            case HOUR:
                diffRet = diffMs / (1000 * 60 * 60);
                break;
            case MIN:
                diffRet = diffMs / (1000 * 60);
                break;
            case SEC:
                diffRet = diffMs / 1000;
                break;
            case MSEC:
                diffRet = diffMs / 1;
                break;
            default:
                diffRet = -1;
        }
        // abs also turns future dates positive, so the result does not show direction.
        return Math.abs(diffRet);
    }

    /**
     * Returns -1 on a ParseException after printing the stack trace, and elapsedSince subtracts
     * that value like any other.
     */
    public static long parseTimeMillis(String time, SimpleDateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Time unit.
     * <p>
     * {@link #MSEC}
     * {@link #SEC}
     * {@link #MIN}
     * {@link #HOUR}
     * {@link #DAY}
     */
    public enum DiffUnit {
        MSEC, SEC, MIN, HOUR, DAY
    }
}
