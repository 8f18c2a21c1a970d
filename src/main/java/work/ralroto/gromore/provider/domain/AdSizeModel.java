/*
 * Named width-and-height pair; fields are public and mutable, set first by the constructor without
 * validation.
 */
package work.ralroto.gromore.provider.domain;

import androidx.annotation.Keep;

@Keep
public class AdSizeModel {
    public String adSizeName;
    public int width;

    public int height;

    public AdSizeModel(String adSizeName, int width, int height) {
        this.adSizeName = adSizeName;
        this.width = width;
        this.height = height;
    }
}
