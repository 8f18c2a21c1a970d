/*
 * Binds the player screen's VideoView once. mapBindings fills two slots, with the root in slot 0
 * and videoView in slot 1. Afterwards a single dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ralroto.toolboxlib.R;

import xyz.doikki.videoplayer.player.VideoView;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.videoView, 1);
    }

    public long dirtyFlags = -1L;

    public ActivityPlayerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Only videoView has an id entry, so two slots cover the root plus that one view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (VideoView) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Links this binding to the root view after the root's plain tag has been cleared.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
