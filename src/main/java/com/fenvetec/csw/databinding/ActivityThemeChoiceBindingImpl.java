package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetec.csw.R;

public class ActivityThemeChoiceBindingImpl extends ActivityThemeChoiceBinding {

    /**
     * Indices 1 to 11, one for each id below. SparseIntArray.put replaces an earlier entry with
     * the same key, so ids must not repeat.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.mcv_default, 4);
        sViewsWithIds.put(R.id.iv_default_check, 5);
        sViewsWithIds.put(R.id.rv_colors, 6);
        sViewsWithIds.put(R.id.mcv_brightness, 7);
        sViewsWithIds.put(R.id.view_color_brightness_preview, 8);
        sViewsWithIds.put(R.id.tv_color_brightness_value, 9);
        sViewsWithIds.put(R.id.btn_color_brightness_reset, 10);
        sViewsWithIds.put(R.id.theme_color_brightness_slider, 11);
    }

    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings sets it
     * back to 0.
     */
    public long mDirtyFlags;

    public ActivityThemeChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, com.google.android.material.button.MaterialButton btnColorBrightnessReset,
            ImageView ivDefaultCheck, com.google.android.material.card.MaterialCardView mcvBrightness,
            CoordinatorLayout coordinatorLayout, androidx.recyclerview.widget.RecyclerView rvColors,
            com.google.android.material.slider.Slider themeColorBrightnessSlider, com.google.android.material.appbar.MaterialToolbar toolbar,
            TextView tvColorBrightnessValue, View viewColorBrightnessPreview) {
        // All ten views are passed to the base unchanged and in the order received.
        super(bindingComponent, root, btnColorBrightnessReset, ivDefaultCheck, mcvBrightness, coordinatorLayout,
                rvColors, themeColorBrightnessSlider, toolbar, tvColorBrightnessValue, viewColorBrightnessPreview);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from variables, so running the bindings only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Marking the binding dirty before requestRebind means hasPendingBindings reports true
        // once the rebind is scheduled.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
