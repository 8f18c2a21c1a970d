/*
 * Routes callbacks from Android views, navigation, Compose text links, media3 playback analytics
 * and track selection, and app screens through one object that stores two values and a `kind`
 * number. Each interface method casts `first` and `second` to the types its call site stored and
 * hands them on to the activity, listener or library call that does the work. Several methods
 * branch on `kind`, so the number given at construction must match the values stored with it.
 * Otherwise the methods stand alone: they share no state beyond the three constructor values and
 * need no order of calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.browser

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.roundToIntRect
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.FileProvider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import app.dispatch.DispatchTask
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import app.ui.listeners.ActionFunction
import app.whiteboard.BoardItem
import app.whiteboard.BoardProject
import app.whiteboard.BoardScene
import app.whiteboard.ImageElement
import app.whiteboard.MaskElement
import app.whiteboard.ShapeElement
import app.whiteboard.StrokeElement
import app.whiteboard.TextElement
import app.whiteboard.ExportRecord
import app.toast.ToastHelper

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executor

import kotlin.NoWhenBranchMatchedException

import app.permission.StorageGrantedCallback

import tools.calculator.CalculatorLauncherActivity
import tools.video_wallpaper_res.VideoWallpaperTwoActivity
import tools.video_wallpaper_res.adapter.VideoWrapTwoAdapter
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity

import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.sdk.dev.SDKTestActivity

/**
 * One listener object shared by many call sites; [kind] selects which callback the
 * stored [first] and [second] values belong to.
 */
class CallbackDispatcher(
    val kind: Int,
    val first: Any,
    val second: Any,
) : GoOnCallBack, TextRangeScopeMeasurePolicy, OnLoadMoreListener, ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>, DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    NavigationView.OnNavigationItemSelectedListener, CallbackToFutureAdapter.Resolver<Any?>,
    PopupMenu.OnMenuItemClickListener, OnApplyWindowInsetsListener, AsyncLayoutInflater.OnInflateFinishedListener {

    /**
     * Handles the answer to the app agreement prompt: `first` must be the calculator launcher and
     * `second` its preferences. When allowed, it records the agreement and goes on to the
     * permission check; when refused, it closes the launcher.
     */
    fun onResult(allowed: Boolean) {
        val flag = CalculatorLauncherActivity.DEFAULT_INDEX
        val activity = first as CalculatorLauncherActivity
        if (allowed) {
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // flag is already readable when checkPermissionsAndStart(false) runs.
            val editor = (second as SharedPreferences).edit()
            editor.putBoolean("app_agreement_allowed", true)
            editor.apply()
            // Passing false here runs the permission check and start with the agreement already
            // saved, so the prompt is not shown a second time.
            activity.checkPermissionsAndStart(false)
            return
        }
        activity.finish()
    }

    /**
     * `first` is the executor and `second` the work to run. The future completes from the
     * executor's thread, not the caller's. The object returned is what CallbackToFutureAdapter
     * shows as the future's debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Runs the work on the executor and completes the future with its result or its failure.
        val work = second as () -> Any?
        (first as Executor).execute {
            try {
                completer.set(work())
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        // Returning the work lambda makes the future's toString name it.
        return work
    }

    /**
     * Loading more wallpaper videos is left to the activity, which gets the adapter to append to
     * and the refresh layout so it can end the load-more state.
     */
    override fun onLoadMore(
        request: RefreshLayout
    ) {
        (first as VideoWallpaperTwoActivity).loadMore(
            second as VideoWrapTwoAdapter,
            request
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(rendererIndex: Int, group: TrackGroup, formatSupport: IntArray): List<Nothing> {
        // Kind 15 builds video track infos, with `second` as an IntArray indexed by renderer. Any
        // other kind builds text track infos, with `second` as a language String.
        return when (kind) {
            // Video tracks take the renderer's mixed-MIME support from the IntArray, text tracks the
            // selected audio language. media3 keeps these track-info classes package-private, so
            // only its own track selector can run this.
            15 -> DefaultTrackSelector.VideoTrackInfo.createForTrackGroup(
                rendererIndex,
                group,
                first as DefaultTrackSelector.Parameters,
                formatSupport,
                (second as IntArray)[rendererIndex]
            )

            else -> DefaultTrackSelector.TextTrackInfo.createForTrackGroup(
                rendererIndex,
                group,
                first as DefaultTrackSelector.Parameters,
                formatSupport,
                second as String
            )
        } as List<Nothing>
    }

    /**
     * Runs once a permission or storage check lets the action go on. Kind 0 saves something from
     * the browser on a background thread; any other kind saves the wallpaper video described by
     * the map in `second`.
     */
    override fun goOn() {
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val requestCode = BrowserActivity.FILE_CHOOSER_REQUEST_CODE
                val activity = first as BrowserActivity
                // The name comes from the current time in the default time zone, so a save at
                // 14:05:09 is named "14-05-09.png".
                val fileName = SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                // DispatchTask kind 2 gets the activity, the String held in `second` and the file
                // name; it runs on a new thread so the UI thread is not blocked.
                Thread(DispatchTask(
                    2,
                    activity,
                    second as String,
                    fileName
                )).start()
                return
            }

            else -> {
                (first as VideoWallpaperTwoActivity).saveVideo(
                    second as HashMap<*, *>
                )
                return
            }
        }
    }

    /**
     * Each kind forwards one playback event to an AnalyticsListener, with `first` as the event
     * time and `second` as the payload. Kinds 10 and 13 both call onCues, one with a List of Cue
     * and one with a CueGroup. Any kind not listed falls to the track selection parameters
     * callback.
     */
    override fun invoke(target: Any) {
        val listener = target as AnalyticsListener
        when (kind) {
            4 -> listener.onPlaybackParametersChanged(
                first as AnalyticsListener.EventTime,
                second as PlaybackParameters
            )

            5 -> listener.onAvailableCommandsChanged(
                first as AnalyticsListener.EventTime,
                second as Player.Commands
            )

            7 -> listener.onAudioAttributesChanged(
                first as AnalyticsListener.EventTime,
                second as AudioAttributes
            )

            8 -> listener.onMetadata(
                first as AnalyticsListener.EventTime,
                second as Metadata
            )

            9 -> listener.onTracksChanged(
                first as AnalyticsListener.EventTime,
                second as Tracks
            )

            // The unchecked cast to a List of Cue only checks that the value is a List; the
            // element type is not checked at runtime.
            10 -> listener.onCues(
                first as AnalyticsListener.EventTime,
                second as List<androidx.media3.common.text.Cue>
            )

            11 -> listener.onDeviceInfoChanged(
                first as AnalyticsListener.EventTime,
                second as DeviceInfo
            )

            12 -> listener.onVideoSizeChanged(
                first as AnalyticsListener.EventTime,
                second as VideoSize
            )

            13 -> listener.onCues(
                first as AnalyticsListener.EventTime,
                second as CueGroup
            )

            else -> listener.onTrackSelectionParametersChanged(
                first as AnalyticsListener.EventTime,
                second as TrackSelectionParameters
            )
        }
    }

    /**
     * Measures a link's box: the link's range, cut at the end of the last laid-out line, sized and
     * placed by the bounds of its text path; with no layout yet, or a link past the shown text,
     * the box is empty.
     */
    override fun TextRangeLayoutMeasureScope.measure(): TextRangeLayoutMeasureResult {
        // `second` is the annotated range of the link; `first` is the scope holding the current
        // text layout.
        val range = second as AnnotatedString.Range<*>
        val layoutResult = (first as TextLinkScope).textLayoutResult ?: return layout(0, 0) { IntOffset.Zero }
        // Example: if the laid-out text ends at offset 60, a link over 55..80 gets the box of
        // 55..60, and a link starting at 70 gets an empty box.
        val lastOffset = layoutResult.getLineEnd(layoutResult.lineCount - 1)
        if (range.start >= lastOffset) {
            return layout(0, 0) { IntOffset.Zero }
        }
        val bounds = layoutResult.getPathForRange(range.start, Math.min(range.end, lastOffset)).getBounds().roundToIntRect()
        // The placement offset is the box's top-left corner in the text's coordinates, so the link
        // area lies over its glyphs.
        return layout(bounds.width, bounds.height) { bounds.topLeft }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsHandler = first as com.kongzue.dialogx.util.views.FitSystemBarUtils

        // Outside a smoothing pass the view's padding is worked out again from the current insets.
        if (!insetsHandler.isInSmoothingPadding) {
            insetsHandler.applyWindowInsets()
        }

        // The insets are returned as given, not consumed, so child views still receive them.
        return insets
    }

    /**
     * The inflated view is added to the container in `first` before the action in `second` runs,
     * so the action sees a view that is already attached. The `group` parameter is not used.
     */
    override fun onInflateFinished(view: View, resId: Int, group: ViewGroup?) {
        (first as ViewGroup).addView(view)
        (second as ActionFunction).invoke(view)
    }

    /**
     * Kind 19 handles a whiteboard project's menu and any other kind handles an export record's
     * menu. In both, item ids 1 to 4 mean open, 2nd action, 3rd action and delete. The method
     * returns true for every item, so any id outside 1 to 4 is consumed with no effect.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val second = this.second
        val first = this.first
        when (kind) {
            19 -> {
                val flag = WhiteboardProjectListActivity.DEFAULT_FLAG
                val itemId = item.itemId
                val activity = first as WhiteboardProjectListActivity
                val project = second as BoardProject
                if (itemId != 1) {
                    if (itemId != 2) {
                        if (itemId != 3) {
                            if (itemId == 4) {
                                // Delete asks for confirmation first; the positive button's
                                // DialogClickListener kind 7 gets the activity and project and
                                // carries out the deletion.
                                MaterialAlertDialogBuilder(activity)
                                    .setTitle(R.string.whiteboard_pro_delete_project)
                                    .setMessage(activity.getString(R.string.whiteboard_pro_delete_project_message, project.title))
                                    .setNegativeButton(R.string.am7_txt_cancel, null)
                                    .setPositiveButton(
                                        R.string.delete,
                                        DialogClickListener(7, activity, project)
                                    ).show()
                            }
                        } else {
                            // Duplicate the project with new ids for it, its scenes and their elements,
                            // then copy the asset files over to the new project's folder.
                            val store = activity.projectStore
                            val projectId = project.id
                            // The project is reloaded from the store, so the copy is made from the
                            // saved state; if nothing is stored under this id, no copy is made.
                            val existing = store.loadProject(projectId)
                            if (existing != null) {
                                val newId = UUID.randomUUID().toString()
                                val copyTitle = existing.title +
                                    store.context.getString(R.string.whiteboard_pro_project_copy_suffix)
                                val createdAt = System.currentTimeMillis()
                                val updatedAt = System.currentTimeMillis()
                                val scenes = existing.scenes
                                val sceneCopies = ArrayList<BoardScene>(scenes.size)
                                for (scene in scenes) {
                                    val sceneId = UUID.randomUUID().toString()
                                    val sceneTitle = scene.title
                                    val elements = scene.elements
                                    val elementCopies = ArrayList<BoardItem>(elements.size)
                                    for (element in elements) {
                                        val elementId = UUID.randomUUID().toString()
                                        // Stroke copies get a new points list, so drawing on the
                                        // copy cannot change the original's points. The other
                                        // element types only get a new id. Any other element
                                        // subtype throws.
                                        val elementCopy = if (element is StrokeElement) element.copy(
                                            id = elementId,
                                            points = ArrayList(element.points)
                                        ) else if (element is TextElement) element.copy(elementId) else if (element is ShapeElement) element.copy(
                                            elementId
                                        ) else if (element is MaskElement) element.copy(elementId) else if (element is ImageElement) element.copy(
                                            elementId
                                        ) else throw NoWhenBranchMatchedException()
                                        elementCopies.add(elementCopy)
                                    }
                                    sceneCopies.add(
                                        scene.copy(
                                            sceneId,
                                            sceneTitle,
                                            ArrayList(elementCopies)
                                        )
                                    )
                                }
                                val copiedScenes = ArrayList(sceneCopies)
                                val lastSceneId = existing.lastOpenedSceneId
                                val copiedProject = BoardProject(
                                    newId,
                                    copyTitle,
                                    createdAt,
                                    updatedAt,
                                    copiedScenes,
                                    lastSceneId
                                )
                                val firstScene = copiedScenes.firstOrNull()
                                // The scene ids were all replaced, so the source's last opened
                                // scene id would match no copied scene. The copy opens at its
                                // first scene, or at no scene when the project is empty.
                                copiedProject.lastOpenedSceneId = firstScene?.id
                                store.saveProject(copiedProject)
                                // Only top-level plain files in the source asset folder are
                                // copied; subfolders are skipped.
                                val sourceDir = store.assetsDir(projectId)
                                if (sourceDir.exists()) {
                                    val targetDir = store.assetsDir(newId)
                                    targetDir.mkdirs()
                                    val files = sourceDir.listFiles()
                                    if (files != null) {
                                        for (child in files) {
                                            if (child.isFile) {
                                                // The target folder is named by a fresh UUID, so no
                                                // file of that name should exist there yet; copyTo
                                                // with its default arguments throws if one does.
                                                child.copyTo(File(targetDir, child.name))
                                            }
                                        }
                                    }
                                }
                            }
                            // The lists are reloaded so the new copy shows up, and a success toast
                            // follows.
                            activity.refreshLists()
                            ToastHelper.successRes(R.string.toolbox_lib_added_success, activity).show()
                        }
                    } else {
                        val dialogTitle = activity.getString(R.string.whiteboard_pro_rename_project_title)
                        // The rename dialog starts with the current title; ActionFunction kind 2
                        // gets the activity and project to apply the name that is entered.
                        activity.showProjectNameDialog(
                            dialogTitle,
                            project.title,
                            ActionFunction(
                                2,
                                activity,
                                project
                            )
                        )
                    }
                } else {
                    activity.openProject(project.id)
                }
                return true
            }

            else -> {
                val flag = WhiteboardProjectListActivity.DEFAULT_FLAG
                val itemId = item.itemId
                val activity = first as WhiteboardProjectListActivity
                val record = second as ExportRecord
                if (itemId != 1) {
                    if (itemId != 2) {
                        if (itemId != 3) {
                            if (itemId == 4) {
                                activity.confirmDeleteExport(record)
                            }
                        } else {
                            // Sharing needs an existing plain file: a missing path shows the
                            // export error, and a folder shows a notice that folders cannot be
                            // shared.
                            val file = File(record.path)
                            if (!file.exists()) {
                                ToastHelper.errorRes(R.string.whiteboard_pro_export_failed, activity).show()
                            } else if (file.isDirectory) {
                                ToastHelper.infoRes(activity, R.string.whiteboard_pro_share_folder_not_supported, Toast.LENGTH_SHORT).show()
                            } else {
                                // The authority is the package name plus ".fileprovider" and must
                                // match a provider declared in the manifest; FileProvider throws
                                // IllegalArgumentException for an unknown authority or a path
                                // outside its configured roots.
                                val uriForFile: Uri = FileProvider.getUriForFile(
                                    activity,
                                    activity.packageName + ".fileprovider",
                                    file
                                )
                                val intent = Intent("android.intent.action.SEND")
                                intent.type = "*/*"
                                intent.putExtra("android.intent.extra.STREAM", uriForFile)
                                // FLAG_GRANT_READ_URI_PERMISSION lets the app picked in the chooser
                                // read the content URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                activity.startActivity(
                                    Intent.createChooser(
                                        intent,
                                        activity.getString(R.string.whiteboard_pro_share_action)
                                    )
                                )
                            }
                        }
                    } else {
                        // Open the export's folder; a file path falls back to its parent folder.
                        var file: File? = File(record.path)
                        if (!file!!.isDirectory) {
                            file = file.parentFile
                        }
                        // The folder is opened only after the all-files storage permission is
                        // granted; StorageGrantedCallback kind 7 gets the folder path and the
                        // activity.
                        if (file != null && file.exists()) {
                            val absolutePath = file.absolutePath
                            PermissionUtils.reqManageExternalStorage(
                                activity,
                                StorageGrantedCallback(7, absolutePath, activity)
                            )
                        } else {
                            ToastHelper.errorRes(R.string.whiteboard_pro_export_failed, activity).show()
                        }
                    }
                } else {
                    activity.openExport(record)
                }
                return true
            }
        }

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Navigates to the item's destination; when handled, the drawer or sheet holding the
        // navigation view is closed.
        val navigationView = second as NavigationView
        val handled = NavigationUI.onNavDestinationSelected(item, first as NavController)
        if (handled) {
            val parent = navigationView.parent
            if (parent is androidx.customview.widget.Openable) {
                parent.close()
            }
        }
        return handled
    }

    /**
     * Stores the activity in `first` and the text in `second` under kind 25; the parameter order
     * here is the reverse of the stored order.
     */
    constructor(text: String, activity: SDKTestActivity) : this(
        25,
        activity,
        text
    )

    /**
     * Forwards the batched events for one iteration to an AnalyticsListener. `first` is the
     * collector whose event times are read and `second` is the player the events came from.
     */
    override fun invoke(target: Any, flags: FlagSet) {
        val listener = target as AnalyticsListener
        // Events looks up each flag's time in the collector's own (private) event-time map.
        val eventTimes = DefaultAnalyticsCollector::class.java.getDeclaredField("eventTimes")
            .apply { isAccessible = true }
            .get(first as DefaultAnalyticsCollector) as android.util.SparseArray<AnalyticsListener.EventTime>
        // Events pairs each set flag in `flags` with its event time taken from that map.
        listener.onEvents(second as Player, AnalyticsListener.Events(flags, eventTimes))
    }


}
