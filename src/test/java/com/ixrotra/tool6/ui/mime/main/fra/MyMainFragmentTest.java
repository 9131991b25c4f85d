/*
 * Hosts the "me" fragment in a bare FragmentActivity and checks its personalised switch and its
 * rows. The switch starts checked with the privacy-settings row GONE. A click turns
 * personalisation off in CoreManager. A second host built afterwards shows the switch off, so the
 * value outlives the fragment. Each row's click starts a screen, which is read back as the next
 * started intent.
 */
package com.ixrotra.tool6.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.ixrotra.tool6.common.App;
import com.lgzgykc.jxhz.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    /**
     * Each call builds a new activity and fragment. commitNow attaches the fragment at once, and
     * idling runs anything it posted.
     */
    private FragmentActivity showMeTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MyMainFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each call takes one intent off Robolectric's started-activity queue, and the result is null
     * if the click started nothing.
     */
    private Intent click(FragmentActivity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void personalisedSwitchShowsTheKeptValueAndKeepsAChange() {
        FragmentActivity activity = showMeTab();
        CompoundButton personalised = activity.findViewById(R.id.st_gxh);
        // With nothing stored yet, the switch shows personalisation as on.
        assertTrue(personalised.isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_yinsi_setting).getVisibility());

        personalised.performClick();
        assertFalse(CoreManager.getInstance().isPersonalized(activity));

        // A fresh activity and fragment read the stored value back, proving the change was kept
        // and not only shown.
        CompoundButton reopened = showMeTab().findViewById(R.id.st_gxh);
        assertFalse(reopened.isChecked());
    }

    @Test
    public void eachRowOpensItsScreen() {
        FragmentActivity activity = showMeTab();

        Intent privacy = click(activity, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("鸡仙画质助手", privacy.getStringExtra("replayAppName"));
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));

        Intent agreement = click(activity, R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        // The agreement intent carries no channel.
        assertNull(agreement.getStringExtra("channelType"));

        assertEquals(AboutActivity.class.getName(), click(activity, R.id.ll_mine_about_us).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), click(activity, R.id.ll_mine_message).getComponent().getClassName());
    }
}
