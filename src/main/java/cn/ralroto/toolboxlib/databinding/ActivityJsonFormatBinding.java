package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_json_format: the views its BindingImpl hands over, in the same order
 * (button1 formats, button2 copies, textView shows the formatted JSON).
 */
public abstract class ActivityJsonFormatBinding extends ViewDataBinding {
    public final MaterialButton btnFormat;
    public final MaterialButton btnCopy;
    public final MaterialCardView card;
    public final AppbarNoscrollBinding appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputEditText etInput;
    public final TextInputLayout inputLayout;
    public final AutoCompleteTextView outputText;

    protected ActivityJsonFormatBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button1,
            MaterialButton button2, MaterialCardView card, AppbarNoscrollBinding appBarLayout,
            CoordinatorLayout coordinatorLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout,
            AutoCompleteTextView textView) {
        super((Object) _bindingComponent, _root, 0);
        this.btnFormat = button1;
        this.btnCopy = button2;
        this.card = card;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.etInput = textInputEditText;
        this.inputLayout = textInputLayout;
        this.outputText = textView;
    }
}
