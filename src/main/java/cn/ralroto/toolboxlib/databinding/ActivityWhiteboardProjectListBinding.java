package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_whiteboard_project_list: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityWhiteboardProjectListBinding extends ViewDataBinding {
    public final AppCompatButton btnClearExports;
    public final AppCompatButton btnCreateEmpty;
    public final AppbarNoscrollBinding appbarBinding;
    public final RecyclerView rvExports;
    public final RecyclerView rvProjects;
    public final TextView tvEmpty;
    public final TextView tvExportsEmpty;

    protected ActivityWhiteboardProjectListBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatButton btnClearExports,
            AppCompatButton btnCreateEmpty,
            AppbarNoscrollBinding appbarBinding,
            RecyclerView rvExports,
            RecyclerView rvProjects,
            TextView tvEmpty,
            TextView tvExportsEmpty) {
        super((Object) _bindingComponent, _root, 0);
        this.btnClearExports = btnClearExports;
        this.btnCreateEmpty = btnCreateEmpty;
        this.appbarBinding = appbarBinding;
        this.rvExports = rvExports;
        this.rvProjects = rvProjects;
        this.tvEmpty = tvEmpty;
        this.tvExportsEmpty = tvExportsEmpty;
    }

    public static ActivityWhiteboardProjectListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_whiteboard_project_list, root, attachToRoot);
    }

    public static ActivityWhiteboardProjectListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWhiteboardProjectListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
