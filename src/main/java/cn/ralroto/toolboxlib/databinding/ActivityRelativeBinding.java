package cn.ralroto.toolboxlib.databinding;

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
 * Binding of activity_relative: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityRelativeBinding extends ViewDataBinding {
    public final android.widget.LinearLayout acButton;
    public final android.widget.LinearLayout backButton;
    public final android.widget.LinearLayout daughter;
    public final android.widget.LinearLayout equal;
    public final android.widget.LinearLayout father;
    public final android.widget.LinearLayout husband;
    public final cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding appbar;
    public final android.widget.TextView input;
    public final android.widget.LinearLayout littleBrother;
    public final android.widget.LinearLayout littleSister;
    public final android.widget.LinearLayout mother;
    public final android.widget.LinearLayout mutualView;
    public final android.widget.LinearLayout oldBrother;
    public final android.widget.LinearLayout oldSister;
    public final android.widget.TextView result;
    public final android.widget.LinearLayout son;
    public final android.widget.LinearLayout wife;

    protected ActivityRelativeBinding(DataBindingComponent _bindingComponent, View _root,
            android.widget.LinearLayout acButton,
            android.widget.LinearLayout backButton,
            android.widget.LinearLayout daughter,
            android.widget.LinearLayout equal,
            android.widget.LinearLayout father,
            android.widget.LinearLayout husband,
            cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding appbar,
            android.widget.TextView input,
            android.widget.LinearLayout littleBrother,
            android.widget.LinearLayout littleSister,
            android.widget.LinearLayout mother,
            android.widget.LinearLayout mutualView,
            android.widget.LinearLayout oldBrother,
            android.widget.LinearLayout oldSister,
            android.widget.TextView result,
            android.widget.LinearLayout son,
            android.widget.LinearLayout wife) {
        super((Object) _bindingComponent, _root, 0);
        this.acButton = acButton;
        this.backButton = backButton;
        this.daughter = daughter;
        this.equal = equal;
        this.father = father;
        this.husband = husband;
        this.appbar = appbar;
        this.input = input;
        this.littleBrother = littleBrother;
        this.littleSister = littleSister;
        this.mother = mother;
        this.mutualView = mutualView;
        this.oldBrother = oldBrother;
        this.oldSister = oldSister;
        this.result = result;
        this.son = son;
        this.wife = wife;
    }

    public static ActivityRelativeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_relative, root, attachToRoot);
    }

    public static ActivityRelativeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRelativeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
