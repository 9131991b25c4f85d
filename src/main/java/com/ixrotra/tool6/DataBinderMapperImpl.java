/*
 * Maps Android layout resource IDs and view tags to this module's data binding classes, so that
 * the data binding runtime can build a binding object for an inflated view. A layout resource ID
 * is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the one string it expects and creates the matching binding
 * class. getLayoutId does the reverse lookup from tag string to resource ID, and
 * convertBrIdToString gives the name for a binding variable ID. The two lookup tables and the
 * switch must list the same 22 layouts to stay in step.
 */
package com.ixrotra.tool6;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzgykc.jxhz.R;
import com.ixrotra.tool6.databinding.ActivityConcatBindingImpl;
import com.ixrotra.tool6.databinding.ActivityImageBeautyBindingImpl;
import com.ixrotra.tool6.databinding.ActivityImageEditBindingImpl;
import com.ixrotra.tool6.databinding.ActivityImageHueBindingImpl;
import com.ixrotra.tool6.databinding.ActivityJigsawBindingImpl;
import com.ixrotra.tool6.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.tool6.databinding.ActivityMainBindingImpl;
import com.ixrotra.tool6.databinding.ActivityPictureFilterBindingImpl;
import com.ixrotra.tool6.databinding.ActivityRevolveBindingImpl;
import com.ixrotra.tool6.databinding.ActivityStickerBindingImpl;
import com.ixrotra.tool6.databinding.ActivityStitchPictureBindingImpl;
import com.ixrotra.tool6.databinding.ActivityTemplateBindingImpl;
import com.ixrotra.tool6.databinding.FraMainMyBindingImpl;
import com.ixrotra.tool6.databinding.FraMainOneBindingImpl;
import com.ixrotra.tool6.databinding.FraMainThreeBindingImpl;
import com.ixrotra.tool6.databinding.FraMainTwoBindingImpl;
import com.ixrotra.tool6.databinding.LayoutImageEditFilterLayoutBindingImpl;
import com.ixrotra.tool6.databinding.LayoutImageEditTextStickerLayoutBindingImpl;
import com.ixrotra.tool6.databinding.LayoutTitleBar01BindingImpl;
import com.ixrotra.tool6.databinding.VbpActivityMosaicBindingImpl;
import com.ixrotra.tool6.databinding.VbpLayoutTemplate01BindingImpl;
import com.ixrotra.tool6.databinding.VbpLayoutTemplate03BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup reads static tables that are filled once, so an instance keeps no state of its own
 * and any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 22. The value 0 is kept free because
   * SparseIntArray.get returns 0 for an unknown key, and getDataBinder reads 0 as a layout that
   * does not belong to this module. A new layout needs an unused number here, a put in the static
   * block below and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCONCAT = 1;

  private static final int LAYOUT_ACTIVITYIMAGEBEAUTY = 2;

  private static final int LAYOUT_ACTIVITYIMAGEEDIT = 3;

  private static final int LAYOUT_ACTIVITYIMAGEHUE = 4;

  private static final int LAYOUT_ACTIVITYJIGSAW = 5;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPICTUREFILTER = 8;

  private static final int LAYOUT_ACTIVITYREVOLVE = 9;

  private static final int LAYOUT_ACTIVITYSTICKER = 10;

  private static final int LAYOUT_ACTIVITYSTITCHPICTURE = 11;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 12;

  private static final int LAYOUT_FRAMAINMY = 13;

  private static final int LAYOUT_FRAMAINONE = 14;

  private static final int LAYOUT_FRAMAINTHREE = 15;

  private static final int LAYOUT_FRAMAINTWO = 16;

  private static final int LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT = 17;

  private static final int LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT = 18;

  private static final int LAYOUT_LAYOUTTITLEBAR01 = 19;

  private static final int LAYOUT_VBPACTIVITYMOSAIC = 20;

  private static final int LAYOUT_VBPLAYOUTTEMPLATE01 = 21;

  private static final int LAYOUT_VBPLAYOUTTEMPLATE03 = 22;

  /**
   * Keys are R.layout resource IDs and values are the local numbers above; the initial capacity
   * matches the 22 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put ties one resource ID to its local number. If a put is missing, getDataBinder
    // returns null for that layout even when a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_concat, LAYOUT_ACTIVITYCONCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_beauty, LAYOUT_ACTIVITYIMAGEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_edit, LAYOUT_ACTIVITYIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_hue, LAYOUT_ACTIVITYIMAGEHUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jigsaw, LAYOUT_ACTIVITYJIGSAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_filter, LAYOUT_ACTIVITYPICTUREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revolve, LAYOUT_ACTIVITYREVOLVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sticker, LAYOUT_ACTIVITYSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stitch_picture, LAYOUT_ACTIVITYSTITCHPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_filter_layout, LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_text_sticker_layout, LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar01, LAYOUT_LAYOUTTITLEBAR01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_mosaic, LAYOUT_VBPACTIVITYMOSAIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_layout_template_01, LAYOUT_VBPLAYOUTTEMPLATE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_layout_template_03, LAYOUT_VBPLAYOUTTEMPLATE03);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.board.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.vlibrary.sticker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up a variable name by its BR ID. An ID outside 0 to 6 yields null, because
    // SparseArray.get returns null for a missing key.
    return BrIdNames.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are this module's layouts; 0 is the SparseIntArray default for a
    // missing key.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws instead of returning null, so the caller gets a failure rather than
      // silently receiving no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name with a "_0" suffix after
      // "layout/". Any other tag for that layout, such as one with a different suffix, throws an
      // IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONCAT: {
          // equals is called on the string constant, so a tag that is not a String compares as
          // false and reaches the exception instead of causing a ClassCastException.
          if ("layout/activity_concat_0".equals(tag)) {
            return new ActivityConcatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEBEAUTY: {
          if ("layout/activity_image_beauty_0".equals(tag)) {
            return new ActivityImageBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDIT: {
          if ("layout/activity_image_edit_0".equals(tag)) {
            return new ActivityImageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEHUE: {
          if ("layout/activity_image_hue_0".equals(tag)) {
            return new ActivityImageHueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_hue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIGSAW: {
          if ("layout/activity_jigsaw_0".equals(tag)) {
            return new ActivityJigsawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jigsaw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREFILTER: {
          if ("layout/activity_picture_filter_0".equals(tag)) {
            return new ActivityPictureFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVOLVE: {
          if ("layout/activity_revolve_0".equals(tag)) {
            return new ActivityRevolveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revolve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTICKER: {
          if ("layout/activity_sticker_0".equals(tag)) {
            return new ActivityStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTITCHPICTURE: {
          if ("layout/activity_stitch_picture_0".equals(tag)) {
            return new ActivityStitchPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stitch_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATE: {
          if ("layout/activity_template_0".equals(tag)) {
            return new ActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT: {
          if ("layout/layout_image_edit_filter_layout_0".equals(tag)) {
            return new LayoutImageEditFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT: {
          if ("layout/layout_image_edit_text_sticker_layout_0".equals(tag)) {
            return new LayoutImageEditTextStickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_text_sticker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR01: {
          if ("layout/layout_title_bar01_0".equals(tag)) {
            return new LayoutTitleBar01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar01 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYMOSAIC: {
          if ("layout/vbp_activity_mosaic_0".equals(tag)) {
            return new VbpActivityMosaicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_mosaic is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPLAYOUTTEMPLATE01: {
          if ("layout/vbp_layout_template_01_0".equals(tag)) {
            return new VbpLayoutTemplate01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_layout_template_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPLAYOUTTEMPLATE03: {
          if ("layout/vbp_layout_template_03_0".equals(tag)) {
            return new VbpLayoutTemplate03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_layout_template_03 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch case
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The value is unboxed only after the null check, so a missing key returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The map sits in a nested class, so it is built only when getLayoutId first uses it and not
   * when the outer class loads.
   */
  private static class LayoutIdLookup {
    /**
     * Tag strings use the same "layout/<name>_0" form that getDataBinder checks, so both places
     * must change together.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(22);

    static {
      layoutIds.put("layout/activity_concat_0", R.layout.activity_concat);
      layoutIds.put("layout/activity_image_beauty_0", R.layout.activity_image_beauty);
      layoutIds.put("layout/activity_image_edit_0", R.layout.activity_image_edit);
      layoutIds.put("layout/activity_image_hue_0", R.layout.activity_image_hue);
      layoutIds.put("layout/activity_jigsaw_0", R.layout.activity_jigsaw);
      layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_picture_filter_0", R.layout.activity_picture_filter);
      layoutIds.put("layout/activity_revolve_0", R.layout.activity_revolve);
      layoutIds.put("layout/activity_sticker_0", R.layout.activity_sticker);
      layoutIds.put("layout/activity_stitch_picture_0", R.layout.activity_stitch_picture);
      layoutIds.put("layout/activity_template_0", R.layout.activity_template);
      layoutIds.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIds.put("layout/fra_main_one_0", R.layout.fra_main_one);
      layoutIds.put("layout/fra_main_three_0", R.layout.fra_main_three);
      layoutIds.put("layout/fra_main_two_0", R.layout.fra_main_two);
      layoutIds.put("layout/layout_image_edit_filter_layout_0", R.layout.layout_image_edit_filter_layout);
      layoutIds.put("layout/layout_image_edit_text_sticker_layout_0", R.layout.layout_image_edit_text_sticker_layout);
      layoutIds.put("layout/layout_title_bar01_0", R.layout.layout_title_bar01);
      layoutIds.put("layout/vbp_activity_mosaic_0", R.layout.vbp_activity_mosaic);
      layoutIds.put("layout/vbp_layout_template_01_0", R.layout.vbp_layout_template_01);
      layoutIds.put("layout/vbp_layout_template_03_0", R.layout.vbp_layout_template_03);
    }
  }

  /**
   * This table is also nested, so it is built on the first call to convertBrIdToString.
   */
  private static class BrIdNames {
    static final SparseArray<String> brNames = new SparseArray<String>(7);

    static {
      // ID 0 is "_all". The other names follow in sorted order with consecutive IDs 1 to 6.
      brNames.put(0, "_all");
      brNames.put(1, "checkedIndex");
      brNames.put(2, "onCLickListener");
      brNames.put(3, "onCheckedChangeListener");
      brNames.put(4, "onClickListener");
      brNames.put(5, "titleRight");
      brNames.put(6, "titleStr");
    }
  }
}
