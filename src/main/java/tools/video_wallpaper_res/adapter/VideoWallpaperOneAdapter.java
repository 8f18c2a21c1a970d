/*
 * Binds each category map to a list row: the "name" entry becomes the label, and the "cover" URL
 * is loaded into the image with a cross-fade. The name equal to the popular-recommendations string
 * is relabelled as the popular area when the APK's channel matches one of the listed channel
 * names.
 */
package tools.video_wallpaper_res.adapter;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ItemVideoWallpaperOneBinding;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.HashMap;

import channel.ChannelReader;

/**
 * 第一个动态壁纸分类 ：分类列表
 */
@Keep
public class VideoWallpaperOneAdapter extends BaseQuickAdapter<HashMap<String, Object>
        , BaseDataBindingHolder<ItemVideoWallpaperOneBinding>> {
    public VideoWallpaperOneAdapter() {
        super(R.layout.item_video_wallpaper_one);
    }

    /**
     * Called for each bound row. Both entries are read through String.valueOf, so a missing key
     * gives the text "null" rather than an exception.
     */
    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemVideoWallpaperOneBinding> baseDataBindingHolder
            , HashMap<String, Object> map) {
        final ItemVideoWallpaperOneBinding binding = baseDataBindingHolder.getDataBinding();
        final String name = String.valueOf(map.get("name"));
        if (getContext().getString(R.string.toolbox_lib_popular_recommendations_source).equals(name)) {
            ChannelReader.readChannelFromApk(Utils.getApp());
            // The channel comparison ignores case. Any other channel keeps the name taken from the
            // map.
            if ("rongyao".equalsIgnoreCase(ChannelReader.readChannelFromApk(Utils.getApp()))
                    || "vivo".equalsIgnoreCase(ChannelReader.readChannelFromApk(Utils.getApp()))
                    || "rongyao".equalsIgnoreCase(ChannelReader.readChannelFromApk(Utils.getApp()))) {
                binding.textView.setText(R.string.toolbox_lib_popular_area);
            } else {
                binding.textView.setText(name);
            }
        } else {
            binding.textView.setText(name);
        }

        // fitCenter scales the cover to fit inside the view without cropping. With cross-fade
        // enabled, the previous drawable fades out while the new one fades in.
        Glide.with(getContext())
                .load(String.valueOf(map.get("cover")))
                .fitCenter()
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions
                        .with(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .into(binding.imageView);
    }
}
