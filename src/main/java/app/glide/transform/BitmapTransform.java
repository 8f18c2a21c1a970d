/*
 * Adapts Glide's bitmap Transformation so subclasses only implement transformBitmap. transform
 * checks the requested size, takes the app-wide bitmap pool, and runs the subclass on the decoded
 * bitmap. It returns the input resource when the subclass hands back the same bitmap, and
 * otherwise wraps the new bitmap in a pooled BitmapResource.
 */
package app.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransform implements Transformation<Bitmap> {

    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Util.isValidDimensions accepts positive sizes or Target.SIZE_ORIGINAL, so a request of 0
        // by 100 throws here before any bitmap is touched.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Resolves SIZE_ORIGINAL to the bitmap's own size; for example, an 800-pixel-wide bitmap
        // gives 800.
        int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transformBitmap(context.getApplicationContext(), toTransform);
        final Resource<Bitmap> result;
        // An equal bitmap keeps the caller's resource as it is, while a different one gets a
        // resource tied to the pool so Glide can recycle it on release.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }

    /**
     * Receives the application context; returning the original bitmap signals that nothing
     * changed.
     */
    public abstract Bitmap transformBitmap(Context context, Bitmap original);

}
