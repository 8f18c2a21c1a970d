/*
 * Binds a project-list layout made of two recycler views, two buttons, empty-state text views and
 * an included appbar_noscroll layout reached through appbarBinding. The parent forwards its whole
 * binding cycle to that include: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each call the matching method on appbarBinding. A change reported by the include
 * sets bit 0x1 in mDirtyFlags, and a full invalidation sets 0x2. Reads and writes of the flags
 * hold this object's lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityWhiteboardProjectListBindingImpl extends ActivityWhiteboardProjectListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the appbar include at 1, and seven tagged views at 2 to 8,
        // giving 1 + 1 + 7 = 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {cn.ralroto.toolboxlib.R.layout.appbar_noscroll});
        sViewsWithIds = new SparseIntArray();
        // tvWorkspaceIntro takes slot 2 but is not passed to the constructor, so it has no field.
        // The other six tagged ids do.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvWorkspaceIntro, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.rvProjects, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvEmpty, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnCreateEmpty, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnClearExports, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.rvExports, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvExportsEmpty, 8);
    }

    /**
     * Bit 0x1 records a change from the included appbar binding, bit 0x2 a full invalidation, and
     * 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public ActivityWhiteboardProjectListBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatButton btnClearExports, AppCompatButton btnCreateEmpty, AppbarNoscrollBinding appbarBinding,
            RecyclerView rvExports, RecyclerView rvProjects, TextView tvEmpty, TextView tvExportsEmpty) {
        super(bindingComponent, root, btnClearExports, btnCreateEmpty, appbarBinding, rvExports, rvProjects,
                tvEmpty, tvExportsEmpty);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any pending 0x1 bit. The include is invalidated as well
                // before requestRebind, so the next pass refreshes the whole tree.
                mDirtyFlags = 0x2L;
        }
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include keeps this binding pending too, even when its own flags are
        // zero.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as its parent.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the appbar binding, the only observed field. Any other id falls
                // through to false.
                return onChangeAppbarBinding((AppbarNoscrollBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to all properties, sets bit 0x1 and returns true so the base class
     * requests a rebind. Other ids return false and leave the flags unchanged.
     */
    private boolean onChangeAppbarBinding(AppbarNoscrollBinding AppbarBinding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings after this parent's flags are cleared.
        executeBindingsOn(appbarBinding);
    }
}
