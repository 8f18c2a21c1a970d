/*
 * Carries one file's listing metadata and makes it Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order.
 * Adding or reordering a field therefore means changing both methods together. Booleans travel as
 * 0 or 1 ints, and the nullable childCount is preceded by a presence int.
 */
package work.toolbox.module.filemanager.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FileItem(
    val path: String,
    val name: String,
    val isDirectory: Boolean,
    val size: Long,
    val lastModified: Long,
    val extension: String,
    val mimeType: String,
    val isHidden: Boolean,
    val permissions: String? = null,
    val owner: String? = null,
    val childCount: Int? = null,
    val isSymlink: Boolean = false,
    val symlinkTarget: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(name)
        dest.writeInt(if (isDirectory) 1 else 0)
        dest.writeLong(size)
        dest.writeLong(lastModified)
        dest.writeString(extension)
        dest.writeString(mimeType)
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeString(permissions)
        dest.writeString(owner)
        // Presence flag followed by the value
        val count = childCount
        // A null count writes only 0, while a count of 5 writes 1 then 5. This keeps a real zero
        // count distinct from null.
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        dest.writeInt(if (isSymlink) 1 else 0)
        dest.writeString(symlinkTarget)
    }

    companion object CREATOR : Parcelable.Creator<FileItem> {
        /**
         * The non-null strings use !!, so a parcel holding null for path, name, extension or
         * mimeType throws on read.
         */
        override fun createFromParcel(parcel: Parcel): FileItem = FileItem(
            path = parcel.readString()!!,
            name = parcel.readString()!!,
            isDirectory = parcel.readInt() != 0,
            size = parcel.readLong(),
            lastModified = parcel.readLong(),
            extension = parcel.readString()!!,
            mimeType = parcel.readString()!!,
            isHidden = parcel.readInt() != 0,
            permissions = parcel.readString(),
            owner = parcel.readString(),
            childCount = if (parcel.readInt() == 0) null else parcel.readInt(),
            isSymlink = parcel.readInt() != 0,
            symlinkTarget = parcel.readString(),
        )

        override fun newArray(size: Int): Array<FileItem?> = arrayOfNulls(size)
    }
}
