/*
 * Data-binding implementation for the SDK test screen, holding one dirty flag that marks a pending
 * rebind. invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without updating any view, since no variable is stored and no field
 * change is tracked.
 */
package work.ralroto.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import work.ralroto.sdk.R;

public class Am7sdkActivitySdktestBindingImpl extends Am7sdkActivitySdktestBinding  {

    /**
     * Maps each view resource id to an index from 1 to 15; all entries are filled once, when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvChannel, 3);
        sViewsWithIds.put(R.id.btAppInfo, 4);
        sViewsWithIds.put(R.id.btOpenGroMoreDev, 5);
        sViewsWithIds.put(R.id.wxLogin, 6);
        sViewsWithIds.put(R.id.wxPay, 7);
        sViewsWithIds.put(R.id.showIV, 8);
        sViewsWithIds.put(R.id.showReward, 9);
        sViewsWithIds.put(R.id.showNative, 10);
        sViewsWithIds.put(R.id.showBanner, 11);
        sViewsWithIds.put(R.id.printRemoteConfig, 12);
        sViewsWithIds.put(R.id.btAlleVel, 13);
        sViewsWithIds.put(R.id.btVipOverride, 14);
        sViewsWithIds.put(R.id.rlContainer, 15);
    }

    public Am7sdkActivitySdktestBindingImpl(DataBindingComponent bindingComponent, View root, Button btAppInfo,
            Button btOpenGroMoreDev, Button btAlleVel, Button btVipOverride, Button printRemoteConfig,
            FrameLayout rlContainer, Button showBanner, Button showIV, Button showNative, Toolbar toolbar,
            TextView tvChannel) {
        super(bindingComponent, root, btAppInfo, btOpenGroMoreDev, btAlleVel, btVipOverride, printRemoteConfig,
                rlContainer, showBanner, showIV, showNative, toolbar, tvChannel);
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag under the lock keeps it consistent with hasPendingBindings and
        // executeBindings, which read and clear it under the same monitor.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // No value is kept, whatever the id; every call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Binding work here is only clearing the flag, so afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
