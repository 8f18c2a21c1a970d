package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_short_video: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityShortVideoBinding extends ViewDataBinding {
    public final FrameLayout adContent;
    public final AppCompatImageView ivTips;
    public final RadioGroup radioGroup;
    public final CoordinatorLayout coordinatorRoot;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;
    public final MaterialToolbar toolbar;

    public ActivityShortVideoBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout adContent, AppCompatImageView ivTips, RadioGroup radioGroup, CoordinatorLayout coordinatorRoot, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.adContent = adContent;
        this.ivTips = ivTips;
        this.radioGroup = radioGroup;
        this.coordinatorRoot = coordinatorRoot;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }
}
