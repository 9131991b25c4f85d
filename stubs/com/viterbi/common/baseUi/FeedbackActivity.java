/*
 * Stand-in for com.viterbi.common.baseUi.FeedbackActivity (the maker's common library, not on
 * Maven Central; its feedback service is not to be had): a text box and a submit button. An
 * empty text is refused; a written one is thanked for and the page closes.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.viterbi.common.utils.ToastUtil;

public class FeedbackActivity extends TextPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = showPage("意见反馈");
        EditText text = new EditText(this);
        text.setHint("请输入您的意见或建议");
        text.setMinLines(5);
        page.addView(text);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            if (text.getText().toString().trim().isEmpty()) {
                ToastUtil.show("请输入内容");
            } else {
                ToastUtil.show("感谢您的反馈");
                finish();
            }
        });
        page.addView(submit);
    }
}
