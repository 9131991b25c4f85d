/*
 * Robolectric test of the third main fragment, hosted in a bare FragmentActivity with the main
 * looper drained so its ViewPager lays out. It first checks the page count, the starting page, and
 * that only the centred page is fully opaque while the others are faded and shrunk. It then sends
 * a synthetic leftward drag to the surrounding cl_03 area rather than to the pager, and expects
 * the pager to move on by one page. Finally a click on the page now in view must start
 * TemplateActivity with that page's image resource under "img".
 */
package com.ixrotra.tool6.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixrotra.tool6.ui.mime.image.TemplateActivity;
import com.lgzgykc.jxhz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {

    /** The page in the middle: the one nearest to the pager's scroll position. */
    private static View currentPage(ViewPager pager) {
        // Pages sit side by side, so the one whose left edge is closest to scrollX is the one in
        // view. The strict comparison keeps the earlier child on a tie, and the result is null
        // when the pager has no children.
        int left = pager.getScrollX();
        View best = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (best == null || Math.abs(page.getLeft() - left) < Math.abs(best.getLeft() - left)) {
                best = page;
            }
        }
        return best;
    }

    @Test
    public void swipeOnTheAreaMovesThePagerAndTapOpensThatTemplate() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ThreeMainFragment.newInstance()).commitNow();
        // Runs pending main-thread work so the children are laid out and their alpha and scale are
        // set before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(7, pager.getAdapter().getCount());
        // The pager is expected to start on index 1, not 0.
        assertEquals(1, pager.getCurrentItem());
        View centred = currentPage(pager);
        assertEquals(1f, centred.getAlpha(), 0.01f);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page != centred) {
                // Each off-centre page must be both faded and shrunk, so a page that has only one
                // of the two fails.
                assertTrue(page.getAlpha() < 1f && page.getScaleX() < 1f);
            }
        }

        // a right-to-left drag in cl03's right margin, outside the pager itself
        View area = activity.findViewById(R.id.cl_03);
        // The touch starts 5 px inside the right edge, outside the pager, at half the area's
        // height.
        float x = area.getWidth() - 5, y = area.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 25 px each, 10 ms apart, drag 250 px to the left over 100 ms.
        for (int i = 1; i <= 10; i++) {
            area.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 25, y, 0));
        }
        // The finger lifts at the last move's point, 250 px left of the start.
        area.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - 250, y, 0));
        // Advances the looper clock a second so the page change can settle before the current item
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());

        // The click goes to whichever page is centred after the swipe, so the expected image is
        // the one for item 2.
        currentPage(pager).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.mipmap.vbp_template_img_03, started.getIntExtra("img", -1));
    }
}
