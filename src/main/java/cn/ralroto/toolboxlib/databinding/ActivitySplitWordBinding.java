package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_split_word: the views its BindingImpl hands over, in the same order, under the one-letter names the screen reads (a for the first, b for the second, ...).
 */
public abstract class ActivitySplitWordBinding extends ViewDataBinding {
    public final MaterialCardView a;
    public final MaterialCardView b;
    public final AppbarNoscrollBinding c;
    public final AppbarNoscrollBinding appBarLayout;
    public final CoordinatorLayout d;
    public final TextInputEditText e;
    public final TextInputLayout f;
    public final AutoCompleteTextView g;

    protected ActivitySplitWordBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialCardView card,
            MaterialCardView copy,
            AppbarNoscrollBinding appBarLayout,
            CoordinatorLayout coordinatorLayout,
            TextInputEditText textInputEditText,
            TextInputLayout textInputLayout,
            AutoCompleteTextView textView) {
        super((Object) _bindingComponent, _root, 0);
        this.a = card;
        this.b = copy;
        this.c = appBarLayout;
        this.appBarLayout = appBarLayout;
        this.d = coordinatorLayout;
        this.e = textInputEditText;
        this.f = textInputLayout;
        this.g = textView;
    }

    public static ActivitySplitWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_split_word, root, attachToRoot);
    }

    public static ActivitySplitWordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplitWordBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
