/*
 * Gives ActivityRandomEarthyLoveStoryBinding its views, each found by id once, when the binding is
 * built. The public constructor scans the tree into 7 slots, and the private constructor casts
 * five of them for the superclass. A rebind is then requested. Because no expression is bound,
 * executeBindings only resets mDirtyFlags, and every override touches that field under the same
 * lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

public class ActivityRandomEarthyLoveStoryBindingImpl extends ActivityRandomEarthyLoveStoryBinding  {

    /**
     * Each id gets its own slot from 1 to 6; slot 0 stays for the root. For example,
     * R.id.adContent maps to 6, which becomes the FrameLayout argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.scrollview, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.text, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.adContent, 6);
    }

    public ActivityRandomEarthyLoveStoryBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 7 must be one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityRandomEarthyLoveStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters. A wrong cast throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Clears the root's plain tag, records this binding on the root, and then marks the
        // binding dirty.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; it overwrites the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until a rebind clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // No variable exists here, so the arguments are dropped and true is returned.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
