package me.renranex.easywatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of the watermark gallery: the picture grid and the confirm button, whose label is
 * the number of picked pictures.
 */
public final class FragmentGalleryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ExtendedFloatingActionButton fab;

    private FragmentGalleryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
                                   @NonNull ExtendedFloatingActionButton fab) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.fab = fab;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        root.addView(list);
        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(inflater.getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END);
        root.addView(fab, lp);
        fab.hide();
        return new FragmentGalleryBinding(root, list, fab);
    }
}
