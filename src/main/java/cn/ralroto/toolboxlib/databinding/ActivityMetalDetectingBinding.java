package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.white.progressview.CircleProgressView;

/**
 * Binding of activity_metal_detecting: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityMetalDetectingBinding extends ViewDataBinding {
    public final TextView metalDetectTextView;
    public final TextView qdTextView;
    public final MaterialToolbar toolbar;
    public final CircleProgressView totalMetalProgress;
    public final TextView xzTextView;
    public final TextView yzTextView;
    public final TextView zzTextView;

    protected ActivityMetalDetectingBinding(DataBindingComponent _bindingComponent, View _root,
            TextView metalDetectTextView,
            TextView qdTextView,
            MaterialToolbar toolbar,
            CircleProgressView totalMetalProgress,
            TextView xzTextView,
            TextView yzTextView,
            TextView zzTextView) {
        super((Object) _bindingComponent, _root, 0);
        this.metalDetectTextView = metalDetectTextView;
        this.qdTextView = qdTextView;
        this.toolbar = toolbar;
        this.totalMetalProgress = totalMetalProgress;
        this.xzTextView = xzTextView;
        this.yzTextView = yzTextView;
        this.zzTextView = zzTextView;
    }

    public static ActivityMetalDetectingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_metal_detecting, root, attachToRoot);
    }

    public static ActivityMetalDetectingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMetalDetectingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
