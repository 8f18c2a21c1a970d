package me.renranex.easywatermark.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.renranex.easywatermark.ui.WMMainViewModel;
import me.renranex.easywatermark.ui.adapter.GalleryAdapter;

/**
 * The watermark editor's picture gallery: a grid of pictures to pick from. The picked ones go to
 * the editor's view model when the confirm button is pressed.
 */
public class GalleryFragment extends DialogFragment {

    private final GalleryAdapter galleryAdapter = new GalleryAdapter();

    private WMMainViewModel viewModel;

    public GalleryAdapter getGalleryAdapter() {
        return galleryAdapter;
    }

    public WMMainViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(WMMainViewModel.class);
        }
        return viewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        list.setAdapter(galleryAdapter);
        return list;
    }
}
