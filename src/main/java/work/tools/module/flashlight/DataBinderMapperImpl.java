/*
 * Maps layout resource ids to this module's generated binding and lists the other mappers the data
 * binding runtime also consults. getDataBinder turns a resource id into a local number through
 * layoutIds, checks the root view's tag, then builds the matching binding. getLayoutId and
 * convertBrIdToString answer from the shared tables in LayoutIdMap and SparseKeys.
 */
package work.tools.module.flashlight;

import app.background.LayoutIdMap;
import app.background.SparseKeys;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import work.tools.module.flashlight.databinding.ActivityFlashlightMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local number for the main activity layout; it must stay above zero because getDataBinder reads
   * 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYFLASHLIGHTMAIN = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_flashlight_main, LAYOUT_ACTIVITYFLASHLIGHTMAIN);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 covers the base adapters mapper, the optional reflective one and the two project
    // modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    try {
      // The adapter library's mapper is generated only in builds that run the binding compiler.
      result.add((DataBinderMapper) Class.forName("com.chad.library.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      // not in the build: that library has no binding layouts of its own
    }
    result.add(new work.ralroto.common.DataBinderMapperImpl());
    result.add(new work.ralroto.sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id it does not hold, so a layout from another module falls
    // through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFLASHLIGHTMAIN: {
          // Only this exact tag is accepted; any other tag on a known layout throws rather than
          // returning null.
          if ("layout/activity_flashlight_main_0".equals(tag)) {
            return new ActivityFlashlightMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flashlight_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag absent from the shared map yields 0, the same as a null tag.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout this only checks that the first view has a tag, then returns null as for
    // unknown layouts.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns whatever SparseKeys holds for the id, cast to String.
    return (String) SparseKeys.keys.get(localId);
  }
}
