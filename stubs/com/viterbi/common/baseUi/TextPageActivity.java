/*
 * Part of the stand-ins for com.viterbi.common.baseUi (the maker's common library, not on Maven
 * Central): the plain page its screens share, a title over a scrolling column built in code.
 */
package com.viterbi.common.baseUi;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

abstract class TextPageActivity extends AppCompatActivity {

    /** Shows a page with the given title and returns the column below it. */
    LinearLayout showPage(String title) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad);
        TextView titleView = addText(column, title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
        setTitle(title);
        return column;
    }

    TextView addText(LinearLayout column, CharSequence text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(0, 0, 0, column.getPaddingTop());
        column.addView(view);
        return view;
    }
}
