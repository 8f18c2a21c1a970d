/*
 * Exposes four views from the OCR layout as public final fields: a select-image button, an
 * editable content field, a copy image and the toolbar. The constructor assigns them as given and
 * passes ViewDataBinding a local field count of zero.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityOcrBinding extends ViewDataBinding {
    public final MaterialButton selectImageButton;
    public final AppCompatEditText contentEditText;
    public final AppCompatImageView copyImageView;
    public final MaterialToolbar toolbar;
    public ActivityOcrBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton selectImageButton, AppCompatEditText contentEditText, AppCompatImageView copyImageView, MaterialToolbar toolbar) {
        // Zero local fields means this binding registers no observable field listeners.
        super((Object) _bindingComponent, _root, 0);
        this.selectImageButton = selectImageButton;
        this.contentEditText = contentEditText;
        this.copyImageView = copyImageView;
        this.toolbar = toolbar;
    }
}
