package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of activity_rc4: the views its BindingImpl hands over, in the same order (button1
 * encrypts, button2 decrypts, the copy card copies; textInputEditText holds the text,
 * textInputEditText2 the key, textview the result).
 */
public abstract class ActivityRc4Binding extends ViewDataBinding {
    public final MaterialButton btnEncrypt;
    public final MaterialButton btnDecrypt;
    public final CoordinatorLayout rootLayout;
    public final MaterialCardView btnCopy;
    public final SubtitleCollapsingToolbarLayout collapsingToolbar;
    public final TextInputEditText etContent;
    public final TextInputEditText etKey;
    public final AutoCompleteTextView tvResult;
    public final MaterialToolbar toolbar;

    protected ActivityRc4Binding(DataBindingComponent _bindingComponent, View _root, MaterialButton button1,
            MaterialButton button2, CoordinatorLayout coordinatorLayout, MaterialCardView copy,
            SubtitleCollapsingToolbarLayout ctl, TextInputEditText textInputEditText,
            TextInputEditText textInputEditText2, AutoCompleteTextView textview, MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.btnEncrypt = button1;
        this.btnDecrypt = button2;
        this.rootLayout = coordinatorLayout;
        this.btnCopy = copy;
        this.collapsingToolbar = ctl;
        this.etContent = textInputEditText;
        this.etKey = textInputEditText2;
        this.tvResult = textview;
        this.toolbar = toolbar;
    }
}
