/*
 * Builds data binding objects for this module's two layouts. getDataBinder turns the global
 * R.layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the exact expected string, builds the binding class, ties it to the view
 * and invalidates it. getLayoutId and convertBrIdToString read shared lookup maps.
 * collectDependencies loads other mappers by class name, so their layouts resolve alongside these.
 */
package work.ralroto.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingViews;

import binding.BrIdMap;
import binding.LayoutIdMap;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import work.ralroto.common.databinding.Am7DialogColorPickBindingImpl;
import work.ralroto.common.databinding.DialogPermissionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not one of this module's layouts".
     */
    private static final int LAYOUT_AM7DIALOGCOLORPICK = 1;

    private static final int LAYOUT_DIALOGPERMISSION = 2;

    /**
     * The initial capacity of 2 matches the two entries put in the static block.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.am7_dialog_color_pick, LAYOUT_AM7DIALOGCOLORPICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A matching layout id with an untagged root view throws here instead of returning
            // null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_AM7DIALOGCOLORPICK: {
                    // Only this exact tag string is accepted. Any other tag throws below, even
                    // though the layout id matched.
                    if ("layout/am7_dialog_color_pick_0".equals(tag)) {
                        // No child views are mapped for this layout, so the binding is built from
                        // the root view alone.
                        Am7DialogColorPickBindingImpl binding = new Am7DialogColorPickBindingImpl(component, view, 0);
                        BindingViews.setRootTag(binding, view);
                        // invalidateAll marks every binding as dirty, so the first
                        // pending-bindings pass rebinds everything.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for am7_dialog_color_pick is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPERMISSION: {
                    if ("layout/dialog_permission_0".equals(tag)) {
                        // mapBindings fills a 6-slot array using idToIndex. Slot 0 is the root
                        // LinearLayout, whose tag is cleared below, and slots 1 to 5 are cast to
                        // the widgets the constructor takes.
                        Object[] bindings = BindingViews.mapBindings(component, view, 6, null,
                                DialogPermissionBindingImpl.idToIndex);
                        // The constructor takes the views in the order 4, 5, 1, 3, 2, so any
                        // change to idToIndex must keep these casts and positions matched.
                        DialogPermissionBindingImpl binding = new DialogPermissionBindingImpl(component, view,
                                (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                                (LottieAnimationView) bindings[1], (AppCompatTextView) bindings[3],
                                (AppCompatTextView) bindings[2]);
                        ((LinearLayout) bindings[0]).setTag(null);
                        BindingViews.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
                }
            }
        }
        // Layout ids missing from the lookup, for example those of other modules, get null from
        // this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as a tag missing from LayoutIdMap.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of this module's layouts is built from several root views. After the tag check,
        // every path returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A known layout whose first view has no tag still throws, even though no binding
            // would be built.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = (String) BrIdMap.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Named, so that each mapper joins as soon as it is in the build.
        for (String name : new String[] {"androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
                "work.ralroto.sdk.DataBinderMapperImpl"}) {
            try {
                // Each mapper is created through its no-argument constructor. Any reflective
                // failure skips that name, so the list holds between zero and two mappers.
                result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // not in the build
            }
        }
        return result;
    }
}
