/*
 * Holds final references to the history screen's list and toolbar, assigned once in the
 * constructor for subclasses to supply.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityToolsViewHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ActivityToolsViewHistoryBinding(DataBindingComponent component, View view
        , RecyclerView recyclerView, MaterialToolbar toolbar) {
        // Third argument 0: this binding observes no local fields.
        super((Object) component, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
