/*
 * Holds one tool entry, decoded by Gson from JSON field names, and lets it travel between Android
 * components as a Parcelable. The companion's locale check decides both which name displayName
 * shows and which status flag isEnabledForLocale reads, so the two switch together when the
 * default locale changes. writeToParcel and the companion's CREATOR must keep the same field
 * order.
 */
package app.tool

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Only cnName is a var, so setCnNameToDefault is the sole mutator. As a data class, equals and
 * hashCode include cnName and change after that call.
 */
data class ToolInfo
(
    @SerializedName("type")
    val type: Int,       @SerializedName("type_name")
    val typeName: String,       @SerializedName("id")
    val id: Int,       @SerializedName("cn_name")
                               var cnName: String,       @SerializedName("cn_status")
    val cnStatus: Int,       @SerializedName("en_name")
    val enName: String,       @SerializedName("en_status")
    val enStatus: Int,       @SerializedName("str_id")
    val strId: String,       @SerializedName("url")
    val url: String,       @SerializedName("online")
    val online: Int,       @SerializedName("vip")
    val vip: Int,) : Parcelable {@Suppress("UNCHECKED_CAST") companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ToolInfo>

    init {
        // Rebuilds a ToolInfo by reading the fields in the order writeToParcel writes them (case 0
        // of ParcelableFactory, which stays out of the build while its other types are missing).
        CREATOR = object : Parcelable.Creator<ToolInfo> {
            override fun createFromParcel(parcel: Parcel): ToolInfo = ToolInfo(
                parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readInt()
            )

            override fun newArray(size: Int): Array<ToolInfo?> = arrayOfNulls(size)
        }
    }

    /** A separate copy, so changes to it (setCnNameToDefault) leave the shared list alone. */
    @JvmStatic
    fun copyOf(toolInfo: ToolInfo): ToolInfo = toolInfo.copy()

    /**
     * Reads the default locale on each call, so a locale change takes effect on the next check.
     * The language test alone accepts any Chinese locale: zh-HK returns true, while en-US returns
     * false.
     */
    fun isChineseLocale(): Boolean {
        val locale = Locale.getDefault()
        return locale == Locale.CHINA ||
                locale == Locale.CHINESE ||
                locale == Locale.SIMPLIFIED_CHINESE ||
                locale == Locale.TRADITIONAL_CHINESE ||
                locale.language == "zh"
    }
}

    // For example, in an English locale with enName set to "  ", ifBlank treats it as blank and
    // cnName is shown.
    val displayName: String get() {
        // 根据系统语言返回适当的名称
        return if (isChineseLocale()) {
            cnName
        } else {
            // 如果英文名称不为空，返回英文名称，否则返回中文名称作为fallback
            enName.ifBlank { cnName }
        }
    }

    fun setCnNameToDefault() {
        cnName = "机器翻译"
    }

    // Only a status of exactly 1 enables the tool; 0, 2 and -1 all count as disabled.
    fun isEnabledForLocale(): Boolean {
        return if (isChineseLocale()) {
            cnStatus == 1
        } else {
            enStatus == 1
        }
    }

    fun isOnline(): Boolean {
        return online == 1
    }

    fun isVip(): Boolean {
        return vip == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    // All strings come from non-null properties, which the readers' !! relies on.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(typeName)
        dest.writeInt(id)
        dest.writeString(cnName)
        dest.writeInt(cnStatus)
        dest.writeString(enName)
        dest.writeInt(enStatus)
        dest.writeString(strId)
        dest.writeString(url)
        dest.writeInt(online)
        dest.writeInt(vip)
    }
}
