/*
 * Binds the picture-scramble screen's views to typed fields once; nothing in it updates those
 * views later. The public constructor has mapBindings walk the inflated tree into a 16-slot array
 * indexed through viewIdMap. The private constructor casts each slot to its widget type and passes
 * it to the superclass. From then on the binding only keeps one dirty flag, which invalidateAll
 * sets and executeBindings clears.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class ActivityPictureScrambleBindingImpl extends ActivityPictureScrambleBinding {

    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so the
     * highest slot is 15 and the array needs 16 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.btn_pick, 3);
        viewIdMap.put(R.id.btn_restore, 4);
        viewIdMap.put(R.id.btn_encrypt, 5);
        viewIdMap.put(R.id.btn_decrypt, 6);
        viewIdMap.put(R.id.row_save_share, 7);
        viewIdMap.put(R.id.btn_save, 8);
        viewIdMap.put(R.id.btn_share, 9);
        viewIdMap.put(R.id.progress_bar, 10);
        viewIdMap.put(R.id.tv_progress, 11);
        viewIdMap.put(R.id.tv_batch_label, 12);
        viewIdMap.put(R.id.rv_thumbnails, 13);
        viewIdMap.put(R.id.card_image, 14);
        viewIdMap.put(R.id.iv_display, 15);
    }

    /**
     * Starts at -1, with all bits set, so the binding already counts as pending before the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ActivityPictureScrambleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private ActivityPictureScrambleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 6 (btn_decrypt in viewIdMap) is passed first.
        super(bindingComponent, root,
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[9],
                (MaterialCardView) bindings[14],
                (ImageView) bindings[15],
                (LinearProgressIndicator) bindings[10],
                (CoordinatorLayout) bindings[0],
                (LinearLayout) bindings[7],
                (RecyclerView) bindings[13],
                (MaterialToolbar) bindings[2],
                (TextView) bindings[12],
                (TextView) bindings[11]);
        // The app bar is mapped by id but not kept as a field
        AppBarLayout appbar = (AppBarLayout) bindings[1];
        // Clears the plain tag on the root field, which is not the root parameter, once mapping is
        // done. setRootTag then links this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is reported as unhandled, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag to zero, so calling this again leaves nothing else to do.
            this.dirtyFlags = 0;
        }
    }

}
