/*
 * Collects the views of the puzzle screen for ActivityPuzzleBinding, looking each one up by id
 * once, when the binding is built. The public constructor scans the inflated tree into a 28-slot
 * array. The private constructor casts each slot to its view type, passes the views to the
 * superclass, and then requests a first rebind. No variables or expressions are bound, so a rebind
 * only clears mDirtyFlags, which every override reads or writes under the instance lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import cn.ralroto.toolboxlib.R;

public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids use
     * slots 1 to 27. For example, R.id.btn_export goes to slot 6, and bindings[6] is passed on as
     * an AppCompatImageButton.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_undo, 3);
        sViewsWithIds.put(R.id.btn_redo, 4);
        sViewsWithIds.put(R.id.btn_open_export_dir, 5);
        sViewsWithIds.put(R.id.btn_export, 6);
        sViewsWithIds.put(R.id.puzzle_view, 7);
        sViewsWithIds.put(R.id.empty_state, 8);
        sViewsWithIds.put(R.id.btn_select_photos, 9);
        sViewsWithIds.put(R.id.piece_actions, 10);
        sViewsWithIds.put(R.id.btn_replace, 11);
        sViewsWithIds.put(R.id.btn_mirror_h, 12);
        sViewsWithIds.put(R.id.btn_mirror_v, 13);
        sViewsWithIds.put(R.id.btn_reset_piece, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.panel_container, 17);
        sViewsWithIds.put(R.id.rv_templates, 18);
        sViewsWithIds.put(R.id.panel_border, 19);
        sViewsWithIds.put(R.id.seekbar_border_width, 20);
        sViewsWithIds.put(R.id.seekbar_corner_radius, 21);
        sViewsWithIds.put(R.id.border_color_row, 22);
        sViewsWithIds.put(R.id.panel_background, 23);
        sViewsWithIds.put(R.id.bg_color_row, 24);
        sViewsWithIds.put(R.id.bg_pattern_row, 25);
        sViewsWithIds.put(R.id.panel_ratio_scroll, 26);
        sViewsWithIds.put(R.id.panel_ratio, 27);
    }

    public ActivityPuzzleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 28 is one more than the highest slot, 27. Adding a view needs both a new slot
        // in sViewsWithIds and a higher count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the ActivityPuzzleBinding constructor's parameters. Each
        // cast must fit the real view type, or building the binding throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (tools.puzzle.view.PuzzleView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the root's plain tag so that setRootTag can record this binding on the root view.
        // invalidateAll then queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 1, which is enough for
                // hasPendingBindings to report pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags, because nothing
            // else sets them back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Keeps nothing: the id and value are ignored and true is returned.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is resetting the flag; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
