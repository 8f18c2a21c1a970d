/*
 * Supplies data binding's lookup tables for this module: layout ids to binders, tags to layout
 * ids, and BR ids to names. The tables hold no layouts, so both binder lookups return null and
 * getLayoutId returns 0 for every tag. collectDependencies hands the library's base adapters
 * mapper to data binding as a further source.
 */
package cn.ralroto.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Empty, so get returns the default 0 for any layout id, and the tag checks in both
     * getDataBinder methods never run.
     */
    public static final SparseIntArray viewTagIds;
    static {
        viewTagIds = new SparseIntArray(0);
    }
    

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static final class BrIds {
        public static final SparseArray<String> brNames;
        static {
            brNames = new SparseArray<String>(1);
            // Id 0 is the only entry, so convertBrIdToString returns null for any other id, as
            // SparseArray.get does for a missing key.
            brNames.put(0, "_all");
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                                @LayoutRes int layoutId) {
        int localizedLayoutId = viewTagIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static final class LayoutIds {
        public static final HashMap<String, Integer> layoutIds;
        static {
            layoutIds = new HashMap<String, Integer>(0);

        }
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unknown tags both map to 0, the value reported when no layout matches.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                                @LayoutRes int layoutId) {
        // Checked first so that views[0] below is never read from a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = viewTagIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int localizedId) {
        String localizedName = BrIds.brNames.get(localizedId);
        return localizedName;
    }
}
