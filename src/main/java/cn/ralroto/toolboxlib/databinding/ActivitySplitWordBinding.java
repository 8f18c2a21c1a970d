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
 * Binding of activity_split_word: the views its BindingImpl hands over, in the same order, each named after its id.
 */
public abstract class ActivitySplitWordBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final MaterialCardView copy;
    public final AppbarNoscrollBinding appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;
    public final AutoCompleteTextView textView;

    protected ActivitySplitWordBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialCardView card,
            MaterialCardView copy,
            AppbarNoscrollBinding appBarLayout,
            CoordinatorLayout coordinatorLayout,
            TextInputEditText textInputEditText,
            TextInputLayout textInputLayout,
            AutoCompleteTextView textView) {
        super((Object) _bindingComponent, _root, 0);
        this.card = card;
        this.copy = copy;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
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
