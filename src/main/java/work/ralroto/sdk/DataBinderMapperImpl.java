/*
 * Turns an inflated root view into its binding object for two layouts: one with an app bar,
 * toolbar, title text, a frame and several buttons, and a dialog layout with a default and a
 * landscape variant. A static table maps each layout resource id to a small local code;
 * getDataBinder switches on that code, checks the root's tag string against the expected variant,
 * gathers the views into a slot array and builds the binding. Tag and id names for other layouts
 * come from shared lookup tables, and collectDependencies adds the base adapters mapper for the
 * library to consult too.
 */
package work.ralroto.sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingViews;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import lookup.BrLookup;
import lookup.LayoutIdLookup;

import work.ralroto.sdk.customview.ShapeRelativeLayout;
import work.ralroto.sdk.customview.ShapeTextView;
import work.ralroto.sdk.databinding.Am7sdkActivitySdktestBindingImpl;
import work.ralroto.sdk.databinding.DialogComplianceBindingImpl;
import work.ralroto.sdk.databinding.DialogComplianceBindingLandImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AM7SDKACTIVITYSDKTEST = 1;

  private static final int LAYOUT_DIALOGCOMPLIANCE = 2;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts"; the table is filled once at class load.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.am7sdk_activity_sdktest, LAYOUT_AM7SDKACTIVITYSDKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compliance, LAYOUT_DIALOGCOMPLIANCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id outside the table this is 0, every branch is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the inflated variant; a null tag throws before any layout check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AM7SDKACTIVITYSDKTEST: {
          if (!"layout/am7sdk_activity_sdktest_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for am7sdk_activity_sdktest is invalid. Received: " + tag);
          }
          // Fills a 16-slot array; slot 0 holds the LinearLayout whose tag is cleared below, and
          // slots 1 to 15 hold the views cast next.
          Object[] bindings = BindingViews.mapBindings(component, view, 16, null,
                  Am7sdkActivitySdktestBindingImpl.sViewsWithIds);
          // the casts also check the view types of the layout
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          Button button4 = (Button) bindings[4];
          Button button5 = (Button) bindings[5];
          Button button13 = (Button) bindings[13];
          Button button14 = (Button) bindings[14];
          Button button12 = (Button) bindings[12];
          FrameLayout frameLayout = (FrameLayout) bindings[15];
          Button button11 = (Button) bindings[11];
          Button button8 = (Button) bindings[8];
          Button button10 = (Button) bindings[10];
          Button button9 = (Button) bindings[9];
          Toolbar toolbar = (Toolbar) bindings[2];
          TextView titleView = (TextView) bindings[3];
          Button button6 = (Button) bindings[6];
          Button button7 = (Button) bindings[7];
          // The constructor takes eleven of the views in a fixed order unlike slot order;
          // appBarLayout, button6, button7 and button10 are only cast.
          Am7sdkActivitySdktestBindingImpl binding = new Am7sdkActivitySdktestBindingImpl(component, view,
                  button4, button5, button13, button14, button12, frameLayout, button11, button8, button9,
                  toolbar, titleView);
          // -1L turns on all 64 dirty-flag bits before invalidateAll.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        case  LAYOUT_DIALOGCOMPLIANCE: {
          // The landscape tag is tried first; any other tag falls through to the default check,
          // and an unmatched tag throws instead of returning null.
          if ("layout-land/dialog_compliance_0".equals(tag)) {
            Object[] bindings = BindingViews.mapBindings(component, view, 8, null,
                    DialogComplianceBindingLandImpl.sViewsWithIds);
            ShapeTextView shapeTextView6 = (ShapeTextView) bindings[6];
            ShapeTextView shapeTextView7 = (ShapeTextView) bindings[7];
            TextView textView4 = (TextView) bindings[4];
            ShapeTextView shapeTextView1 = (ShapeTextView) bindings[1];
            ScrollView scrollView = (ScrollView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            // Only the root view and 0 reach the constructor; the seven slot views are cast for
            // the type check alone.
            DialogComplianceBindingLandImpl binding = new DialogComplianceBindingLandImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          if (!"layout/dialog_compliance_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_compliance is invalid. Received: " + tag);
          }
          Object[] bindings = BindingViews.mapBindings(component, view, 8, null,
                  DialogComplianceBindingImpl.sViewsWithIds);
          ShapeTextView shapeTextView6 = (ShapeTextView) bindings[6];
          ShapeTextView shapeTextView7 = (ShapeTextView) bindings[7];
          TextView textView4 = (TextView) bindings[4];
          ShapeTextView shapeTextView1 = (ShapeTextView) bindings[1];
          ScrollView scrollView = (ScrollView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView5 = (TextView) bindings[5];
          // Same steps as the landscape branch, except that slot 0 must be a ShapeRelativeLayout
          // rather than a plain RelativeLayout.
          DialogComplianceBindingImpl binding = new DialogComplianceBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ShapeRelativeLayout) bindings[0]).setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookup: null or empty input yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known id still needs a tag on the first view or it throws; in every case the result is
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing entry leaves tmpVal null, which becomes 0 rather than an unboxing error.
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Whatever BrLookup.keys holds for the id, cast to String; no fallback is applied.
    String tmpVal = (String) BrLookup.keys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
