/*
 * Resolves the views of an app-bar list screen and passes the root coordinator, list, toolbar and
 * collapsing toolbar to the parent. mapBindings fills a five-slot array from the id table. The
 * constructor then clears the root's tag before storing this binding on it. The dirty flag is set
 * by invalidateAll, queried by hasPendingBindings and cleared by executeBindings.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.AppBarLayout;

public class ActivityApkManageBindingImpl extends ActivityApkManageBinding {

    /**
     * R.id.appbar takes slot 1, R.id.ctl slot 2, R.id.toolbar slot 3 and R.id.rv slot 4; slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    /**
     * Starts with all bits set, so the binding is pending until the first executeBindings. Access
     * holds this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityApkManageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityApkManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view comes first because the parent constructor expects it before the
        // coordinator. bindings[0] is the root coordinator itself.
        super(root, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , bindingComponent
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout) bindings[2]
            );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        // Drops whatever tag the root carried before setRootTag stores this binding there.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, because there are no values to push to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
