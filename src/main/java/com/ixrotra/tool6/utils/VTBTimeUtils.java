/*
 * Time stamps for file names: the current time as the number yyyyMMddHHmmssSSS and as the text
 * yyyyMMdd_HHmmss.
 */
package com.ixrotra.tool6.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /** The current time as the number yyyyMMddHHmmssSSS, e.g. 20240131235959123. */
    public static long currentDateParserLong() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()));
    }

    /** The current time as yyyyMMdd_HHmmss, fit for a file name. */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
