/*
 * Holds the views of ActivityRandomXiehouyuBinding, including the answer TextView and the reveal
 * Button, each found by id once, in the constructor. The public constructor scans 9 slots. The
 * private constructor casts seven of them for the superclass and then requests a rebind. No
 * expression is bound, so the rebind only clears mDirtyFlags, and each access to that field is
 * made under the instance lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

public class ActivityRandomXiehouyuBindingImpl extends ActivityRandomXiehouyuBinding  {

    /**
     * Slot 0 is the root, so ids start at 1. R.id.tvAnswer maps to 6, so bindings[6] becomes the
     * last TextView argument, and R.id.btShowAnswer maps to 7, so bindings[7] becomes the Button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.scrollview, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.text, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvAnswer, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btShowAnswer, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.adContent, 8);
    }

    public ActivityRandomXiehouyuBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 9 is one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityRandomXiehouyuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor, or building the binding
        // fails.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's plain tag before setRootTag stores this binding on the root, and then
        // queues the first pass.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 replaces the all-ones value that the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the flags are cleared.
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
            // The rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
