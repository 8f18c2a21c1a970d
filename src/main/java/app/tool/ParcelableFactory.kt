/*
 * Rebuilds objects of many app and library types from a Parcel through one Parcelable.Creator
 * class whose instance is fixed to a single type by the integer id it was built with.
 * createFromParcel switches on that id. Some branches read fields one by one in the exact order
 * the matching writer wrote them. Others hand the parcel to a type's own constructor or CREATOR,
 * and any unmatched id restores a download message snapshot. newArray switches on the same id to
 * make an array of the matching element type, so both switches must list the same ids for each
 * type.
 */
package app.tool

import android.os.Parcel
import android.os.Parcelable
import app.imagecache.CacheKey
import com.tencent.bugly.crashreport.biz.UserInfoBean
import com.tencent.bugly.crashreport.common.info.PlugInBean
import com.tencent.bugly.crashreport.common.strategy.StrategyBean
import com.tencent.bugly.crashreport.crash.CrashDetailBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.magical.ViewParams
import app.pair.IntPair
import app.parcel.StringPair
import app.savedstate.ViewSavedState
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand
import app.style.PlaybackItem
import app.parcel2.PlaybackSettingsParcel
import app.parcel2.PreviewBarStyle
import app.parcel2.TitleBarStyle
import com.liulishuo.filedownloader.model.FileDownloadHeader
import com.liulishuo.filedownloader.model.FileDownloadModel
import com.liulishuo.filedownloader.message.MessageSnapshot
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.github.dhaval2404.colorpicker.model.ColorSwatch
import com.google.android.exoplayer2.Format
import java.util.Date
import ruler.model.LabeledScale
import template.TemplateRecord

/**
 * Both suppressions cover the when expressions below: the branches return unrelated types that are
 * widened to Any, and typed arrays are cast to Array<Any?>. The id is a val and is read on every
 * call, so a creator instance always yields the same type, and two instances with one id behave
 * the same.
 */
@Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
class ParcelableFactory(@JvmField val id: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch must read exactly the bytes its type's writer put in, no more and no fewer, so
     * the parcel's position ends where the next value begins. A read out of order shifts every
     * later field. Every matched branch returns, so only unmatched ids reach the last line.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (id) {
            // The order matches ToolInfo.writeToParcel: int, string, int, string, int, string,
            // int, string, string, int, int. Each string must be non-null, since !! throws
            // NullPointerException on a null one.
            0 -> return ToolInfo(
                parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readInt()
            )
            // Ids 1 to 5 are the SCTE-35 splice commands, in the library's name order; the ones
            // read through a private Parcel constructor go through their own creators.
            1 -> return PrivateCommand.CREATOR.createFromParcel(parcel)
            2 -> return SpliceInsertCommand.CREATOR.createFromParcel(parcel)
            // Nothing is read for this id, so its writer must write nothing either (a splice null
            // command of an SCTE-35 stream).
            3 -> return SpliceNullCommand()
            4 -> return SpliceScheduleCommand.CREATOR.createFromParcel(parcel)
            // The two longs are read in the order they were written (an SCTE-35 time signal: PTS
            // time, then playback position); its constructor is private, so its own creator reads
            // them.
            5 -> return TimeSignalCommand.CREATOR.createFromParcel(parcel)
            // Ids 6 to 8 are the picture selector's own parcelables, in the library's name order
            // just before its styles (10 to 13): a picked media item, a media folder, the preview's
            // view geometry. Their parcel constructors are protected, so their creators read them.
            6 -> return LocalMedia.CREATOR.createFromParcel(parcel)
            7 -> return LocalMediaFolder.CREATOR.createFromParcel(parcel)
            8 -> return ViewParams.CREATOR.createFromParcel(parcel)
            // Both strings are read without !!, so a null written for either comes back as null
            // rather than failing.
            9 -> {
                val pair = StringPair()
                pair.first = parcel.readString()
                pair.second = parcel.readString()
                return pair
            }
            // Reads nineteen values in writer order. Each boolean is stored as one byte, where any
            // nonzero value means true, so a byte of 2 also gives true.
            10 -> {
                val style = PreviewBarStyle(0)
                style.showCountTips = true
                style.backgroundColor = parcel.readInt()
                style.height = parcel.readInt()
                style.previewTextSize = parcel.readInt()
                style.previewText = parcel.readString()
                style.previewTextColor = parcel.readInt()
                style.previewSelectedTextColor = parcel.readInt()
                style.selectedPreviewText = parcel.readString()
                style.editorTextColor = parcel.readInt()
                style.editorText = parcel.readString()
                style.editorTextSize = parcel.readInt()
                style.originalTextColor = parcel.readInt()
                style.originalTextSize = parcel.readInt()
                style.originalText = parcel.readString()
                style.originalDrawableResId = parcel.readInt()
                style.countTextColor = parcel.readInt()
                style.countTextSize = parcel.readInt()
                style.countBackgroundResId = parcel.readInt()
                style.completeTextColor = parcel.readInt()
                style.showCountTips = parcel.readByte().toInt() != 0
                return style
            }
            // Reads four animation ints in writer order: enter, exit, preview enter, preview exit.
            11 -> {
                val item = PlaybackItem()
                item.enterAnimation = parcel.readInt()
                item.exitAnimation = parcel.readInt()
                item.previewEnterAnimation = parcel.readInt()
                item.previewExitAnimation = parcel.readInt()
                return item
            }
            // Ints, nullable strings, flag bytes (nonzero is true) and int arrays are read in the
            // writer's order. Any field added to the writer must be read at the same position
            // here, or every value after it is misread.
            12 -> {
                val settings = PlaybackSettingsParcel(0)
                settings.darkStatusBar = false
                settings.statusBarColor = parcel.readInt()
                settings.navigationBarColor = parcel.readInt()
                settings.darkStatusBar = parcel.readByte().toInt() != 0
                settings.fullScreen = parcel.readByte().toInt() != 0
                settings.zoomEffect = parcel.readByte().toInt() != 0
                settings.numberedSelection = parcel.readByte().toInt() != 0
                settings.selectBackgroundResId = parcel.readInt()
                settings.selectTextColor = parcel.readInt()
                settings.selectText = parcel.readString()
                settings.selectTextSize = parcel.readInt()
                settings.previewSelectBackgroundResId = parcel.readInt()
                settings.previewSelectTextColor = parcel.readInt()
                settings.previewSelectTextSize = parcel.readInt()
                settings.previewNumberedSelection = parcel.readByte().toInt() != 0
                settings.showSelectedGallery = parcel.readByte().toInt() != 0
                settings.previewSelectMargin = parcel.readInt()
                settings.completeText = parcel.readString()
                settings.completeTextColor = parcel.readInt()
                settings.completeTextSize = parcel.readInt()
                settings.completeBackgroundResId = parcel.readInt()
                settings.selectedCompleteText = parcel.readString()
                settings.selectedCompleteTextColor = parcel.readInt()
                settings.selectedCompleteTextSize = parcel.readInt()
                settings.selectedCompleteBackgroundResId = parcel.readInt()
                settings.adapterSpacing = parcel.readInt()
                settings.includeEdgeSpacing = parcel.readByte().toInt() != 0
                settings.adapterSelectBackgroundResId = parcel.readInt()
                settings.adapterSelectTextColor = parcel.readInt()
                settings.adapterSelectTextSize = parcel.readInt()
                // createIntArray reads a length and then that many ints; a length of -1, which
                // writeIntArray(null) writes, gives back null.
                settings.adapterSelectPosition = parcel.createIntArray()
                settings.adapterDurationDrawableResId = parcel.readInt()
                settings.adapterDurationTextColor = parcel.readInt()
                settings.adapterDurationTextSize = parcel.readInt()
                settings.adapterDurationGravity = parcel.createIntArray()
                settings.adapterTagBackgroundResId = parcel.readInt()
                settings.adapterTagTextColor = parcel.readInt()
                settings.adapterTagTextSize = parcel.readInt()
                settings.adapterCameraText = parcel.readString()
                settings.adapterCameraTextColor = parcel.readInt()
                settings.adapterCameraTextSize = parcel.readInt()
                settings.adapterCameraBackgroundColor = parcel.readInt()
                settings.adapterCameraDrawableResId = parcel.readInt()
                settings.adapterImageEditorResId = parcel.readInt()
                settings.adapterImageEditorGravity = parcel.createIntArray()
                settings.adapterPreviewGalleryFrameResId = parcel.readInt()
                settings.adapterPreviewGalleryGravity = parcel.createIntArray()
                settings.adapterPreviewGalleryBackgroundResId = parcel.readInt()
                settings.adapterPreviewGalleryItemSize = parcel.readInt()
                settings.mainListBackgroundColor = parcel.readInt()
                return settings
            }
            // Unlike ids 10 and 12, which begin with an int, this layout begins with a flag byte,
            // so the writer must put hideTitleBar first.
            13 -> {
                val titleBar = TitleBarStyle()
                titleBar.hideTitleBar = parcel.readByte().toInt() != 0
                titleBar.titleBackgroundColor = parcel.readInt()
                titleBar.titleDrawableRightResId = parcel.readInt()
                titleBar.titleText = parcel.readString()
                titleBar.titleTextSize = parcel.readInt()
                titleBar.titleTextColor = parcel.readInt()
                titleBar.titleBarHeight = parcel.readInt()
                titleBar.albumBackgroundResId = parcel.readInt()
                titleBar.backResId = parcel.readInt()
                titleBar.previewBackResId = parcel.readInt()
                titleBar.hideCancelButton = parcel.readByte().toInt() != 0
                titleBar.cancelBackgroundResId = parcel.readInt()
                titleBar.previewDeleteResId = parcel.readInt()
                titleBar.alignTitleLeft = parcel.readByte().toInt() != 0
                titleBar.cancelTextSize = parcel.readInt()
                titleBar.cancelText = parcel.readString()
                titleBar.cancelTextColor = parcel.readInt()
                titleBar.titleBarLineColor = parcel.readInt()
                titleBar.previewTitleBackgroundColor = parcel.readInt()
                titleBar.showTitleBarLine = parcel.readByte().toInt() != 0
                return titleBar
            }
            // The constructor receives the parcel and reads its own fields, so this branch
            // consumes whatever LabeledScale's writer wrote.
            14 -> return LabeledScale(parcel)
            // Reads an int and a non-null string, then two Dates written as Serializable. A null
            // Date fails the non-nullable cast with an exception rather than yielding null.
            15 -> return TemplateRecord(
                parcel.readInt(), parcel.readString()!!, parcel.readSerializable() as Date,
                parcel.readSerializable() as Date
            )
            // The layout is a non-null name, an entry count, then that many key-value string
            // pairs. LinkedHashMap keeps the written order, and a repeated key keeps its last
            // value: pairs (a, 1) and (a, 2) give a one-entry map with a=2. A negative count
            // throws IllegalArgumentException from the map's capacity check.
            16 -> {
                val name = parcel.readString()!!
                val count = parcel.readInt()
                val map = LinkedHashMap<String, String>(count)
                for (i in 0 until count) {
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    map[key] = value
                }
                return CacheKey(name, map)
            }
            // The value is written as the constant's name. valueOf throws IllegalArgumentException
            // for a name the enum lacks, for example after a constant is renamed.
            17 -> return ColorShape.valueOf(parcel.readString()!!)
            18 -> return ColorSwatch.valueOf(parcel.readString()!!)
            19 -> {
                // The constructor reads its own part of the parcel first. Five floats and one int
                // then follow in this order: start, end, current value, mode, min, max.
                val savedState = ViewSavedState(parcel)
                savedState.startValue = parcel.readFloat()
                savedState.endValue = parcel.readFloat()
                savedState.value = parcel.readFloat()
                savedState.mode = parcel.readInt()
                savedState.minValue = parcel.readFloat()
                savedState.maxValue = parcel.readFloat()
                return savedState
            }
            // Ids 20 to 23 are the crash-report SDK's beans, in its name order: user info, plug-in,
            // strategy, crash detail; each reads itself in its parcel constructor.
            20 -> return UserInfoBean(parcel)
            21 -> return PlugInBean(parcel)
            22 -> return StrategyBean(parcel)
            23 -> return CrashDetailBean(parcel)
            // Reads two ints, first then second; unlike the string pair under id 9, neither value
            // can be null.
            24 -> {
                val pair = IntPair()
                pair.first = parcel.readInt()
                pair.second = parcel.readInt()
                return pair
            }
            // Lottie's view saved state: super state, then animationName, progress, isAnimating (an
            // int where only exactly 1 means true), imageAssetsFolder, repeatMode, repeatCount. The
            // class is package-private, so its own public creator is reached by reflection.
            25 -> return (Class.forName("com.airbnb.lottie.LottieAnimationView\$SavedState").getField("CREATOR").apply { isAccessible = true }.get(null) as Parcelable.Creator<*>).createFromParcel(parcel)!!
            // The served player's Format is no longer Parcelable; it travels as its Bundle.
            26 -> return Format.CREATOR.fromBundle(parcel.readBundle(Format::class.java.classLoader)!!)
            // Ids 27 and 28 are the download library's header and task model, the ones next to its
            // message snapshot below; their parcel constructors are protected, so their creators
            // read them.
            27 -> return FileDownloadHeader.CREATOR.createFromParcel(parcel)
            28 -> return FileDownloadModel.CREATOR.createFromParcel(parcel)
        }
        // Any id outside 0 to 28 lands here and restores a download message snapshot. The layout
        // is a byte where only 1 means a large file, then a signed status byte choosing the
        // class, then that class's own fields; the library's own creator reads it (its snapshot
        // constructors are not public). An unknown status throws IllegalStateException.
        return MessageSnapshot.CREATOR.createFromParcel(parcel)
    }

    /**
     * Makes the array the framework fills when it unparcels arrays of this type. Because the
     * result is a real typed Java array, its element type must match what createFromParcel returns
     * for the same id. If an id were added above but not here, the else branch would make a
     * MessageSnapshot array, and storing the new type in it would throw ArrayStoreException. The
     * cast to Array<Any?> works because Java arrays are covariant.
     */
    override fun newArray(n: Int): Array<Any?> {
        return when (id) {
            0 -> arrayOfNulls<ToolInfo>(n)
            1 -> arrayOfNulls<PrivateCommand>(n)
            2 -> arrayOfNulls<SpliceInsertCommand>(n)
            3 -> arrayOfNulls<SpliceNullCommand>(n)
            4 -> arrayOfNulls<SpliceScheduleCommand>(n)
            5 -> arrayOfNulls<TimeSignalCommand>(n)
            6 -> arrayOfNulls<LocalMedia>(n)
            7 -> arrayOfNulls<LocalMediaFolder>(n)
            8 -> arrayOfNulls<ViewParams>(n)
            9 -> arrayOfNulls<StringPair>(n)
            10 -> arrayOfNulls<PreviewBarStyle>(n)
            11 -> arrayOfNulls<PlaybackItem>(n)
            12 -> arrayOfNulls<PlaybackSettingsParcel>(n)
            13 -> arrayOfNulls<TitleBarStyle>(n)
            14 -> arrayOfNulls<LabeledScale>(n)
            15 -> arrayOfNulls<TemplateRecord>(n)
            16 -> arrayOfNulls<CacheKey>(n)
            17 -> arrayOfNulls<ColorShape>(n)
            18 -> arrayOfNulls<ColorSwatch>(n)
            19 -> arrayOfNulls<ViewSavedState>(n)
            20 -> arrayOfNulls<UserInfoBean>(n)
            21 -> arrayOfNulls<PlugInBean>(n)
            22 -> arrayOfNulls<StrategyBean>(n)
            23 -> arrayOfNulls<CrashDetailBean>(n)
            24 -> arrayOfNulls<IntPair>(n)
            // The class is looked up by its string name and the array is built by reflection. A
            // wrong name fails with ClassNotFoundException both here and in the matching read
            // branch.
            25 -> java.lang.reflect.Array.newInstance(Class.forName("com.airbnb.lottie.LottieAnimationView\$SavedState"), n)
            26 -> arrayOfNulls<Format>(n)
            27 -> arrayOfNulls<FileDownloadHeader>(n)
            28 -> arrayOfNulls<FileDownloadModel>(n)
            else -> arrayOfNulls<MessageSnapshot>(n)
        } as Array<Any?>
    }
}
