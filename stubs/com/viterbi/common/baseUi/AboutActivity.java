/*
 * Stand-in for com.viterbi.common.baseUi.AboutActivity (the maker's common library, not on Maven
 * Central): shows the app's icon, name and version as the package manager gives them.
 */
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class AboutActivity extends TextPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = showPage("关于我们");
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        page.addView(icon);
        addText(page, getApplicationInfo().loadLabel(getPackageManager()));
        try {
            addText(page, "版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // the running app is always installed
        }
    }
}
