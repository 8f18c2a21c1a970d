/*
 * Holds the pan list layout's title text view and recycler view as public final fields. The
 * constructor assigns both as given and passes a local observable field count of zero to
 * ViewDataBinding.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPanListBinding extends ViewDataBinding {
  
    public final AppCompatTextView titleTextView;

  
    public final RecyclerView recyclerView;
    

    public ActivityPanListBinding(DataBindingComponent _bindingComponent, View _root
        , AppCompatTextView titleTextView, RecyclerView recyclerView
    ) {
        // A count of zero means no observable fields are tracked by this base.
        super((Object) _bindingComponent, _root, 0);
        this.titleTextView = titleTextView;
        this.recyclerView = recyclerView;
    }

}
