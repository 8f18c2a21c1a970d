/*
 * Supplies ActivityRandomYiyanBinding with its views, each found by id once, during construction.
 * mapBindings fills 8 slots, one of which is for a refresh layout that is never cast here. The
 * private constructor passes five cast views to the superclass and then requests a rebind. Since
 * nothing is bound, executeBindings only clears mDirtyFlags under the instance lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

public class ActivityRandomYiyanBindingImpl extends ActivityRandomYiyanBinding  {

    /**
     * Maps ids to slots 1 to 7, keeping slot 0 for the root. R.id.text maps to 6, so bindings[6]
     * becomes the TextView, and R.id.adContent maps to 7, so bindings[7] becomes the FrameLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.scrollview, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.text, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.adContent, 7);
    }

    public ActivityRandomYiyanBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 8 equals the highest slot (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityRandomYiyanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor; a wrong cast throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Removes the root's plain tag so that setRootTag can record this binding, and then marks
        // the binding dirty.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs.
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
        // No observable is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
