/*
 * Holds the image-to-Base64 screen's views as superclass fields and tracks whether a rebind is
 * pending, with no variables or observed fields. The constructor receives all 34 views ready-made
 * and forwards them to the superclass in the same order, so nothing here walks the view tree.
 * sViewsWithIds assigns slot numbers to the 41 view ids of the layout. mDirtyFlags is the shared
 * state: invalidateAll sets it to 0x1, hasPendingBindings tests it and executeBindings resets it,
 * each inside synchronized(this).
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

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

public class ActivityImageToBase64BindingImpl extends ActivityImageToBase64Binding  {

    /**
     * Each id has its own slot, from 1 to 41 in table order, with no gaps or repeats; slot 0 is
     * not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.layoutImageToBase64, 4);
        sViewsWithIds.put(R.id.cardSelectImage, 5);
        sViewsWithIds.put(R.id.layoutPlaceholder, 6);
        sViewsWithIds.put(R.id.ivSelectedImage, 7);
        sViewsWithIds.put(R.id.tvImageInfo, 8);
        sViewsWithIds.put(R.id.chipGroupFormat, 9);
        sViewsWithIds.put(R.id.chipPng, 10);
        sViewsWithIds.put(R.id.chipJpeg, 11);
        sViewsWithIds.put(R.id.chipWebp, 12);
        sViewsWithIds.put(R.id.chipGroupMaxSize, 13);
        sViewsWithIds.put(R.id.chipOriginal, 14);
        sViewsWithIds.put(R.id.chipMax512, 15);
        sViewsWithIds.put(R.id.chipMax1024, 16);
        sViewsWithIds.put(R.id.chipMax2048, 17);
        sViewsWithIds.put(R.id.layoutQuality, 18);
        sViewsWithIds.put(R.id.sliderQuality, 19);
        sViewsWithIds.put(R.id.tvQualityValue, 20);
        sViewsWithIds.put(R.id.switchMimePrefix, 21);
        sViewsWithIds.put(R.id.btnConvert, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
        sViewsWithIds.put(R.id.cardResult, 24);
        sViewsWithIds.put(R.id.tvBase64Size, 25);
        sViewsWithIds.put(R.id.tvSizeComparison, 26);
        sViewsWithIds.put(R.id.tvBase64Result, 27);
        sViewsWithIds.put(R.id.tvCharCount, 28);
        sViewsWithIds.put(R.id.btnCopyResult, 29);
        sViewsWithIds.put(R.id.btnShareResult, 30);
        sViewsWithIds.put(R.id.btnClearResult, 31);
        sViewsWithIds.put(R.id.layoutBase64ToImage, 32);
        sViewsWithIds.put(R.id.tilBase64Input, 33);
        sViewsWithIds.put(R.id.etBase64Input, 34);
        sViewsWithIds.put(R.id.btnPaste, 35);
        sViewsWithIds.put(R.id.btnDecode, 36);
        sViewsWithIds.put(R.id.btnClearDecode, 37);
        sViewsWithIds.put(R.id.cardDecoded, 38);
        sViewsWithIds.put(R.id.ivDecodedImage, 39);
        sViewsWithIds.put(R.id.tvDecodedInfo, 40);
        sViewsWithIds.put(R.id.btnSaveImage, 41);
    }

    // 0x1 requests a full rebind
    public long mDirtyFlags;

    public ActivityImageToBase64BindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton btnClearDecode, MaterialButton btnClearResult, MaterialButton btnConvert,
            MaterialButton btnCopyResult, MaterialButton btnDecode, MaterialButton btnPaste,
            MaterialButton btnSaveImage, MaterialButton btnShareResult, MaterialCardView cardDecoded,
            MaterialCardView cardResult, MaterialCardView cardSelectImage, ChipGroup chipGroupFormat,
            ChipGroup chipGroupMaxSize, Chip firstChip, Chip secondChip, Chip thirdChip,
            TextInputEditText etBase64Input, ImageView ivDecodedImage, ImageView ivSelectedImage,
            NestedScrollView firstScrollView, NestedScrollView secondScrollView, LinearLayout linearLayout,
            LinearProgressIndicator progressBar, Slider sliderQuality, MaterialSwitch switchMimePrefix,
            TabLayout tabLayout, TextInputLayout tilBase64Input, TextView tvBase64Result, TextView tvBase64Size,
            TextView tvCharCount, TextView tvDecodedInfo, TextView tvImageInfo, TextView tvQualityValue,
            TextView tvSizeComparison) {
        // Forwards every view unchanged. Many share a type (eight MaterialButtons, seven
        // TextViews, three Chips, three MaterialCardViews, two ChipGroups, two NestedScrollViews),
        // so the order must match the superclass parameters exactly, or views land in the wrong
        // fields without a compile error.
        super(bindingComponent, root, btnClearDecode, btnClearResult, btnConvert, btnCopyResult, btnDecode,
                btnPaste, btnSaveImage, btnShareResult, cardDecoded, cardResult, cardSelectImage, chipGroupFormat,
                chipGroupMaxSize, firstChip, secondChip, thirdChip, etBase64Input, ivDecodedImage, ivSelectedImage,
                firstScrollView, secondScrollView, linearLayout, progressBar, sliderQuality, switchMimePrefix,
                tabLayout, tilBase64Input, tvBase64Result, tvBase64Size, tvCharCount, tvDecodedInfo, tvImageInfo,
                tvQualityValue, tvSizeComparison);
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs, so any earlier bits are replaced by the one full-rebind bit
        // before requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True exactly while mDirtyFlags is non-zero. After invalidateAll it is 0x1 and the answer
        // is true; after executeBindings it is 0 and the answer is false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; the method returns true whatever id or value it gets.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change notification marks this binding dirty.
        return false;
    }


    @Override
    public final void executeBindings() {
        // Resetting the flag to 0 is the entire rebind; no views are updated from expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
