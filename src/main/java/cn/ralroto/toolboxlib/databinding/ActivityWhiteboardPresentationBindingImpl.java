/*
 * Keeps the whiteboard presentation screen's views bound with no variables or observable fields.
 * The only state is one dirty bit: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view. All access to that bit is
 * under synchronized(this).
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import tools.whiteboard_pro.v2.view.WhiteboardStageView;

public class ActivityWhiteboardPresentationBindingImpl extends ActivityWhiteboardPresentationBinding  {

    /**
     * Maps each layout view id to its index among the bound views, from stageView at 1 to btnNext
     * at 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stageView, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
        sViewsWithIds.put(R.id.controlBar, 5);
        sViewsWithIds.put(R.id.btnPrevious, 6);
        sViewsWithIds.put(R.id.progressPresentation, 7);
        sViewsWithIds.put(R.id.btnLaser, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
    }

    /**
     * Only bit 0x1 is ever set here, so any nonzero value means a full rebind is pending and zero
     * means nothing is waiting.
     */
    public long mDirtyFlags;

    public ActivityWhiteboardPresentationBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageButton btnClose, ImageButton btnPrevious, ImageButton btnLaser, ImageButton btnNext,
            LinearLayout controlBar, FrameLayout rootLayout, ProgressBar progressPresentation,
            WhiteboardStageView stageView, TextView tvHint, TextView tvStatus) {
        super(bindingComponent, root, btnClose
            , btnPrevious
            , btnLaser
            , btnNext
            , controlBar
            , rootLayout
            , progressPresentation
            , stageView
            , tvHint
            , tvStatus
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because there is no other bit to keep.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag is already set, so the pass it
        // schedules sees the binding as dirty.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can make the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
