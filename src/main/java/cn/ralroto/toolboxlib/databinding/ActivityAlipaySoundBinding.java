package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the payment sound effect screen: play (primary) and save (secondary).
 */
public abstract class ActivityAlipaySoundBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adContent;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.google.android.material.textfield.TextInputEditText textInputEditText;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public ActivityAlipaySoundBinding(DataBindingComponent _bindingComponent, View _root, android.widget.FrameLayout adContent, com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton, com.google.android.material.textfield.TextInputEditText textInputEditText, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.adContent = adContent;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.textInputEditText = textInputEditText;
        this.toolbar = toolbar;
    }
}
