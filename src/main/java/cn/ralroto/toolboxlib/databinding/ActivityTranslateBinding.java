package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_translate: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityTranslateBinding extends ViewDataBinding {
    public final FrameLayout adContent;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialCardView card;
    public final SubtitleCollapsingToolbarLayout collapsingToolbarLayout;
    public final MaterialCardView copy;
    public final FloatingActionButton fab;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;
    public final AutoCompleteTextView textview;
    public final MaterialToolbar toolbar;
    public final MaterialCardView volume;

    protected ActivityTranslateBinding(DataBindingComponent _bindingComponent, View _root,
            FrameLayout adContent,
            MaterialButton button1,
            MaterialButton button2,
            MaterialCardView card,
            SubtitleCollapsingToolbarLayout collapsingToolbarLayout,
            MaterialCardView copy,
            FloatingActionButton fab,
            TextInputEditText textInputEditText,
            TextInputLayout textInputLayout,
            AutoCompleteTextView textview,
            MaterialToolbar toolbar,
            MaterialCardView volume) {
        super((Object) _bindingComponent, _root, 0);
        this.adContent = adContent;
        this.button1 = button1;
        this.button2 = button2;
        this.card = card;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.copy = copy;
        this.fab = fab;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.textview = textview;
        this.toolbar = toolbar;
        this.volume = volume;
    }

    public static ActivityTranslateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_translate, root, attachToRoot);
    }

    public static ActivityTranslateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTranslateBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
