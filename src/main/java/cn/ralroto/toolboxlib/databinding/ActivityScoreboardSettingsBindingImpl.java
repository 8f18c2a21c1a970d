/*
 * Holds the views of a settings screen and passes all of them to the superclass constructor. The
 * views are a toolbar, labelled sliders, a landscape switch, colour preview views, a player list
 * container, an add-player button and a column of action rows. The layout binds no variables, so
 * mDirtyFlags is the only state this class keeps. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings resets it without
 * touching any view.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public class ActivityScoreboardSettingsBindingImpl extends ActivityScoreboardSettingsBinding {

    /**
     * Pairs each layout id with a slot number, from 1 for toolbar up to 37 for itemCopyInfo, and
     * gives no id slot 0; for example sViewsWithIds.get(R.id.sliderStep) returns 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.itemMatchName, 2);
        sViewsWithIds.put(R.id.tvMatchName, 3);
        sViewsWithIds.put(R.id.tvStepValue, 4);
        sViewsWithIds.put(R.id.sliderStep, 5);
        sViewsWithIds.put(R.id.switchLandscape, 6);
        sViewsWithIds.put(R.id.tvScoreFontSize, 7);
        sViewsWithIds.put(R.id.sliderScoreFont, 8);
        sViewsWithIds.put(R.id.tvNameFontSize, 9);
        sViewsWithIds.put(R.id.sliderNameFont, 10);
        sViewsWithIds.put(R.id.itemNameColor, 11);
        sViewsWithIds.put(R.id.viewNameColor, 12);
        sViewsWithIds.put(R.id.tvNamePadding, 13);
        sViewsWithIds.put(R.id.sliderNamePadding, 14);
        sViewsWithIds.put(R.id.tvSmallFontSize, 15);
        sViewsWithIds.put(R.id.sliderSmallFont, 16);
        sViewsWithIds.put(R.id.tvSmallWidth, 17);
        sViewsWithIds.put(R.id.sliderSmallWidth, 18);
        sViewsWithIds.put(R.id.tvSmallHeight, 19);
        sViewsWithIds.put(R.id.sliderSmallHeight, 20);
        sViewsWithIds.put(R.id.tvSmallRadius, 21);
        sViewsWithIds.put(R.id.sliderSmallRadius, 22);
        sViewsWithIds.put(R.id.itemSmallTextColor, 23);
        sViewsWithIds.put(R.id.viewSmallTextColor, 24);
        sViewsWithIds.put(R.id.itemSmallScoreColor, 25);
        sViewsWithIds.put(R.id.viewSmallScoreColor, 26);
        sViewsWithIds.put(R.id.tvSmallPadding, 27);
        sViewsWithIds.put(R.id.sliderSmallPadding, 28);
        sViewsWithIds.put(R.id.playerListContainer, 29);
        sViewsWithIds.put(R.id.btAddPlayer, 30);
        sViewsWithIds.put(R.id.itemNextRound, 31);
        sViewsWithIds.put(R.id.tvCurrentRound, 32);
        sViewsWithIds.put(R.id.itemRoundScores, 33);
        sViewsWithIds.put(R.id.itemUndo, 34);
        sViewsWithIds.put(R.id.itemRedo, 35);
        sViewsWithIds.put(R.id.itemSwap, 36);
        sViewsWithIds.put(R.id.itemCopyInfo, 37);
    }

    /**
     * Takes 37 views in alphabetical parameter order, which differs from the slot order above, and
     * forwards them unchanged. Many parameters share a type (ten LinearLayouts, nine Sliders,
     * eleven text views), so swapping two of them still compiles.
     */
    public ActivityScoreboardSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton btAddPlayer, LinearLayout itemCopyInfo, LinearLayout itemMatchName,
            LinearLayout itemNameColor, LinearLayout itemNextRound, LinearLayout itemRedo,
            LinearLayout itemRoundScores, LinearLayout itemSmallScoreColor, LinearLayout itemSmallTextColor,
            LinearLayout itemSwap, LinearLayout itemUndo, LinearLayout playerListContainer,
            Slider sliderNameFont, Slider sliderNamePadding, Slider sliderScoreFont, Slider sliderSmallFont,
            Slider sliderSmallHeight, Slider sliderSmallPadding, Slider sliderSmallRadius, Slider sliderSmallWidth,
            Slider sliderStep, MaterialSwitch switchLandscape, MaterialToolbar toolbar,
            MaterialTextView tvCurrentRound, MaterialTextView tvMatchName, MaterialTextView tvNameFontSize,
            MaterialTextView tvNamePadding, MaterialTextView tvScoreFontSize, MaterialTextView tvSmallFontSize,
            MaterialTextView tvSmallHeight, MaterialTextView tvSmallPadding, MaterialTextView tvSmallRadius,
            MaterialTextView tvSmallWidth, MaterialTextView tvStepValue,
            View viewNameColor, View viewSmallScoreColor, View viewSmallTextColor) {
        super(bindingComponent, root, btAddPlayer, itemCopyInfo, itemMatchName, itemNameColor, itemNextRound,
                itemRedo, itemRoundScores, itemSmallScoreColor, itemSmallTextColor, itemSwap, itemUndo,
                playerListContainer, sliderNameFont, sliderNamePadding, sliderScoreFont, sliderSmallFont,
                sliderSmallHeight, sliderSmallPadding, sliderSmallRadius, sliderSmallWidth, sliderStep,
                switchLandscape, toolbar, tvCurrentRound, tvMatchName, tvNameFontSize, tvNamePadding,
                tvScoreFontSize, tvSmallFontSize, tvSmallHeight, tvSmallPadding, tvSmallRadius, tvSmallWidth,
                tvStepValue, viewNameColor, viewSmallScoreColor, viewSmallTextColor);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not run while this
        // instance is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True right after invalidateAll leaves 0x1, false once executeBindings has reset the flag
        // to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and any variableId, with any
        // value including null, is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view property depends on a variable, so
            // views keep whatever state other code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
