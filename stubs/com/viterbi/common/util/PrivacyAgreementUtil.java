/*
 * Stand-in for com.viterbi.common.util.PrivacyAgreementUtil (the maker's common library, not on
 * Maven Central): keeps whether the user agreed to the privacy terms, in SharedPreferences.
 */
package com.viterbi.common.util;

import android.content.Context;

public class PrivacyAgreementUtil {
    private static final String PREFS = "privacy_agreement";
    private static final String KEY_AGREED = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
