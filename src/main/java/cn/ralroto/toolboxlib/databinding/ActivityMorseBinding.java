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
 * Binding of activity_morse: the views its BindingImpl hands over, in the same order, under the
 * short names the screen's code reads (a button1, b button2, c root, d copy card, e ctl, f input,
 * g result, h toolbar).
 */
public abstract class ActivityMorseBinding extends ViewDataBinding {
    public final MaterialButton a;
    public final MaterialButton b;
    public final CoordinatorLayout c;
    public final MaterialCardView d;
    public final SubtitleCollapsingToolbarLayout e;
    public final TextInputEditText f;
    public final AutoCompleteTextView g;
    public final MaterialToolbar h;
    public final CoordinatorLayout coordinatorLayout;

    protected ActivityMorseBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button1,
            MaterialButton button2, CoordinatorLayout coordinatorLayout, MaterialCardView copy,
            SubtitleCollapsingToolbarLayout ctl, TextInputEditText textInputEditText, AutoCompleteTextView textview,
            MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.a = button1;
        this.b = button2;
        this.c = coordinatorLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.d = copy;
        this.e = ctl;
        this.f = textInputEditText;
        this.g = textview;
        this.h = toolbar;
    }
}
