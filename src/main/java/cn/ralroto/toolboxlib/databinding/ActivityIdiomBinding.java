package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;

/**
 * Binding of activity_idiom: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityIdiomBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.SubtitleCollapsingToolbarLayout ctl;
    public final android.widget.LinearLayout linear;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout root;
    public final com.google.android.material.textfield.TextInputEditText textInputEditText;
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    public final android.widget.TextView textview1;
    public final android.widget.TextView textview2;
    public final android.widget.TextView textview3;
    public final android.widget.TextView textview4;
    public final android.widget.TextView textview6;
    public final android.widget.TextView textview7;

    protected ActivityIdiomBinding(DataBindingComponent _bindingComponent, View _root,
            com.google.android.material.appbar.SubtitleCollapsingToolbarLayout ctl,
            android.widget.LinearLayout linear,
            com.scwang.smart.refresh.layout.SmartRefreshLayout root,
            com.google.android.material.textfield.TextInputEditText textInputEditText,
            com.google.android.material.textfield.TextInputLayout textInputLayout,
            android.widget.TextView textview1,
            android.widget.TextView textview2,
            android.widget.TextView textview3,
            android.widget.TextView textview4,
            android.widget.TextView textview6,
            android.widget.TextView textview7) {
        super((Object) _bindingComponent, _root, 0);
        this.ctl = ctl;
        this.linear = linear;
        this.root = root;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.textview1 = textview1;
        this.textview2 = textview2;
        this.textview3 = textview3;
        this.textview4 = textview4;
        this.textview6 = textview6;
        this.textview7 = textview7;
    }

    public static ActivityIdiomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_idiom, root, attachToRoot);
    }

    public static ActivityIdiomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityIdiomBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
