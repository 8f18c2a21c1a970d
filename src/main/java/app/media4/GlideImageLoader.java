/*
 * Loads images into views with Glide, overriding their size to 180 by 180 pixels. It also acts as
 * a seek source whose duration is unknown, whose seeking does nothing and whose a method returns
 * -1.
 */
package app.media4;

import app.engine.DurationProvider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import g1.n_2;
import g1.s_2;

import o1.g_2;

import app.helper.ManagedListener;

public final class GlideImageLoader implements DurationProvider, g_2, ManagedListener{

	@Override
	public void loadImage(final Context context, final String url, final ImageView imageView) {


		// No request is made when the context belongs to an activity that is finishing or
		// destroyed.
		if (!PickerHelper.isContextAlive(context)) {
			return;
		}

		final RequestBuilder<Drawable> requestBuilder = Glide.with(context)
				.load(url)
				.override(180, 180);

		requestBuilder.into(imageView);
	}

	@Override
	public void startSeek(long targetPosition) {

	}

	@Override
	public s_2 createSeekMap() {
		// 时长未知 (TIME_UNSET)
		return new n_2(-9223372036854775807L);
	}

	@Override
	public long a(g1.g_2 input) {
		return -1L;
	}
}
