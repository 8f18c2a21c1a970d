/*
 * Provides a data-binding object for a layout whose views the caller has already located and
 * passes in, so no view lookup happens here. The binding keeps one bit of dirty state in
 * mDirtyFlags, and every change to it is made inside synchronized(this). invalidateAll sets the
 * bit and asks for a rebind, hasPendingBindings reports the bit, and executeBindings clears it
 * without writing to any view. No variables or observable fields drive updates, so after
 * executeBindings the binding stays clean until invalidateAll is called again.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaygoo.widget.VerticalRangeSeekBar;

import android.view.SurfaceView;

public class IwboardViewBindingImpl extends IwboardViewBinding  {

    /**
     * Maps each layout view id to a slot number, numbered 1 to 31 in declaration order with no
     * repeats, so a new entry needs the next unused number. The map holds 31 ids, but the
     * constructor receives 24 views. Ids such as layoutWorkspacePanel, linearLayout, ll_left and
     * the rl_ containers are mapped here but not passed in.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.surface_view, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.layoutWorkspacePanel, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvPageIndicator, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvModeBadge, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvBrushSummary, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvWorkspaceSubtitle, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linearLayout, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.bt_pre, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.bt_next, 9);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ll_left, 10);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ivClean, 11);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ivSetBgColor, 12);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.undo, 13);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.redo, 14);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.bt_add_pic, 15);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.rl_blck, 16);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_black, 17);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.rl_red, 18);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_red, 19);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.rl_draw, 20);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.bt_paint, 21);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.rl_pencil_width, 22);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_pencil_width, 23);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.bt_rubber, 24);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.bt_scroll, 25);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.bt_close, 26);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.llAddPage, 27);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.addPage, 28);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.llChoicePencilSize, 29);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tipstvPencileSize, 30);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.verticalRangeSeekBar, 31);
    }

    public IwboardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            ImageView addPage, ImageView btAddPic, ImageView btClose, ImageView btNext, ImageView btPaint,
            ImageView btPre, ImageView btRubber, ImageView btScroll, ImageView ivBlack, ImageView ivClean,
            ImageView ivRed, ImageView ivSetBgColor, RelativeLayout llAddPage, LinearLayout llChoicePencilSize,
            ImageView redo, SurfaceView surfaceView, TextView tipstvPencileSize, TextView tvBrushSummary,
            TextView tvModeBadge, TextView tvPageIndicator, TextView tvPencilWidth, TextView tvWorkspaceSubtitle,
            ImageView undo, VerticalRangeSeekBar verticalRangeSeekBar) {
        // The arguments are positional and most are ImageView. Swapping two of them still compiles
        // but stores each view under the wrong field, so the order must match the superclass
        // constructor exactly.
        super(bindingComponent, root, addPage, btAddPic, btClose, btNext, btPaint, btPre, btRubber, btScroll,
                ivBlack, ivClean, ivRed, ivSetBgColor, llAddPage, llChoicePencilSize, redo, surfaceView,
                tipstvPencileSize, tvBrushSummary, tvModeBadge, tvPageIndicator, tvPencilWidth, tvWorkspaceSubtitle,
                undo, verticalRangeSeekBar
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1L is flag 0, the only flag. The write is locked, while requestRebind runs after
            // the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. For example, the value is 1 after invalidateAll
            // and stays 1 until executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the dirty state is reset here, so running a rebind leaves every view as it was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
