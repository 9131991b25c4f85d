/*
 * Stand-in for com.viterbi.common.utils.ToastUtil (the maker's common library, not on Maven
 * Central; also what com.viterbi.common.util.ToastUtil was called): a short toast from the
 * application context.
 */
package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(VTBApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
