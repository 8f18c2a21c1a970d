/*
 * Connects the charging test screen's views to ActivityChargingTestBinding and drives eleven
 * included rows, each with its own ItemChargingTestRowBinding. mapBindings fills a 22-slot array:
 * slot 0 is the root, slots 1 to 3 are LinearLayout containers, slots 4 to 14 hold row bindings
 * from the include table, and slots 15 to 21 come from the id table. The constructor makes this
 * binding the container of every row, and invalidateAll sets the 0x800 bit and invalidates each
 * row. executeBindings writes each row's label from string resources when that bit was set, then
 * runs every row's own pending bindings.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class ActivityChargingTestBindingImpl extends ActivityChargingTestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table holds one entry per slot, 22 in all, so it can be indexed by the slot of a
        // containing view.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes = includedLayouts;
        // The container in slot 1 holds four item_charging_test_row includes, bound into slots 4
        // to 7. The name, slot and layout arrays must stay the same length and in matching order.
        includedLayouts.setIncludes(1, 
            new String[] {"item_charging_test_row", "item_charging_test_row", "item_charging_test_row", "item_charging_test_row"},
            new int[] {4, 5, 6, 7},
            new int[] {cn.ralroto.toolboxlib.R.layout.item_charging_test_row, cn.ralroto.toolboxlib.R.layout.item_charging_test_row, cn.ralroto.toolboxlib.R.layout.item_charging_test_row, cn.ralroto.toolboxlib.R.layout.item_charging_test_row});
        // The container in slot 2 holds five rows, in slots 8 to 12.
        includedLayouts.setIncludes(2, 
            new String[] {"item_charging_test_row", "item_charging_test_row", "item_charging_test_row", "item_charging_test_row", "item_charging_test_row"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {cn.ralroto.toolboxlib.R.layout.item_charging_test_row, cn.ralroto.toolboxlib.R.layout.item_charging_test_row, cn.ralroto.toolboxlib.R.layout.item_charging_test_row, cn.ralroto.toolboxlib.R.layout.item_charging_test_row, cn.ralroto.toolboxlib.R.layout.item_charging_test_row});
        // The container in slot 3 holds the last two rows, in slots 13 and 14, which makes eleven
        // rows across the three containers.
        includedLayouts.setIncludes(3, 
            new String[] {"item_charging_test_row", "item_charging_test_row"},
            new int[] {13, 14},
            new int[] {cn.ralroto.toolboxlib.R.layout.item_charging_test_row, cn.ralroto.toolboxlib.R.layout.item_charging_test_row});
        // Plain views with ids start at slot 15, after the root, the three containers and the
        // eleven rows, and end at slot 21.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(cn.ralroto.toolboxlib.R.id.appbar, 15);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 16);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvPower, 17);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvFastStatus, 18);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.progressBattery, 19);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvBatteryPercent, 20);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnResetSession, 21);
    }

    public ActivityChargingTestBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing sIncludes lets mapBindings place a row binding, rather than a bare view, in each
        // of slots 4 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityChargingTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order. Each row cast reads a
        // slot that the include table filled, and any other type found there throws
        // ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[19]
            , (cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBinding) bindings[7]
            , (cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBinding) bindings[5]
            , (cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBinding) bindings[13]
            , (cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBinding) bindings[8]
            , (cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBinding) bindings[6]
            , (cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBinding) bindings[12]
            , (cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBinding) bindings[11]
            , (cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBinding) bindings[9]
            , (cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBinding) bindings[14]
            , (cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBinding) bindings[10]
            , (cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBinding) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Views with ids that the binding keeps no field for
        AppBarLayout appbar = (AppBarLayout) bindings[15];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[16];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Makes this binding the container of each row before the invalidateAll below, so a row's
        // rebind request is routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.rowAverageCurrent);
        setContainedBinding(this.rowCurrent);
        setContainedBinding(this.rowHealth);
        setContainedBinding(this.rowPlugged);
        setContainedBinding(this.rowPower);
        setContainedBinding(this.rowSessionTime);
        setContainedBinding(this.rowSpeed);
        setContainedBinding(this.rowStatus);
        setContainedBinding(this.rowTechnology);
        setContainedBinding(this.rowTemperature);
        setContainedBinding(this.rowVoltage);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because it calls invalidateAll on every row field, and those fields were only
        // just set by the super constructor.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 is the bit above the eleven row bits, 0x1 to 0x400; executeBindings sets
                // the row labels only when this bit is present.
                mDirtyFlags = 0x800L;
        }
        // Each row is invalidated as well, so it has its own pending bindings for executeBindings
        // to run.
        rowVoltage.invalidateAll();
        rowCurrent.invalidateAll();
        rowPower.invalidateAll();
        rowAverageCurrent.invalidateAll();
        rowPlugged.invalidateAll();
        rowStatus.invalidateAll();
        rowTemperature.invalidateAll();
        rowSpeed.invalidateAll();
        rowSessionTime.invalidateAll();
        rowHealth.invalidateAll();
        rowTechnology.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Rows are checked after this binding's own flags, and the first row with pending work
        // ends the scan; the order does not change the result.
        if (rowVoltage.hasPendingBindings()) {
            return true;
        }
        if (rowCurrent.hasPendingBindings()) {
            return true;
        }
        if (rowPower.hasPendingBindings()) {
            return true;
        }
        if (rowAverageCurrent.hasPendingBindings()) {
            return true;
        }
        if (rowPlugged.hasPendingBindings()) {
            return true;
        }
        if (rowStatus.hasPendingBindings()) {
            return true;
        }
        if (rowTemperature.hasPendingBindings()) {
            return true;
        }
        if (rowSpeed.hasPendingBindings()) {
            return true;
        }
        if (rowSessionTime.hasPendingBindings()) {
            return true;
        }
        if (rowHealth.hasPendingBindings()) {
            return true;
        }
        if (rowTechnology.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; any variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every row, so the rows share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        rowVoltage.setLifecycleOwner(lifecycleOwner);
        rowCurrent.setLifecycleOwner(lifecycleOwner);
        rowPower.setLifecycleOwner(lifecycleOwner);
        rowAverageCurrent.setLifecycleOwner(lifecycleOwner);
        rowPlugged.setLifecycleOwner(lifecycleOwner);
        rowStatus.setLifecycleOwner(lifecycleOwner);
        rowTemperature.setLifecycleOwner(lifecycleOwner);
        rowSpeed.setLifecycleOwner(lifecycleOwner);
        rowSessionTime.setLifecycleOwner(lifecycleOwner);
        rowHealth.setLifecycleOwner(lifecycleOwner);
        rowTechnology.setLifecycleOwner(lifecycleOwner);
    }

    // Each included row marks its own dirty bit when any of its fields (id 0, BR._all) changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 10 each set the bit 1 shifted left by the id, so id 3 sets 0x8. A fieldId
        // other than 0, or a local id outside 0 to 10, is reported as not handled.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a bit set by another call after
        // the copy is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x800 bit from invalidateAll sets the labels; row bits 0x1 to 0x400 are cleared
        // without changing any view in this binding. For example, flags 0x804 set all eleven
        // labels, while 0x4 alone sets none.
        if ((dirtyFlags & 0x800L) != 0) {
                // Each label is looked up through the root view's resources when the binding runs,
                // so it uses whatever resources are current at that moment.
                this.rowAverageCurrent.setText(getRoot().getResources().getString(cn.ralroto.toolboxlib.R.string.charging_test_average_current));
                this.rowCurrent.setText(getRoot().getResources().getString(cn.ralroto.toolboxlib.R.string.charging_test_current));
                this.rowHealth.setText(getRoot().getResources().getString(cn.ralroto.toolboxlib.R.string.charging_test_health));
                this.rowPlugged.setText(getRoot().getResources().getString(cn.ralroto.toolboxlib.R.string.charging_test_plugged));
                this.rowPower.setText(getRoot().getResources().getString(cn.ralroto.toolboxlib.R.string.charging_test_power));
                this.rowSessionTime.setText(getRoot().getResources().getString(cn.ralroto.toolboxlib.R.string.charging_test_session));
                this.rowSpeed.setText(getRoot().getResources().getString(cn.ralroto.toolboxlib.R.string.charging_test_speed));
                this.rowStatus.setText(getRoot().getResources().getString(cn.ralroto.toolboxlib.R.string.charging_test_status));
                this.rowTechnology.setText(getRoot().getResources().getString(cn.ralroto.toolboxlib.R.string.charging_test_technology));
                this.rowTemperature.setText(getRoot().getResources().getString(cn.ralroto.toolboxlib.R.string.charging_test_temperature));
                this.rowVoltage.setText(getRoot().getResources().getString(cn.ralroto.toolboxlib.R.string.charging_test_voltage));
        }
        // Runs each row's pending bindings after the labels above have been handed to the rows, in
        // the same row order that invalidateAll uses.
        executeBindingsOn(rowVoltage);
        executeBindingsOn(rowCurrent);
        executeBindingsOn(rowPower);
        executeBindingsOn(rowAverageCurrent);
        executeBindingsOn(rowPlugged);
        executeBindingsOn(rowStatus);
        executeBindingsOn(rowTemperature);
        executeBindingsOn(rowSpeed);
        executeBindingsOn(rowSessionTime);
        executeBindingsOn(rowHealth);
        executeBindingsOn(rowTechnology);
    }

    /**
     * The all-ones initializer runs after the super constructor returns and is replaced by 0x800
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
