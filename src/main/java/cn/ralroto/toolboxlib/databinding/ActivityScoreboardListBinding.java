/*
 * Abstract binding base that holds the layout's floating action button, RecyclerView, toolbar and
 * text view as final, non-null fields. Each field is set once in the constructor, so subclasses
 * and callers read the views directly without any lookup.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityScoreboardListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView tvEmpty;

    public ActivityScoreboardListBinding(DataBindingComponent _bindingComponent, View _root, FloatingActionButton fabAdd,
                                            RecyclerView recyclerView, MaterialToolbar toolbar, MaterialTextView tvEmpty) {
        // The 0 tells ViewDataBinding that the layout has no observable local fields to track.
        super((Object) _bindingComponent, _root, 0
        );
        // The fields are assigned only after super returns, so they are unset while the base
        // constructor runs.
        this.fabAdd = fabAdd;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }
}
