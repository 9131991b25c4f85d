/*
 * Stand-in for com.viterbi.common.util.LogUtil (the maker's common library, not on Maven
 * Central): writes a debug line to the Android log.
 */
package com.viterbi.common.util;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
