/*
 * Binds the pomodoro screen's timer texts and buttons once. mapBindings fills eight slots through
 * viewIdMap: a ConstraintLayout root in slot 0 and seven views in slots 1 to 7. After construction
 * only one dirty flag changes, set by invalidateAll and cleared by executeBindings.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.button.MaterialButton;

public class ActivityPomodoroBindingImpl extends ActivityPomodoroBinding {

    /**
     * Ids are numbered 1 to 7 because slot 0 is the root, which gives the 8 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnBack, 1);
        viewIdMap.put(R.id.btnSettings, 2);
        viewIdMap.put(R.id.tvTimer, 3);
        viewIdMap.put(R.id.tvType, 4);
        viewIdMap.put(R.id.tvStats, 5);
        viewIdMap.put(R.id.btnStart, 6);
        viewIdMap.put(R.id.btnGiveUp, 7);
    }

    /**
     * All bits start set, so the binding is pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public ActivityPomodoroBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slots with no viewIdMap entry stay empty, apart from the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ActivityPomodoroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, slots 1 and 2 (btnBack
        // and btnSettings) are the two ImageButtons, and the giveUp button in slot 7 comes second.
        super(bindingComponent, root,
                (ImageButton) bindings[1],
                (MaterialButton) bindings[7],
                (ImageButton) bindings[2],
                (MaterialButton) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared before this call, which ties the binding to the root
        // view.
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, so a second call changes nothing.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
