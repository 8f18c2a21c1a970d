package tools.imagetobase64;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityCameraWallpaperBackBindingImpl;
import cn.ralroto.toolboxlib.databinding.AppbarNoscrollBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityCameraWallpaperFrontBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityImageToBase64BindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureGreyBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureSketchBindingImpl;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;

/**
 * Test-only stand-in for the module mapper cn.ralroto.toolboxlib.DataBinderMapperImpl, which stays
 * out of the build until every tool's bindings are in. It builds this part's bindings the way that
 * mapper's cases do and joins the app-level mapper; once the module mapper is in the build it is
 * not installed.
 */
public final class ToolBindingMapper extends DataBinderMapper {

    public static void install() throws Exception {
        try {
            Class.forName("cn.ralroto.toolboxlib.DataBinderMapperImpl");
            return;
        } catch (ClassNotFoundException absent) {
            // joined below
        }
        java.lang.reflect.Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new ToolBindingMapper());
    }

    private static Object[] map(DataBindingComponent c, View view, int slots, android.util.SparseIntArray ids) {
        try {
            Method m = ViewDataBinding.class.getDeclaredMethod("mapBindings", DataBindingComponent.class, View.class,
                    int.class, Class.forName("androidx.databinding.ViewDataBinding$IncludedLayouts"), android.util.SparseIntArray.class);
            m.setAccessible(true);
            return (Object[]) m.invoke(null, c, view, slots, null, ids);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void setRootTag(ViewDataBinding binding, View view) {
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
        if (layoutId == R.layout.activity_camera_wallpaper_back) {
            return new ActivityCameraWallpaperBackBindingImpl(view, c);
        }
        if (layoutId == R.layout.activity_camera_wallpaper_front) {
            return new ActivityCameraWallpaperFrontBindingImpl(view, c);
        }
        if (layoutId == R.layout.appbar_noscroll) {
            Object[] b = map(c, view, 3, AppbarNoscrollBindingImpl.sViewsWithIds);
            AppbarNoscrollBindingImpl binding = new AppbarNoscrollBindingImpl(c, view,
                    (com.google.android.material.appbar.AppBarLayout) b[0],
                    (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout) b[1], (MaterialToolbar) b[2]);
            view.setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.activity_picture_sketch) {
            return new ActivityPictureSketchBindingImpl(view, c);
        }
        if (layoutId == R.layout.activity_picture_grey) {
            Object[] b = map(c, view, 7, ActivityPictureGreyBindingImpl.sViewsWithIds);
            ActivityPictureGreyBindingImpl binding = new ActivityPictureGreyBindingImpl(c, view, (MaterialButton) b[5],
                    (MaterialButton) b[6], (ImageView) b[4], (LinearLayout) b[3], (MaterialToolbar) b[2]);
            view.setTag(null);
            setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == R.layout.activity_image_to_base64) {
            Object[] b = map(c, view, 42, ActivityImageToBase64BindingImpl.sViewsWithIds);
            ActivityImageToBase64BindingImpl binding = new ActivityImageToBase64BindingImpl(c, view,
                    (MaterialButton) b[37], (MaterialButton) b[31], (MaterialButton) b[22], (MaterialButton) b[29],
                    (MaterialButton) b[36], (MaterialButton) b[35], (MaterialButton) b[41], (MaterialButton) b[30],
                    (MaterialCardView) b[38], (MaterialCardView) b[24], (MaterialCardView) b[5], (ChipGroup) b[9],
                    (ChipGroup) b[13], (Chip) b[11], (Chip) b[10], (Chip) b[12], (TextInputEditText) b[34],
                    (ImageView) b[39], (ImageView) b[7], (NestedScrollView) b[32], (NestedScrollView) b[4],
                    (LinearLayout) b[6], (LinearProgressIndicator) b[23], (Slider) b[19], (MaterialSwitch) b[21],
                    (TabLayout) b[3], (TextInputLayout) b[33], (TextView) b[27], (TextView) b[25], (TextView) b[28],
                    (TextView) b[40], (TextView) b[8], (TextView) b[20], (TextView) b[26]);
            binding.mDirtyFlags = -1L;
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
