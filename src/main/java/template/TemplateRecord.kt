/*
 * Carries a template's id, content and two dates between components as a Parcelable value.
 * Equality and hashing both use all four fields, so equal records hash alike. writeToParcel and
 * CREATOR read and write the fields in one fixed order that the two must keep in step.
 */
package template

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class TemplateRecord(
    @JvmField val templateId: Int,
    @JvmField val content: String?,
    @JvmField val creationDate: Date?,
    @JvmField val lastModifiedDate: Date?
) : Parcelable {

    override fun describeContents(): Int {
        // No file descriptors are written, hence 0.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateRecord) return false
        if (templateId != other.templateId) return false
        if (content != other.content) return false
        if (creationDate != other.creationDate) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = templateId
        // Null fields hash as 0, and the factor 31 mixes fields so swapping values changes the
        // hash.
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Template(id=$templateId, content=$content, creationDate=$creationDate, lastModifiedDate=$lastModifiedDate)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(templateId)
        dest.writeString(content)
        // Dates go as serialized objects, which also carries null unchanged.
        dest.writeSerializable(creationDate)
        dest.writeSerializable(lastModifiedDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateRecord> = object : Parcelable.Creator<TemplateRecord> {
            override fun createFromParcel(source: Parcel) = TemplateRecord(
                source.readInt(), source.readString(), source.readSerializable() as Date?, source.readSerializable() as Date?
            )

            override fun newArray(size: Int) = arrayOfNulls<TemplateRecord>(size)
        }
    }
}
