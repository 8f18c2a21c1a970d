/*
 * Completes the OCR binding. The constructor only forwards the four views to the superclass. The
 * methods share one flag: invalidateAll sets it and requests a rebind, executeBindings clears it
 * without touching the button, edit field, image or toolbar, and hasPendingBindings reports it.
 * Every flag access locks this instance.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class ActivityOcrBindingImpl extends ActivityOcrBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five IDs are mapped to indexes 1 through 5.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_copy, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.btn_selectImage, 5);
    }

    /**
     * Each parameter has a distinct type, so any wrong argument order fails to compile.
     */
    public ActivityOcrBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton selectImageButton,
            AppCompatEditText contentEditText, AppCompatImageView copyImageView, MaterialToolbar toolbar) {
        super(bindingComponent, root, selectImageButton, contentEditText, copyImageView, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flag to exactly 0x1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the executeBindings that follows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable ID and value, null included, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
