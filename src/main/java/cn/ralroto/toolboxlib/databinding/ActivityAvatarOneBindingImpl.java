/*
 * Resolves the views of a tabbed screen layout and passes the coordinator, tabs, toolbar and
 * ViewPager2 to the parent. mapBindings fills a six-slot array from the id table, with the root
 * coordinator in slot 0. There are no variables or observed fields, so a dirty flag alone records
 * whether a binding pass is owed. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public class ActivityAvatarOneBindingImpl extends ActivityAvatarOneBinding {

    /**
     * Ids take slots 1 to 5 in the order listed. For example, R.id.viewpager at slot 5 is cast to
     * ViewPager2 in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    /**
     * All bits are set at first, so the binding reads as pending until executeBindings runs. Every
     * access holds this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityAvatarOneBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityAvatarOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 0, then 4, then 3,
        // then 5.
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
        // The root coordinator is the exposed field, so its tag is cleared through that field
        // before setRootTag replaces it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the initial rebind.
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
        // Example: after invalidateAll the flag is 0x1 and this returns true; once executeBindings
        // runs, the flag is 0 and it returns false.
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
        // Resets the flag only, because no view values depend on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
