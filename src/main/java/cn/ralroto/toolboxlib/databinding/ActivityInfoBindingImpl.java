/*
 * Binds the info screen and wires the back image's click listener. mapBindings fills a 7-slot
 * array: the RelativeLayout root goes in slot 0, the back image in slot 1, and the ids from
 * sViewsWithIds in slots 2 to 6. setActivity stores the activity and sets bit 0x1, while
 * invalidateAll sets the full-rebind bit 0x2. executeBindings acts only on 0x2, attaching the
 * listener built in the constructor.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import listener.ViewClickListener;

import tools.ruller.activity.InfoActivity;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    /**
     * Slot 1 is not listed, so the back image is not found by id here; its tag is cleared in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_homePage, 2);
        sViewsWithIds.put(R.id.tb_info, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_info, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    /**
     * Created once in the constructor with this binding and 15, and reused on every full rebind.
     */
    public final ViewClickListener backImageandroidViewViewOnClickListener;

    // 0x1: activity changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ActivityInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.backImage.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the listener exists when the first executeBindings
        // attaches it.
        backImageandroidViewViewOnClickListener = new ViewClickListener(this, 15);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 1 is the binding id of the activity variable
        if (1 == variableId) {
            setActivity((InfoActivity) variable);
        }
        else {
            // Any other id is refused, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(@Nullable InfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records the change; notifyPropertyChanged(1) then informs observers of
            // property id 1, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. After construction the flags are 0x2, so
        // the listener is set. A later setActivity leaves only 0x1, and the listener is not set
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(backImageandroidViewViewOnClickListener);
        }
    }
}
