/*
 * Holds the six views of the article screen for ActivityRandomArticleBinding and finds each one by
 * id once, in the constructor. mapBindings fills a 6-slot array. The private constructor casts the
 * needed slots and passes them to the superclass, then requests a rebind. With nothing bound, a
 * rebind only clears mDirtyFlags.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

public class ActivityRandomArticleBindingImpl extends ActivityRandomArticleBinding  {

    /**
     * Maps ids to array slots, starting at 1 because slot 0 is the root. For example, R.id.text
     * maps to 4, so bindings[4] becomes the TextView argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.text, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.adContent, 5);
    }

    public ActivityRandomArticleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 6 equals the highest slot (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityRandomArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor. bindings[0] is the root
        // CoordinatorLayout.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Removes the root's plain tag before setRootTag stores this binding there, and then
        // queues the first pass.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has run.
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
        // Nothing is observed, so false is always returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, since no expression is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
