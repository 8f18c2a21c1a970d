// Stands in for EasyPhotos' image loading interface (not served).
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/** Loads an album picture into a view. */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
