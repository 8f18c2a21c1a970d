package cn.ralroto.toolboxlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_picture_compress: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityPictureCompressBinding extends ViewDataBinding {
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout layout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;
    public final Spinner spinner;
    public final MaterialToolbar toolbar;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    public ActivityPictureCompressBinding(DataBindingComponent _bindingComponent, View _root, Button button1, Button button2, Button button3, CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout collapsingToolbar, LinearLayout layout, ProgressBar progressBar, RecyclerView recyclerView, SeekBar seekBar, Spinner spinner, MaterialToolbar toolbar, TextView textView1, TextView textView2, TextView textView3) {
        super((Object) _bindingComponent, _root, 0);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.layout = layout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public static ActivityPictureCompressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_picture_compress, root, attachToRoot);
    }

    public static ActivityPictureCompressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
