// Stands in for EasyPhotos' text sticker (not served): only its text alpha is set.
package com.huantansheng.easyphotos.models.sticker.view;

public class TextSticker {
    /** Alpha of the sticker text, 0 to 255. */
    public int textAlpha = 255;

    public void setTextAlpha(int alpha) {
        this.textAlpha = alpha;
    }
}
