/*
 * Gives ActivityRandomSoulSoupBinding its views, each looked up by id once, during construction.
 * The public constructor fills 7 slots through mapBindings. The private constructor casts five of
 * them into the superclass and then queues a rebind. Because nothing is bound, executeBindings
 * only resets mDirtyFlags, which every override reads under the instance lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

public class ActivityRandomSoulSoupBindingImpl extends ActivityRandomSoulSoupBinding  {

    /**
     * In this table adContent comes before scrollview and text. R.id.adContent maps to 4, so
     * bindings[4] is the FrameLayout argument, and R.id.text maps to 6, so bindings[6] is the
     * TextView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.adContent, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.scrollview, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.text, 6);
    }

    public ActivityRandomSoulSoupBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 7 equals the highest slot (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityRandomSoulSoupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not the slot order.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Clears the root's plain tag, lets setRootTag record this binding, and then marks the
        // binding dirty.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the next rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
