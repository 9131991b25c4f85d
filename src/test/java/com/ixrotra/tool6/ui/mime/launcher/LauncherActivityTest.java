/*
 * Covers the first start on a 360×640 dp screen. The launcher shows a consent dialog. Agreeing
 * records consent, finishes the launcher and starts the main screen, whose four tab buttons and
 * pager are then checked. Disagreeing finishes with nothing started, and the dialog text's two
 * links open the privacy and agreement pages. A later launch skips the dialog. Dialog buttons are
 * found by their text, and one second of looper time is run after each action.
 */
package com.ixrotra.tool6.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.tool6.common.App;
import com.ixrotra.tool6.ui.mime.main.MainActivity;
import com.lgzgykc.jxhz.R;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacyAgreementUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Properties;

/** The start: consent, the launcher's way to the main screen, and the main screen's tabs. Writes a PNG of each screen to the build dir's screens/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LauncherActivityTest {
    /**
     * The four arrays are parallel by index: tab i has button TABS[i], label LABELS[i] and
     * indicator views DOTS[i] and BGS[i]. The index is also the pager position.
     */
    private static final int[] TABS = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
    private static final String[] LABELS = {"拼图", "编辑", "海报", "个人"};
    private static final int[] DOTS = {R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04};
    private static final int[] BGS = {R.id.iv_01_bg, R.id.iv_02_bg, R.id.iv_03_bg, R.id.iv_04_bg};

    /**
     * Running one second of main-looper time lets work posted with short delays finish before the
     * next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Writes what the view shows to screens/NAME.png beside the compiled resources (target/screens by default). */
    private static void png(View root, String name) throws Exception {
        // The Android test config on the classpath names the resource APK. The screens folder is
        // created in that APK's folder.
        Properties config = new Properties();
        try (InputStream in = LauncherActivityTest.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        File dir = new File(new File(config.getProperty("android_resource_apk")).getParentFile(), "screens");
        dir.mkdirs();
        // The view must already be laid out, because createBitmap throws for a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Searches depth-first and returns the first TextView whose whole text equals the given
     * string; contentEquals also matches styled text. It returns null when nothing matches, and
     * tap relies on a match existing.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The latest dialog must be the consent dialog and must still be showing.
     */
    private static Dialog consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void tap(Dialog dialog, String button) {
        withText(dialog.getWindow().getDecorView(), button).performClick();
        idle();
    }

    /**
     * Each test starts with no stored consent, so the dialog appears. Robolectric only records the
     * launcher's next intent, so the main screen is built from that intent by hand. The two PNGs
     * written here are numbered 1 and 2.
     */
    private static MainActivity agreeOnFirstLaunch() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = consent();
        png(launcher.getWindow().getDecorView(), "1-launcher");
        png(dialog.getWindow().getDecorView(), "2-consent-dialog");
        tap(dialog, "同意");
        assertFalse(dialog.isShowing());
        assertTrue(PrivacyAgreementUtil.isAgreed(launcher));
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /**
     * On the selected tab, the button is checked, shows its label, and has its dot and background
     * VISIBLE. Every other tab is unchecked, has empty text, and has both views INVISIBLE rather
     * than GONE.
     */
    private static void assertOnTab(MainActivity main, int tab) {
        assertEquals(tab, ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
        for (int i = 0; i < TABS.length; i++) {
            RadioButton button = main.findViewById(TABS[i]);
            assertEquals(i == tab, button.isChecked());
            assertEquals(i == tab ? LABELS[i] : "", button.getText().toString());
            int shown = i == tab ? View.VISIBLE : View.INVISIBLE;
            assertEquals(shown, main.findViewById(DOTS[i]).getVisibility());
            assertEquals(shown, main.findViewById(BGS[i]).getVisibility());
        }
    }

    @Test
    public void firstLaunchAgreesAndEachTabOpens() throws Exception {
        MainActivity main = agreeOnFirstLaunch();
        assertOnTab(main, 0);
        String[] names = {"collage", "edit", "poster", "me"};
        // The order 1, 2, 3, 0 visits each tab once and ends by returning to the first. PNG names
        // use 3 plus the tab index, so they run from 3 to 6 after the two consent shots.
        for (int tab : new int[] {1, 2, 3, 0}) {
            main.findViewById(TABS[tab]).performClick();
            idle();
            assertOnTab(main, tab);
            png(main.getWindow().getDecorView(), (3 + tab) + "-main-" + names[tab]);
        }
    }

    @Test
    public void consentLinksOpenThePrivacyAndAgreementPages() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = consent();
        TextView message = withText(dialog.getWindow().getDecorView(), "请您阅读并同意《用户协议》和《隐私政策》后开始使用。");
        // The spans come back in text order: index 0 opens the agreement page and index 1 opens
        // the privacy page.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        // Calling onClick directly skips touch handling on the span.
        links[1].onClick(message);
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("示例工作室", privacy.getStringExtra("replayCompanyName"));
        assertEquals("鸡仙画质助手", privacy.getStringExtra("replayAppName"));
        // Only the privacy intent carries the channel and the app privacy value from App; the
        // agreement intent must have neither.
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));
        // Building the page from the intent shows it starts with these extras. Its PNG is number
        // 7, and the agreement page's is number 8.
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get();
        png(page.getWindow().getDecorView(), "7-privacy");

        links[0].onClick(message);
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals("示例工作室", agreement.getStringExtra("replayCompanyName"));
        assertEquals("鸡仙画质助手", agreement.getStringExtra("replayAppName"));
        assertFalse(agreement.hasExtra("channelType") || agreement.hasExtra("app_privacy"));
        page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, agreement).setup().get();
        png(page.getWindow().getDecorView(), "8-agreement");

        // reading the pages leaves the question open
        assertTrue(dialog.isShowing());
        // Nothing finished the launcher, so the app is still waiting for an answer.
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void disagreeingExitsTheApp() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        tap(consent(), "不同意");
        assertTrue(launcher.isFinishing());
        // Nothing was started and no consent was stored.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(PrivacyAgreementUtil.isAgreed(launcher));
    }

    @Test
    public void secondLaunchSkipsTheDialog() throws Exception {
        agreeOnFirstLaunch();
        // Consent stored by the first launch within this test carries over. The count of shown
        // dialogs must be the same after the second launch.
        int dialogs = ShadowDialog.getShownDialogs().size();
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagerAndButtonsStayInStep() throws Exception {
        MainActivity main = agreeOnFirstLaunch();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Moving the pager directly must check the matching button, the reverse of tapping a
        // button.
        pager.setCurrentItem(2);
        idle();
        RadioButton three = main.findViewById(R.id.rb_three);
        assertTrue(three.isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());

        // the button's listener is back in place: tapping another tab and this one again moves the pager
        main.findViewById(R.id.rb_my).performClick();
        idle();
        assertOnTab(main, 3);
        three.performClick();
        idle();
        assertOnTab(main, 2);
    }
}
