/*
 * Stand-in for com.viterbi.common.widget.dialog.DialogUtil (the maker's common library, not on
 * Maven Central; also what DialogHelper was called): a confirm dialog with 确定 and 取消.
 * Dismissing it counts as 取消.
 */
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class DialogUtil {

    public static Dialog showConfirmDialog(Context context, String title, String msg, ConfirmDialog.OnConfirmListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .setOnCancelListener(dialog -> listener.cancel())
                .show();
    }
}
