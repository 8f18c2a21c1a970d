/*
 * Exposes the colour-converter screen's sliders, text fields, colour rows and swatch views as
 * typed fields of its parent binding. The public constructor lets mapBindings resolve 29 slots
 * from the root. The private one casts 24 of them into the parent and clears the tags on the root
 * and on one LinearLayout that has no id. It then stores the binding on the root and requests a
 * rebind. Nothing is bound to variables, so the dirty flag is the only state that changes after
 * construction.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralroto.toolboxlib.R;

public class ActivityColorConverterBindingImpl extends ActivityColorConverterBinding  {

    /**
     * Ids start at slot 2 because slot 0 is the root and slot 1 is a LinearLayout with no id, so
     * neither needs an entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rowHex, 2);
        sViewsWithIds.put(R.id.rowRgb, 3);
        sViewsWithIds.put(R.id.rowRgba, 4);
        sViewsWithIds.put(R.id.rowHsl, 5);
        sViewsWithIds.put(R.id.rowHsv, 6);
        sViewsWithIds.put(R.id.rowCmyk, 7);
        sViewsWithIds.put(R.id.rowAndroid, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.cardPreview, 11);
        sViewsWithIds.put(R.id.viewColorPreview, 12);
        sViewsWithIds.put(R.id.tvPreviewHex, 13);
        sViewsWithIds.put(R.id.rvRecentColors, 14);
        sViewsWithIds.put(R.id.tilHex, 15);
        sViewsWithIds.put(R.id.etHex, 16);
        sViewsWithIds.put(R.id.sliderRed, 17);
        sViewsWithIds.put(R.id.tvRedValue, 18);
        sViewsWithIds.put(R.id.sliderGreen, 19);
        sViewsWithIds.put(R.id.tvGreenValue, 20);
        sViewsWithIds.put(R.id.sliderBlue, 21);
        sViewsWithIds.put(R.id.tvBlueValue, 22);
        sViewsWithIds.put(R.id.sliderAlpha, 23);
        sViewsWithIds.put(R.id.tvAlphaValue, 24);
        sViewsWithIds.put(R.id.llComplementary, 25);
        sViewsWithIds.put(R.id.llAnalogous, 26);
        sViewsWithIds.put(R.id.llTriadic, 27);
        sViewsWithIds.put(R.id.llSplitComplementary, 28);
    }

    public ActivityColorConverterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 29 covers slots 0 through 28, the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ActivityColorConverterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which here is alphabetical by field name
        // rather than by slot: etHex from slot 16 comes first and viewColorPreview from slot 12
        // comes last. Slots 9, 10 and 11 are resolved but not handed on.
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.slider.Slider) bindings[23]
            , (com.google.android.material.slider.Slider) bindings[21]
            , (com.google.android.material.slider.Slider) bindings[19]
            , (com.google.android.material.slider.Slider) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Runs after the tags on slots 0 and 1 are cleared and stores this binding on the root
        // view.
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
