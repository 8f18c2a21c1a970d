package me.renranex.easywatermark.ui.about;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import me.renranex.easywatermark.databinding.ActivityAboutBinding;

/**
 * About screen of the watermark module. Its background is a vertical gradient, [bgDrawable],
 * recoloured from the palette of the app picture.
 */
public class AboutActivity extends AppCompatActivity {

    public AboutViewModel viewModel;

    public GradientDrawable bgDrawable;

    private ActivityAboutBinding binding;

    public ActivityAboutBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AboutViewModel.class);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        bgDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, 0});
        binding.getRoot().setBackground(bgDrawable);
        setContentView(binding.getRoot());
    }
}
