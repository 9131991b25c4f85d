/*
 * Stand-in for com.viterbi.common.utils.PermissionUtil (the maker's common library, not on Maven
 * Central; also what com.viterbi.common.util.PermissionUtil and PermissionHelper were called):
 * asks for runtime permissions through the activity's ActivityResultRegistry. Granted ones answer
 * at once; otherwise a confirm dialog may explain the need first, and a refusal may be told with
 * the given prompt.
 */
package com.viterbi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionUtil {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface OnPermissionResultListener {
        void requestResult(boolean granted);
    }

    /**
     * context is the asking activity; with explain, title and msg are shown in a confirm dialog
     * (closable by Back when cancelable) before the system asks; with showDenied, deniedPrompt
     * is toasted on a refusal.
     */
    public static void requestWithDialog(Context context, boolean explain, boolean cancelable, String title, String msg,
                                         boolean showDenied, String deniedPrompt, OnPermissionResultListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        String prompt = showDenied ? deniedPrompt : null;
        if (!explain) {
            request(activity, prompt, listener, permissions);
            return;
        }
        DialogUtil.showConfirmDialog(context, title, msg, new ConfirmDialog.OnConfirmListener() {
            @Override
            public void confirm() {
                request(activity, prompt, listener, permissions);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        }).setCancelable(cancelable);
    }

    private static void request(ComponentActivity activity, String deniedPrompt, OnPermissionResultListener listener, String[] permissions) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission_" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    if (!granted && deniedPrompt != null && !deniedPrompt.isEmpty()) {
                        ToastUtil.show(deniedPrompt);
                    }
                    listener.requestResult(granted);
                });
        launcher[0].launch(permissions);
    }
}
