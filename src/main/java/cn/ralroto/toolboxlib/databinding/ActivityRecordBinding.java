package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;

/**
 * Views of the ruler record list.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
    public final android.widget.Button btnChooseAll;
    public final android.widget.Button btnDelete;
    public final android.widget.RelativeLayout layoutOperation;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvSelectedCount;
    public final android.widget.TextView emptyView;

    public ActivityRecordBinding(DataBindingComponent _bindingComponent, View _root, android.widget.Button btnChooseAll, android.widget.Button btnDelete, android.widget.RelativeLayout layoutOperation, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvSelectedCount, android.widget.TextView emptyView) {
        super(_bindingComponent, _root, 0);
        this.btnChooseAll = btnChooseAll;
        this.btnDelete = btnDelete;
        this.layoutOperation = layoutOperation;
        this.recyclerView = recyclerView;
        this.tvSelectedCount = tvSelectedCount;
        this.emptyView = emptyView;
    }
}
