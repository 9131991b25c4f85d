/*
 * Stand-in for com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity (the maker's common
 * library, not on Maven Central): shows the privacy policy or the user agreement named by the
 * "type" extra, written for the app and company in the "replayAppName" and "replayCompanyName"
 * extras; the privacy policy also gives the "channelType" and the app's own "app_privacy" text.
 */
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

public class UserPrivacyOrAgreementActivity extends TextPageActivity {

    public enum Type {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String app = intent.getStringExtra("replayAppName");
        String company = intent.getStringExtra("replayCompanyName");
        if (Type.privacy.name().equals(intent.getStringExtra("type"))) {
            LinearLayout page = showPage("《" + app + "》隐私政策");
            addText(page, company + "重视您的个人信息。本政策说明《" + app + "》在您使用时如何处理您的信息。");
            String appPrivacy = intent.getStringExtra("app_privacy");
            if (appPrivacy != null && !appPrivacy.isEmpty()) {
                addText(page, appPrivacy);
            }
            addText(page, "发布渠道：" + intent.getStringExtra("channelType"));
        } else {
            LinearLayout page = showPage("《" + app + "》用户协议");
            addText(page, "本协议是您与" + company + "之间关于使用《" + app + "》的约定。使用本应用即表示您同意本协议。");
        }
    }
}
