/*
 * Binds each wallpaper map to an image-only row by loading its "img" URL into the image view. The
 * loading uses fit-center scaling, immediate priority and a cross-fade.
 */
package tools.video_wallpaper_res.adapter;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ItemVideoWallpaperTwoBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.HashMap;

/**
 * 壁纸列表
 */
@Keep
public class VideoWallpaperTwoAdapter extends BaseQuickAdapter<HashMap<String, Object>
        , BaseDataBindingHolder<ItemVideoWallpaperTwoBinding>> {
    public VideoWallpaperTwoAdapter() {
        super(R.layout.item_video_wallpaper_two);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemVideoWallpaperTwoBinding> holder
            , HashMap<String, Object> map) {
        final ItemVideoWallpaperTwoBinding binding = holder.getDataBinding();

        // String.valueOf turns a missing "img" key into the text "null", which is then passed to
        // Glide as the load source.
        final String img = String.valueOf(map.get("img"));
        Glide.with(getContext())
                .load(img)
                .fitCenter()
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions
                        .with(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .into(binding.imageView);
    }


}
