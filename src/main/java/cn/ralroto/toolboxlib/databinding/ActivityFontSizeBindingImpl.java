/*
 * Binds the font-size screen, which has no layout variables. A static table gives fourteen view
 * ids slots 1 to 14. The constructor passes eight views it is given, three of them MaterialButton,
 * directly to ActivityFontSizeBinding. mDirtyFlags links the three overrides: invalidateAll sets
 * it to 0x1 and requests a rebind, hasPendingBindings tests it for nonzero, and executeBindings
 * resets it. It starts at 0, so nothing is pending until invalidateAll runs.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFontSizeBindingImpl extends ActivityFontSizeBinding {

    /**
     * toggle sits at 7 and b1 to b5 at 8 to 12; slot 0 isn't given out.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.srl, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.qx_card, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.qx, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toggle, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.b1, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.b2, 9);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.b3, 10);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.b4, 11);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.b5, 12);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button1, 13);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button2, 14);
    }

    /**
     * firstButton, secondButton and thirdButton share a type, so their positions in the super call
     * decide which base field each becomes. thirdButton comes after coordinatorLayout, not next to
     * the other two.
     */
    public ActivityFontSizeBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton firstButton, MaterialButton secondButton, CoordinatorLayout coordinatorLayout,
            MaterialButton thirdButton, MaterialCardView cardView, SmartRefreshLayout refreshLayout,
            MaterialButtonToggleGroup toggleGroup, MaterialToolbar toolbar) {
        super(bindingComponent, root
            , firstButton
            , secondButton
            , coordinatorLayout
            , thirdButton
            , cardView
            , refreshLayout
            , toggleGroup
            , toolbar
            );
    }

    /**
     * Overwrites the flags with one bit, then schedules executeBindings outside the monitor.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * A guarded read; any nonzero value means a rebind is due.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No value is kept, and any id returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, changes never request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The reset to 0 is the entire rebind.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
