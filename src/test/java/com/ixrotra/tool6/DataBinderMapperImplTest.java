/*
 * Robolectric tests that inflate the hue screen's data-binding layout under R.style.AppTheme. The
 * first test checks that binding variables drive the edit panel's visibility, that listeners set
 * on the binding reach the radio button and the add icon, and that the include's title text is
 * set. The second test compares mipmap resource ids between two R classes. The inflater field is
 * built once per test instance. inflate passes a null parent with attach false, so each binding
 * stands alone.
 */
package com.ixrotra.tool6;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.tool6.databinding.ActivityImageHueBinding;
import com.lgzgykc.jxhz.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {
  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

  /**
   * The generic return lets each test assign straight to its concrete binding class. A layout that
   * doesn't match the assigned type fails with a ClassCastException at the assignment.
   */
  private <T extends ViewDataBinding> T inflate(int layout) {
    return DataBindingUtil.inflate(inflater, layout, null, false);
  }

  @Test
  public void hueBindingShowsTheEditPanelForIndexOneToThreeAndWiresItsListeners() {
    ActivityImageHueBinding binding = inflate(R.layout.activity_image_hue);
    List<Integer> events = new ArrayList<>();
    // Only checked events are recorded, so the list holds one id per button turned on, not one per
    // toggle.
    CompoundButton.OnCheckedChangeListener onChecked = (b, isChecked) -> { if (isChecked) events.add(b.getId()); };
    binding.setOnCheckedChangeListener(onChecked);
    binding.setOnClickListener(v -> events.add(v.getId()));
    binding.includeIamgeHue.setTitleStr("调色");
    // Bindings are applied lazily, and executePendingBindings flushes them so the visibility check
    // sees the current variables. With no checked index set yet, the panel starts GONE.
    binding.executePendingBindings();
    assertEquals(View.GONE, binding.layoutEdit.getVisibility());
    binding.setCheckedIndex(2);
    binding.executePendingBindings();
    assertEquals(View.VISIBLE, binding.layoutEdit.getVisibility());
    // Sets binding variable id 1 to 4 through the generic setter, and the test expects the panel
    // to be hidden again.
    binding.setVariable(1, 4);
    binding.executePendingBindings();
    assertEquals(View.GONE, binding.layoutEdit.getVisibility());

    binding.radiobuttonThree.setChecked(true);
    binding.ivImageHueAdd.performClick();
    // Ids appear in the order of the calls above: the checked callback for the radio button, then
    // the click on the add icon.
    assertEquals(List.of(R.id.radiobutton_three, R.id.iv_image_hue_add), events);
    // Assumes the included title layout's root is a ViewGroup whose second child is the TextView
    // that receives titleStr.
    TextView title = (TextView) ((android.view.ViewGroup) binding.includeIamgeHue.getRoot()).getChildAt(1);
    assertEquals("调色", title.getText().toString());
  }

  @Test
  public void usedMipmapsKeepTheIdsOfTheFirstCommitsTable() throws Exception {
    int checked = 0;
    // For each mipmap field of the com.lgzgykc.jxhz R class, a field of the same name is looked up
    // in com.ixrotra.tool6's R. Names missing there are skipped, and shared names must carry equal
    // int ids. Exactly 36 shared names must be found.
    for (Field pinned : R.mipmap.class.getFields()) {
      Field old;
      try {
        old = Class.forName("com.ixrotra.tool6.R$mipmap").getField(pinned.getName());
      } catch (NoSuchFieldException notInTable) {
        continue;
      }
      assertEquals(pinned.getName(), old.getInt(null), pinned.getInt(null));
      checked++;
    }
    assertEquals(36, checked);
  }
}
