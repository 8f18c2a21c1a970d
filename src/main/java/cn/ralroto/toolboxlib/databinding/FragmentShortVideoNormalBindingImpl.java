/*
 * Binds the normal short video fragment and hands seven views to its superclass: the web card, two
 * linear layouts and four material buttons. It holds no data expressions, so a binding pass only
 * clears a dirty-flag word that invalidateAll sets and hasPendingBindings reads, each under this
 * object's lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class FragmentShortVideoNormalBindingImpl extends FragmentShortVideoNormalBinding  {

    /**
     * Numbers the seven views from 1 to 7 in the order listed here, with the web card first and
     * the fourth button last.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web, 1);
        sViewsWithIds.put(R.id.linear1, 2);
        sViewsWithIds.put(R.id.btCpCover, 3);
        sViewsWithIds.put(R.id.btCpVideo, 4);
        sViewsWithIds.put(R.id.linear2, 5);
        sViewsWithIds.put(R.id.button3, 6);
        sViewsWithIds.put(R.id.button4, 7);
    }

    /**
     * The view arguments come in a different order from the id table, so callers must follow this
     * parameter order and not the numbering above.
     */
    public FragmentShortVideoNormalBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton btCpCover, MaterialButton btCpVideo, MaterialButton button3, MaterialButton button4, LinearLayout linear1, LinearLayout linear2, MaterialCardView web) {
        super(bindingComponent, root, btCpCover, btCpVideo, button3, button4, linear1, linear2, web);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is enough for hasPendingBindings to report a pending pass.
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

    public long mDirtyFlags;
}
