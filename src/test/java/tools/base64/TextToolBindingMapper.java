package tools.base64;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityBase64BindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityColorConverterBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityConversionBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRc4BindingImpl;
import cn.ralroto.toolboxlib.databinding.AppbarNoscrollBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityDateCalculatorBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityJsonFormatBindingImpl;
import cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding;
import cn.ralroto.toolboxlib.databinding.ActivityMorseBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivitySpecialBindingImpl;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;

/**
 * Test-only stand-in for the module mapper cn.ralroto.toolboxlib.DataBinderMapperImpl, which stays
 * out of the build until every tool's bindings are in. It builds the text tools' bindings the way
 * that mapper's cases do and joins the app-level mapper; once the module mapper is in the build it
 * is not installed.
 */
public final class TextToolBindingMapper extends DataBinderMapper {

    public static void install() throws Exception {
        try {
            Class.forName("cn.ralroto.toolboxlib.DataBinderMapperImpl");
            return;
        } catch (ClassNotFoundException absent) {
            // joined below
        }
        java.lang.reflect.Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new TextToolBindingMapper());
    }

    static Object[] map(DataBindingComponent c, View view, int slots, SparseIntArray ids) {
        try {
            Method m = ViewDataBinding.class.getDeclaredMethod("mapBindings", DataBindingComponent.class, View.class,
                    int.class, Class.forName("androidx.databinding.ViewDataBinding$IncludedLayouts"), SparseIntArray.class);
            m.setAccessible(true);
            return (Object[]) m.invoke(null, c, view, slots, null, ids);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void setRootTag(ViewDataBinding binding, View view) {
        try {
            Method m = ViewDataBinding.class.getDeclaredMethod("setRootTag", View.class);
            m.setAccessible(true);
            m.invoke(binding, view);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.activity_base64) {
            return new ActivityBase64BindingImpl(view, c);
        }
        if (layoutId == R.layout.activity_color_converter) {
            return new ActivityColorConverterBindingImpl(view, c);
        }
        if (layoutId == R.layout.activity_conversion) {
            return new ActivityConversionBindingImpl(view, c);
        }
        if (layoutId == R.layout.appbar_noscroll) {
            Object[] b = map(c, view, 3, AppbarNoscrollBindingImpl.sViewsWithIds);
            AppbarNoscrollBindingImpl binding = new AppbarNoscrollBindingImpl(c, view, (AppBarLayout) b[0],
                    (SubtitleCollapsingToolbarLayout) b[1], (MaterialToolbar) b[2]);
            view.setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.activity_rc4) {
            Object[] b = map(c, view, 14, ActivityRc4BindingImpl.sViewsWithIds);
            ActivityRc4BindingImpl binding = new ActivityRc4BindingImpl(c, view, (MaterialButton) b[9],
                    (MaterialButton) b[10], (CoordinatorLayout) b[0], (MaterialCardView) b[13],
                    (SubtitleCollapsingToolbarLayout) b[2], (TextInputEditText) b[6], (TextInputEditText) b[8],
                    (AutoCompleteTextView) b[12], (MaterialToolbar) b[3]);
            view.setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.activity_json_format) {
            Object[] b;
            try {
                Method m = ViewDataBinding.class.getDeclaredMethod("mapBindings", DataBindingComponent.class, View.class,
                        int.class, Class.forName("androidx.databinding.ViewDataBinding$IncludedLayouts"), SparseIntArray.class);
                m.setAccessible(true);
                b = (Object[]) m.invoke(null, c, view, 8, ActivityJsonFormatBindingImpl.sIncludes,
                        ActivityJsonFormatBindingImpl.sViewsWithIds);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            ActivityJsonFormatBindingImpl binding = new ActivityJsonFormatBindingImpl(c, view, (MaterialButton) b[4],
                    (MaterialButton) b[5], (MaterialCardView) b[6], (AppbarNoscrollBinding) b[1],
                    (CoordinatorLayout) b[0], (TextInputEditText) b[3], (TextInputLayout) b[2],
                    (AutoCompleteTextView) b[7]);
            binding.mDirtyFlags = -1L;
            try {
                Method m = ViewDataBinding.class.getDeclaredMethod("setContainedBinding", ViewDataBinding.class);
                m.setAccessible(true);
                m.invoke(binding, binding.appBarLayout);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            view.setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.activity_morse) {
            Object[] b = map(c, view, 12, ActivityMorseBindingImpl.sViewsWithIds);
            ActivityMorseBindingImpl binding = new ActivityMorseBindingImpl(c, view, (MaterialButton) b[7],
                    (MaterialButton) b[8], (CoordinatorLayout) b[0], (MaterialCardView) b[11],
                    (SubtitleCollapsingToolbarLayout) b[2], (TextInputEditText) b[6], (AutoCompleteTextView) b[10],
                    (MaterialToolbar) b[3]);
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.activity_date_calculator) {
            Object[] b = map(c, view, 14, ActivityDateCalculatorBindingImpl.sViewsWithIds);
            ActivityDateCalculatorBindingImpl binding = new ActivityDateCalculatorBindingImpl(c, view,
                    (MaterialCardView) b[4], (MaterialCardView) b[6], (MaterialCardView) b[9], (CoordinatorLayout) b[0],
                    (SubtitleCollapsingToolbarLayout) b[2], (AppCompatTextView) b[5], (AppCompatTextView) b[7],
                    (AppCompatTextView) b[8], (AppCompatTextView) b[10], (AppCompatEditText) b[12],
                    (AppCompatTextView) b[13], (MaterialToolbar) b[3]);
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.activity_special) {
            Object[] b = map(c, view, 13, ActivitySpecialBindingImpl.sViewsWithIds);
            ActivitySpecialBindingImpl binding = new ActivitySpecialBindingImpl(c, view, (MaterialButton) b[8],
                    (MaterialButton) b[9], (CoordinatorLayout) b[0], (MaterialCardView) b[12],
                    (SubtitleCollapsingToolbarLayout) b[2], (TextInputEditText) b[5],
                    (MaterialAutoCompleteTextView) b[7], (AutoCompleteTextView) b[11], (MaterialToolbar) b[3]);
            view.setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
