/*
 * Carries a flat set of colors, text sizes, resource ids, strings and int arrays across a Parcel.
 * writeToParcel writes them in a fixed order, and that order is the wire format. The CREATOR's
 * reader must take the values back in exactly that order and with the same types, or every later
 * field is misread. Adding, removing or moving a field therefore means changing both sides
 * together. Booleans travel as one byte each, 1 for true and 0 for false.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.tool.ParcelableFactory;

public final class PlaybackSettingsParcel implements Parcelable {

    public int statusBarColor;
    public int navigationBarColor;
    /**
     * The explicit false matches the default a boolean field gets anyway, so both constructors
     * leave it false.
     */
    public boolean darkStatusBar = false;

    public boolean fullScreen;
    public boolean zoomEffect;

    public boolean numberedSelection;

    public int selectBackgroundResId;
    public int selectTextColor;

    public String selectText;
    public int selectTextSize;
    public int previewSelectBackgroundResId;
    public int previewSelectTextColor;
    public int previewSelectTextSize;
    public boolean previewNumberedSelection;
    public boolean showSelectedGallery;

    public int previewSelectMargin;
    public String completeText;
    public int completeTextColor;
    public int completeTextSize;

    public int completeBackgroundResId;

    public String selectedCompleteText;
    public int selectedCompleteTextColor;
    public int selectedCompleteTextSize;

    public int selectedCompleteBackgroundResId;
    public int adapterSpacing;

    public boolean includeEdgeSpacing;
    public int adapterSelectBackgroundResId;

    public int adapterSelectTextColor;

    public int adapterSelectTextSize;
    /**
     * The four int array fields go through writeIntArray, which records the length before the
     * values. A null array is also accepted and comes back as null.
     */
    public int[] adapterSelectPosition;
    public int adapterDurationDrawableResId;

    public int adapterDurationTextColor;
    public int adapterDurationTextSize;
    public int[] adapterDurationGravity;
    public int adapterTagBackgroundResId;

    public int adapterTagTextColor;
    public int adapterTagTextSize;

    public String adapterCameraText;
    public int adapterCameraTextColor;
    public int adapterCameraTextSize;
    public int adapterCameraBackgroundColor;
    public int adapterCameraDrawableResId;
    public int adapterImageEditorResId;

    public int[] adapterImageEditorGravity;

    public int adapterPreviewGalleryFrameResId;
    public int[] adapterPreviewGalleryGravity;

    public int adapterPreviewGalleryBackgroundResId;
    public int adapterPreviewGalleryItemSize;

    public int mainListBackgroundColor;

    /**
     * Leaves every field at the Java default: 0 for numbers, false for flags, and null for strings
     * and arrays.
     */
    public PlaybackSettingsParcel() {
    }

    // Leaves every field at its default; the argument is ignored.
    public PlaybackSettingsParcel(int ignored) {
    }

    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Writes each of the 49 fields exactly once, in the order they are declared. The flags
     * argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.statusBarColor);
        dest.writeInt(this.navigationBarColor);
        dest.writeByte((byte) (this.darkStatusBar ? 1 : 0));
        dest.writeByte((byte) (this.fullScreen ? 1 : 0));
        dest.writeByte((byte) (this.zoomEffect ? 1 : 0));
        dest.writeByte((byte) (this.numberedSelection ? 1 : 0));
        dest.writeInt(this.selectBackgroundResId);
        dest.writeInt(this.selectTextColor);
        // Parcel.writeString accepts null, so any of the four String fields may be left unset and
        // is read back as null.
        dest.writeString(this.selectText);
        dest.writeInt(this.selectTextSize);
        dest.writeInt(this.previewSelectBackgroundResId);
        dest.writeInt(this.previewSelectTextColor);
        dest.writeInt(this.previewSelectTextSize);
        dest.writeByte((byte) (this.previewNumberedSelection ? 1 : 0));
        dest.writeByte((byte) (this.showSelectedGallery ? 1 : 0));
        dest.writeInt(this.previewSelectMargin);
        dest.writeString(this.completeText);
        dest.writeInt(this.completeTextColor);
        dest.writeInt(this.completeTextSize);
        dest.writeInt(this.completeBackgroundResId);
        dest.writeString(this.selectedCompleteText);
        dest.writeInt(this.selectedCompleteTextColor);
        dest.writeInt(this.selectedCompleteTextSize);
        dest.writeInt(this.selectedCompleteBackgroundResId);
        dest.writeInt(this.adapterSpacing);
        dest.writeByte((byte) (this.includeEdgeSpacing ? 1 : 0));
        dest.writeInt(this.adapterSelectBackgroundResId);
        dest.writeInt(this.adapterSelectTextColor);
        dest.writeInt(this.adapterSelectTextSize);
        dest.writeIntArray(this.adapterSelectPosition);
        dest.writeInt(this.adapterDurationDrawableResId);
        dest.writeInt(this.adapterDurationTextColor);
        dest.writeInt(this.adapterDurationTextSize);
        dest.writeIntArray(this.adapterDurationGravity);
        dest.writeInt(this.adapterTagBackgroundResId);
        dest.writeInt(this.adapterTagTextColor);
        dest.writeInt(this.adapterTagTextSize);
        dest.writeString(this.adapterCameraText);
        dest.writeInt(this.adapterCameraTextColor);
        dest.writeInt(this.adapterCameraTextSize);
        dest.writeInt(this.adapterCameraBackgroundColor);
        dest.writeInt(this.adapterCameraDrawableResId);
        dest.writeInt(this.adapterImageEditorResId);
        dest.writeIntArray(this.adapterImageEditorGravity);
        dest.writeInt(this.adapterPreviewGalleryFrameResId);
        dest.writeIntArray(this.adapterPreviewGalleryGravity);
        dest.writeInt(this.adapterPreviewGalleryBackgroundResId);
        // Written as the item size of the preview gallery.
        dest.writeInt(this.adapterPreviewGalleryItemSize);
        dest.writeInt(this.mainListBackgroundColor);
    }

    /**
     * Built from ParcelableFactory with the argument 12 and cast through the raw Creator type, so
     * the compiler does not check that it produces PlaybackSettingsParcel. Its reading must mirror
     * writeToParcel field for field.
     */
    public static final Parcelable.Creator<PlaybackSettingsParcel> CREATOR =(Parcelable.Creator) new ParcelableFactory(12);
}
