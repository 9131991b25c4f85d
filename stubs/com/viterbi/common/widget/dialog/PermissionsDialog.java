/*
 * Stand-in for com.viterbi.common.widget.dialog.PermissionsDialog (the maker's common library, not
 * on Maven Central): the first-start consent dialog. Its text links 《用户协议》 and 《隐私政策》;
 * 不同意 and 同意 close it and report the choice. It cannot be dismissed otherwise.
 */
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class PermissionsDialog extends Dialog {
    private final OnPermissionsDialogListener listener;

    public interface OnPermissionsDialogListener {
        void onPrivacyClick();

        void onAgreementClick();

        void onDisagree();

        void onAgree();
    }

    public PermissionsDialog(Activity activity, OnPermissionsDialogListener listener) {
        super(activity);
        this.listener = listener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        SpannableStringBuilder text = new SpannableStringBuilder("请您阅读并同意");
        link(text, "《用户协议》", listener::onAgreementClick);
        text.append("和");
        link(text, "《隐私政策》", listener::onPrivacyClick);
        text.append("后开始使用。");
        TextView message = new TextView(getContext());
        message.setText(text);
        message.setMovementMethod(LinkMovementMethod.getInstance());
        column.addView(message);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(button("不同意", listener::onDisagree), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("同意", listener::onAgree), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        column.addView(buttons);
        setContentView(column);
    }

    private static void link(SpannableStringBuilder text, String label, Runnable action) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Button button(String label, Runnable action) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            dismiss();
            action.run();
        });
        return button;
    }
}
