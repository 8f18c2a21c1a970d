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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of activity_special: the views its BindingImpl hands over, in the same order, each named
 * after its id (coordinatorLayout is the root).
 */
public abstract class ActivitySpecialBinding extends ViewDataBinding {
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialCardView copy;
    public final SubtitleCollapsingToolbarLayout ctl;
    public final TextInputEditText textInputEditText;
    public final MaterialAutoCompleteTextView textInputEditText1;
    public final AutoCompleteTextView textview;
    public final MaterialToolbar toolbar;

    protected ActivitySpecialBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button1,
            MaterialButton button2, CoordinatorLayout coordinatorLayout, MaterialCardView copy,
            SubtitleCollapsingToolbarLayout ctl, TextInputEditText textInputEditText,
            MaterialAutoCompleteTextView textInputEditText1, AutoCompleteTextView textview, MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.button1 = button1;
        this.button2 = button2;
        this.coordinatorLayout = coordinatorLayout;
        this.copy = copy;
        this.ctl = ctl;
        this.textInputEditText = textInputEditText;
        this.textInputEditText1 = textInputEditText1;
        this.textview = textview;
        this.toolbar = toolbar;
    }
}
