package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_web_code: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityWebCodeBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;
    public final AppCompatTextView textview;
    public final MaterialToolbar toolbar;

    protected ActivityWebCodeBinding(DataBindingComponent _bindingComponent, View _root,
            CoordinatorLayout coordinatorLayout,
            TextInputEditText textInputEditText,
            TextInputLayout textInputLayout,
            AppCompatTextView textview,
            MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.textview = textview;
        this.toolbar = toolbar;
    }

    public static ActivityWebCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_web_code, root, attachToRoot);
    }

    public static ActivityWebCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebCodeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
