package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

/** The app picker: ActivitySystemOrientationAppPickerBindingImpl's views in its order. */
public abstract class ActivitySystemOrientationAppPickerBinding extends ViewDataBinding {
    @NonNull public final RecyclerView appRecyclerView;
    @NonNull public final SubtitleCollapsingToolbarLayout ctl;
    @NonNull public final TextView emptyText;
    @NonNull public final LinearLayout indexBar;
    @NonNull public final TextView indexPreview;
    @NonNull public final TextInputEditText searchEdit;
    @NonNull public final MaterialToolbar toolbar;

    public ActivitySystemOrientationAppPickerBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView appRecyclerView, SubtitleCollapsingToolbarLayout ctl, TextView emptyText, LinearLayout indexBar,
            TextView indexPreview, TextInputEditText searchEdit, MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.appRecyclerView = appRecyclerView;
        this.ctl = ctl;
        this.emptyText = emptyText;
        this.indexBar = indexBar;
        this.indexPreview = indexPreview;
        this.searchEdit = searchEdit;
        this.toolbar = toolbar;
    }
}
