/*
 * Runs one of many unrelated jobs chosen by an integer action, with the three constructor values
 * cast to whatever that job expects. Several jobs run blocking network, image or disk work and
 * then post their results to the UI thread as new runnables. For example, action 0 calls an image
 * service and posts action 1 of this same class to show the returned picture. The other jobs
 * forward media player, DRM, WorkManager and Retrofit callbacks, complete futures, or update
 * views. Any action number outside 0..20 rebuilds the photo album index from the media store while
 * holding the loader's lock.
 */
package app.dispatch

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityImageEnhancerBinding
import cn.ralroto.toolboxlib.model.ToolId
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity
import com.bumptech.glide.Glide
import app.image.ImageEncoder
import app.media.ApiClient
import app.ocr.OcrClient
import app.util.AppUtils
import cn.ralroto.toolboxlib.utils.RootShell
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.MediaSource
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import retrofit2.Callback
import retrofit2.Response
import com.google.common.collect.ImmutableList
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import entity.AlbumItem
import com.huantansheng.easyphotos.models.album.entity.Photo
import holder.ValueHolder
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.ExecutionException
import loader.AlbumLoader

import network.CallHolder
import playback.PlaybackListener
import render.RenderListener
import app.browser.ImageSaveFailedTask
import scanning.ScanDoneTask
import selection.SelectionResult
import setting.AlbumSettings
import state.StateEntry
import state.StateRecord
import state.StateUpdate
import app.toast.ToastHelper
import tools.image_enhancer.ImageEnhancerActivity
import tools.image_enhancer.bean.ImageEnhancerResult
import tools.ocr.OcrHandWriteActivity
import tools.ocr.OcrTextActivity
import tools.ocr.bean.OcrResult

// Runs one of several posted tasks, chosen by [action], on the given arguments.
class DispatchTask(
    val action: Int,
    val target: Any?,
    val first: Any?,
    val second: Any?,
) : Runnable {
    /**
     * Each branch casts target, first and second to fixed types, so an action paired with the
     * wrong arguments fails with ClassCastException. Any action number that no branch names,
     * including negative numbers, falls through to the album scan at the end.
     */
    override fun run() {
        when (action) {
            // Calls the image service for the tool named by sourceImg and sends the outcome to the
            // UI thread. execute() is a blocking Retrofit call, so this branch must run off the
            // main thread.
            0 -> {
                val activity = target as ImageEnhancerActivity
                val sourceImg = first as String?
                val imgBase64 = second as String?
                var result: ImageEnhancerResult? = null
                // Only IOException is caught, so a network failure leaves result null and ends in
                // the error toast below.
                try {
                    // The first tool id that equals sourceImg picks the endpoint. An id that
                    // matches no case sends no request, so result stays null.
                    when {
                        Objects.equals(sourceImg, ToolId.bd_image_colourize.toString()) -> result = ApiClient.tokenService
                            .colourize(imgBase64).execute().body()
                        Objects.equals(sourceImg, ToolId.bd_image_dehaze.toString()) -> result = ApiClient.tokenService
                            .dehaze(imgBase64).execute().body()
                        Objects.equals(sourceImg, ToolId.bd_image_contrast_enhance.toString()) -> result = ApiClient.tokenService
                            .enhanceContrast(imgBase64).execute().body()
                        Objects.equals(sourceImg, ToolId.bd_image_quality_enhance.toString()) -> result = ApiClient.tokenService
                            .enhanceImageQuality(imgBase64).execute().body()
                        Objects.equals(sourceImg, ToolId.bd_image_stretch_restore.toString()) -> result = ApiClient.tokenService
                            .stretchRestore(imgBase64).execute().body()
                        Objects.equals(sourceImg, ToolId.bd_image_inpainting.toString()) -> {}
                        Objects.equals(sourceImg, ToolId.bd_image_definition_enhance.toString()) -> result = ApiClient.tokenService
                            .enhanceDefinition(imgBase64).execute().body()
                        Objects.equals(sourceImg, ToolId.bd_image_color_enhance.toString()) -> result = ApiClient.tokenService
                            .enhanceColor(imgBase64).execute().body()
                        Objects.equals(sourceImg, ToolId.bd_image_remove_moire.toString()) -> result = ApiClient.tokenService
                            .removeMoire(imgBase64).execute().body()
                        Objects.equals(sourceImg, ToolId.bd_image_doc_repair.toString()) -> result = ApiClient.tokenService
                            .repairDocument(imgBase64).execute().body()
                        // Denoise is the only endpoint that takes a second argument, passed here
                        // as 0.
                        Objects.equals(sourceImg, ToolId.bd_image_denoise.toString()) -> result = ApiClient.tokenService
                            .denoise(imgBase64, 0).execute().body()
                    }
                } catch (e: IOException) {
                    // ignore
                }

                // Tools return the picture in different fields, and action 1 reads imageProcessed
                // for moire removal, result for document repair and image for every other tool. So
                // any one of the three fields counts as success.
                if (result != null && (result.image != null
                            || result.imageProcessed != null || result.result != null)
                ) {
                    // Re-posts this class as action 1 with the same sourceImg, so the display step
                    // picks the field that matches the tool.
                    activity.runOnUiThread(DispatchTask(1, activity, sourceImg, result))
                    // Called only on the success path, after the display task has been queued.
                    RootShell.consumer()
                } else if (result != null) {
                    activity.runOnUiThread(ActionRunnable(0, activity, result))
                } else {
                    // Reached when the request failed or no tool matched. It is also reached when
                    // Retrofit returned a null body, which body() does for a non-2xx response.
                    activity.runOnUiThread {
                        AppUtils.dismissLoadingDialog()
                        ToastHelper.errorRes(R.string.image_enhancer_error, activity).show()
                    }
                }
            }
            // Runs on the UI thread, posted by action 0. It decodes the base64 picture into bitmap
            // bytes and shows it in view9.
            1 -> {
                val activity = target as ImageEnhancerActivity
                activity.pendingRequest = null
                // The loading dialog is dismissed before decoding, so it closes even if the decode
                // or the cast below throws.
                AppUtils.dismissLoadingDialog()
                val sourceImg = first as String?
                val returnData = second as ImageEnhancerResult
                when {
                    Objects.equals(sourceImg, ToolId.bd_image_remove_moire.toString()) -> (activity.binding as ActivityImageEnhancerBinding).view9.setImageBitmap(
                        ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(returnData.imageProcessed))
                    )
                    Objects.equals(sourceImg, ToolId.bd_image_doc_repair.toString()) -> (activity.binding as ActivityImageEnhancerBinding).view9.setImageBitmap(
                        ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(returnData.result))
                    )
                    else -> (activity.binding as ActivityImageEnhancerBinding).view9.setImageBitmap(ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(returnData.image)))
                }
            }
            // Downloads the image with Glide, using first as the load source, and saves it under a
            // fixed folder with displayName. submit().get() blocks, so this must run on a
            // background thread.
            2 -> {
                val folderName = first as String?
                val displayName = second as String?
                val activity = target as BrowserActivity
                try {
                    // displayName must be non-null. A null throws NullPointerException, which
                    // neither catch clause below handles.
                    val path = AppUtils.saveBitmapToFile(
                        activity, Glide.with(activity).asBitmap().load(folderName).submit().get(),
                        "/SevenPoint Toolbox/" + "在线工具/", displayName!!
                    )
                    if (path != null) {
                        val paths = arrayOf(path)
                        val applicationContext = activity.getApplicationContext()
                        // Asks the media scanner to index the new file so that gallery queries can
                        // find it. No callback is given, so the result of the scan is not awaited.
                        MediaScannerConnection.scanFile(applicationContext, paths, null, null)
                        activity.runOnUiThread(ActionRunnable(1, activity, path))
                    } else {
                        // Code 0 means the save step returned no path. Code 1 is a failed Glide
                        // load, reported through ExecutionException. Code 2 means the waiting
                        // thread was interrupted.
                        activity.runOnUiThread(ImageSaveFailedTask(activity, 0))
                    }
                } catch (e: ExecutionException) {
                    activity.runOnUiThread(ImageSaveFailedTask(activity, 1))
                } catch (e: InterruptedException) {
                    activity.runOnUiThread(ImageSaveFailedTask(activity, 2))
                }
            }
            // ExoPlayer 2 form of a downstream format change. It is passed to one listener,
            // together with the window index and media period id that the dispatcher holds.
            3 -> {
                val eventTarget = target as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher
                val index = eventTarget.windowIndex
                val listener = first as com.google.android.exoplayer2.source.MediaSourceEventListener
                val info = second as com.google.android.exoplayer2.source.MediaLoadData
                listener.onDownstreamFormatChanged(index, eventTarget.mediaPeriodId, info)
            }
            // Renames the state record to first. If the entry carries a track, it stores the track
            // in the registry table under the entry's index and marks the controller changed.
            4 -> {
                val sourceHolder = (target as StateUpdate).holder
                val log = first as String?
                val record = sourceHolder.state as StateRecord
                record.name = log
                val call = second as StateEntry
                val query = call.getTrack()
                val controller = record.controller
                // A null track leaves the table and the changed flag untouched, but refresh below
                // still runs in both cases.
                if (query != null) {
                    // put replaces any track already stored under the same index.
                    val trackTable = controller.registry.table
                    trackTable.tracks.put(call.getIndex(), query)
                    controller.changed = true
                }
                controller.refresh()
            }
            // Reads the chosen image file, base64-encodes it and runs text or handwriting
            // recognition according to the key. This is blocking work for a background thread.
            5 -> {
                val activity = target as OcrHandWriteActivity
                val fileId = first as String?
                val fileData = ImageEncoder.readImage(activity, fileId!!)
                val imgBase64 = ImageEncoder.encodeBase64(fileData)
                val key = second as String?
                var data: OcrResult? = null
                // A key that is neither OCR tool id leaves data null, so the failure task runs.
                if (ToolId.ocr_text.toString() == key) {
                    data = OcrClient.INSTANCE.recognizeText(imgBase64)
                } else if (ToolId.ocr_handwriting.toString() == key) {
                    data = OcrClient.INSTANCE.recognizeHandwriting(imgBase64)
                }
                // Posted before the result task, and both go to the same UI queue, so this task
                // runs first.
                activity.runOnUiThread(TokenRefreshTask())
                // Success needs at least one recognised word. A null result, a null list and an
                // empty list all take the failure path with code 10.
                if (data != null && data.wordsResult != null && data.wordsResult.size != 0) {
                    activity.runOnUiThread(ActionRunnable(14, activity, data))
                    RootShell.consumer()
                } else {
                    activity.runOnUiThread(app.recognition.ActionRunnable(activity, 10))
                }
            }
            // Same flow as action 5, but for OcrTextActivity. It posts result code 15 or failure
            // code 11.
            6 -> {
                val activity = target as OcrTextActivity
                val fileId = first as String?
                val fileData = ImageEncoder.readImage(activity, fileId!!)
                val imgBase64 = ImageEncoder.encodeBase64(fileData)
                val key = second as String?
                var data: OcrResult? = null
                if (ToolId.ocr_text.toString() == key) {
                    data = OcrClient.INSTANCE.recognizeText(imgBase64)
                } else if (ToolId.ocr_handwriting.toString() == key) {
                    data = OcrClient.INSTANCE.recognizeHandwriting(imgBase64)
                }
                activity.runOnUiThread(TokenRefreshTask())
                if (data != null && data.wordsResult != null && data.wordsResult.size != 0) {
                    activity.runOnUiThread(ActionRunnable(15, activity, data))
                    RootShell.consumer()
                } else {
                    activity.runOnUiThread(app.recognition.ActionRunnable(activity, 11))
                }
            }
            // The listener's owner must be an ExoPlayer, because its analytics collector is the
            // receiver of the event.
            7 -> {
                val listener = target as RenderListener
                val eventHub = (listener.owner as ExoPlayer).analyticsCollector
                val format = first as com.google.android.exoplayer2.Format
                val evaluation = second as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation?
                // This matches action 15 except that it reports the video format.
                eventHub.onVideoInputFormatChanged(format, evaluation)
            }
            // Links two futures. It must run before anything reads the output future, or readers
            // wait until the transformed result arrives.
            8 -> {
                val future = target as ListenableFuture<Any>
                val input = first as SettableFuture<Any>
                val callback = second as AsyncFunction<Any, Any>
                // The output future (first) takes the result of the transformation of the input
                // future (target).
                input.setFuture(Util.transformFutureAsync(future, callback))
            }
            // Wraps a plain Runnable as a future. second is the value reported on success, and it
            // may be null.
            9 -> {
                val trigger = target as SettableFuture<Any?>
                val runnable = first as Runnable
                // Runs the task unless the future was cancelled, then completes the future with
                // the success value, or with the exception the task threw.
                try {
                    if (!trigger.isCancelled) {
                        runnable.run()
                        trigger.set(second)
                    }
                } catch (e: Throwable) {
                    // Throwable is caught, so Errors thrown by the task also go into the future
                    // instead of escaping on the running thread.
                    trigger.setException(e)
                }
            }
            // media3 audio renderer path. A null dispatcher or a null format throws
            // NullPointerException through !!, while a null evaluation is passed on as it is.
            10 -> {
                val eventDispatcher = target as AudioRendererEventListener.EventDispatcher?
                val format = first as Format?
                val decoderReuseEvaluation = second as DecoderReuseEvaluation?
                eventDispatcher!!.inputFormatChanged(format!!, decoderReuseEvaluation)
            }
            // Reports a DRM error to one listener, with the dispatcher's window index and media
            // period id. The listener, the dispatcher and the exception must all be non-null.
            11 -> {
                val eventDispatcher = target as DrmSessionEventListener.EventDispatcher?
                val listener = first as DrmSessionEventListener?
                val drmThrowable = second as Exception?
                listener!!.onDrmSessionManagerError(eventDispatcher!!.windowIndex, eventDispatcher.mediaPeriodId, drmThrowable!!)
            }
            // media3 counterpart of action 3. It needs a non-null listener, dispatcher and load
            // data.
            12 -> {
                val eventDispatcher = target as MediaSourceEventListener.EventDispatcher?
                val listener = first as MediaSourceEventListener?
                val mediaLoadData = second as MediaLoadData?
                listener!!.onDownstreamFormatChanged(eventDispatcher!!.windowIndex, eventDispatcher.mediaPeriodId, mediaLoadData!!)
            }
            // The call below looks the method up by its exact name and by the parameter types
            // ListenableFuture and WorkerWrapper. If the library has no such method,
            // getDeclaredMethod throws NoSuchMethodException. Anything the method throws arrives
            // wrapped in InvocationTargetException.
            13 -> {
                val processor = target as Processor?
                val token = first as ListenableFuture<*>?
                val workerWrapper = second as WorkerWrapper?
                // The processor's own completion handling for the work, private in the served
                // library: reads whether it needs a reschedule and reports it as executed.
                Processor::class.java.getDeclaredMethod("lambda\$startWork\$1", ListenableFuture::class.java, WorkerWrapper::class.java)
                    .apply { isAccessible = true }
                    .invoke(processor, token, workerWrapper)
            }
            // Starts the work for the token through the launcher. The token must be non-null,
            // while the runtime extras may be null.
            14 -> {
                val launcherImpl = target as WorkLauncherImpl?
                val token = first as StartStopToken?
                val runtimeExtras = second as WorkerParameters.RuntimeExtras?
                launcherImpl!!.startWork(token!!, runtimeExtras)
            }
            // The owner must be an ExoPlayer, as in action 7. The input format is reported to its
            // analytics collector as an audio change.
            15 -> {
                val listener = target as PlaybackListener
                val eventHub = (listener.owner as ExoPlayer).analyticsCollector
                val format = first as com.google.android.exoplayer2.Format
                val evaluation = second as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation?
                eventHub.onAudioInputFormatChanged(format, evaluation)
            }
            // Stops the animation first and then puts back the button's foreground. A null
            // drawable clears the foreground.
            16 -> {
                val drawable = target as AnimationDrawable
                val button = first as Button
                val foreground = second as Drawable?
                drawable.stop()
                button.setForeground(foreground)
            }
            // The bitmap is shown only if the view's tag still equals this uri. A view reused for
            // another uri keeps the image it has, instead of a late result loaded for the old one.
            17 -> {
                val imageView = target as ImageView
                val uri = first as String?
                val bitmap = second as Bitmap?
                if (imageView.getTag() == uri) {
                    imageView.setImageBitmap(bitmap)
                }
            }
            // Builds the immutable period queue from the builder. The builder is consumed only
            // here, on the thread that runs this task.
            18 -> {
                val handler = target as DefaultAnalyticsCollector
                val queue = (first as com.google.common.collect.ImmutableList.Builder<MediaSource.MediaPeriodId>).build()
                // The new queue and the reading period replace the collector's period queue
                // information.
                handler.updateMediaPeriodQueueInfo(queue, second as MediaSource.MediaPeriodId?)
            }
            // Delivers a finished Retrofit response to its callback. A call cancelled after the
            // response arrived gets onFailure with an IOException whose message is "Canceled",
            // instead of the response.
            19 -> {
                val retryableCall = target as CallHolder
                val call = retryableCall.call as retrofit2.Call<Any?>
                if (call.isCanceled) {
                    (first as Callback<Any?>).onFailure(call, IOException("Canceled"))
                } else {
                    (first as Callback<Any?>).onResponse(call, second as Response<Any?>)
                }
            }
            // Sends the failure to the callback whether or not the call was cancelled.
            20 -> {
                val retryableCall = target as CallHolder
                val call = retryableCall.call as retrofit2.Call<Any?>
                (first as Callback<Any?>).onFailure(call, second as Throwable)
            }
            else -> {
                // Album scan. It rebuilds the loader's album list and map from one media store
                // query, fills the preselected result list and then reports to the picker screen.
                val apt = target as AlbumLoader
                val context = first as Context
                val fileScanCallback = second as ValueHolder?
                synchronized(apt) {
                    // Both collections are cleared inside the lock, so two scans on the same
                    // loader cannot mix their entries.
                    val albumFile = apt.albums
                    albumFile.albumItems.clear()
                    albumFile.albumItemMap.clear()
                    // This check runs before any query. Having more preselected photos than
                    // maxCount throws, and the message gives both counts.
                    if (AlbumSettings.selectedPhotos.size > AlbumSettings.maxCount) {
                        throw RuntimeException(
                            "AlbumBuilder: 默认勾选的图片张数不能大于设置的选择数！|" +
                                    "默认勾选图片张数：" + AlbumSettings.selectedPhotos.size + "|设置的选择数：" + AlbumSettings.maxCount
                        )
                    }
                    val uri: Uri
                    var selection: String? = null
                    var selectionArgs: Array<String>? = null
                    val sortOrder: String
                    // Picks the collection to query. Video-only mode reads the video collection.
                    // Images plus video read the files collection, filtered to the two media
                    // types. Otherwise the images collection is read, through getContentUri on Q
                    // and later and through EXTERNAL_CONTENT_URI before that.
                    if (AlbumSettings.isVideoOnly()) {
                        uri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    } else if (AlbumSettings.includeVideo) {
                        uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
                        selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
                                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)"
                        selectionArgs = arrayOf(
                            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                        )
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    } else {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    // Newest modified first. This is also the order of photos inside every album.
                    sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC"

                    // The loop reads the first six columns by position 0 to 5, so these six adds
                    // must stay first and in this order.
                    val projectionList = ArrayList<String>()
                    projectionList.add(MediaStore.MediaColumns._ID)
                    projectionList.add(MediaStore.MediaColumns.DATA)
                    projectionList.add(MediaStore.MediaColumns.DISPLAY_NAME)
                    projectionList.add(MediaStore.MediaColumns.DATE_MODIFIED)
                    projectionList.add(MediaStore.MediaColumns.MIME_TYPE)
                    projectionList.add(MediaStore.MediaColumns.SIZE)
                    // 专辑名
                    projectionList.add(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                    // Width and height are requested only when readSize is set, and orientation is
                    // left out for video-only scans.
                    if (AlbumSettings.readSize) {
                        projectionList.add(MediaStore.MediaColumns.WIDTH)
                        projectionList.add(MediaStore.MediaColumns.HEIGHT)
                        if (!AlbumSettings.isVideoOnly()) {
                            projectionList.add(MediaStore.MediaColumns.ORIENTATION)
                        }
                    }
                    if (AlbumSettings.includeVideo) {
                        // 时长
                        projectionList.add(MediaStore.MediaColumns.DURATION)
                    }
                    val projection = projectionList.toTypedArray()
                    // Keeps the projection on the loader after the scan.
                    apt.projection = projection

                    val cursor: Cursor? =
                        context.getContentResolver().query(
                            uri,
                            projection,
                            selection, selectionArgs, sortOrder
                        )
                    // A null cursor or an empty result skips the whole row loop. The cursor is
                    // closed in the else branch and the albums stay empty.
                    if (cursor != null && cursor.moveToFirst()) {
                        // The name of the all-items album depends on the mode. In video-only mode
                        // it is the same resource as the video album name.
                        val allAlbumName: String = context.getString(
                            if (AlbumSettings.isVideoOnly()) {
                                com.huantansheng.easyphotos.R.string.selector_folder_video_easy_photos
                            } else if (AlbumSettings.includeVideo) {
                                com.huantansheng.easyphotos.R.string.selector_folder_all_video_photo_easy_photos
                            } else {
                                com.huantansheng.easyphotos.R.string.selector_folder_all_easy_photos
                            }
                        )
                        val videoAlbumName: String = context.getString(
                            com.huantansheng.easyphotos.R.string.selector_folder_video_easy_photos
                        )
                        // getColumnIndex returns -1 for a column that is not in the projection.
                        val nameCol = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                        val durationCol = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION)
                        // widthCol and heightCol are read only when readSize is set, so their
                        // default of 0 is never used.
                        var widthCol = 0
                        var heightCol = 0
                        var orientationCol = -1
                        if (AlbumSettings.readSize) {
                            widthCol = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH)
                            heightCol = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT)
                            if (!AlbumSettings.isVideoOnly()) {
                                orientationCol = cursor.getColumnIndex(MediaStore.MediaColumns.ORIENTATION)
                            }
                        }
                        // 在外部拿出来可以节省频繁判断
                        val hasDuration = durationCol > 0
                        // The finally block closes the cursor even when a row throws or the loop
                        // stops early.
                        try {
                        do {
                            // Reads by position, relying on the fixed projection order above.
                            val id = cursor.getLong(0)
                            val path = cursor.getString(1)
                            val name = cursor.getString(2)
                            val dateTime = cursor.getLong(3)
                            val mimeType = cursor.getString(4)
                            val size = cursor.getLong(5)
                            // 媒体文件必须存在
                            if (TextUtils.isEmpty(path) || TextUtils.isEmpty(mimeType) || size < 1L)
                                // Inside do-while, continue jumps to the loop condition. It moves
                                // to the next row and checks apt.running, so a skipped row can
                                // still end the scan.
                                continue
                            // Rows are classed by MIME type, and any type that contains "video"
                            // counts as a video.
                            val isVideo = mimeType.contains("video")
                            var duration: Long = 0
                            val width: Int
                            val height: Int
                            var orientation = 0
                            if (isVideo) {
                                // 媒体文件必须包含在指定时间内
                                duration = if (hasDuration) cursor.getLong(durationCol) else 0
                                // The duration must be strictly between 0 and maxDuration. With
                                // maxDuration 60000, a duration of 60000 is skipped, and so is any
                                // video without a duration column.
                                if (duration <= 0L || duration >= AlbumSettings.maxDuration) continue
                                width = 0
                                height = 0
                            } else {
                                // 媒体文件必须包含在指定尺寸内
                                orientation =
                                    if (orientationCol != -1) cursor.getInt(orientationCol) else 0
                                // GIFs are excluded by either the path suffix or the MIME suffix
                                // when showGif is off.
                                if (!AlbumSettings.showGif &&
                                    (path.endsWith("gif") || mimeType.endsWith("gif"))
                                ) continue
                                if (AlbumSettings.readSize) {
                                    var wTmp = cursor.getInt(widthCol)
                                    var hTmp = cursor.getInt(heightCol)
                                    // When the provider stores no size, only the file header is
                                    // decoded to get the bounds, and no pixels are loaded. If that
                                    // decode fails, outWidth is -1, so the row is dropped at the
                                    // check below.
                                    if (wTmp == 0 || hTmp == 0) {
                                        val bmOptions = BitmapFactory.Options().apply {
                                            inJustDecodeBounds = true
                                        }
                                        BitmapFactory.decodeFile(path, bmOptions)
                                        wTmp = bmOptions.outWidth
                                        hTmp = bmOptions.outHeight
                                    }
                                    // Rotated pictures swap their sides. A 4000x3000 image with
                                    // orientation 90 is stored as 3000x4000.
                                    if (orientation == 90 || orientation == 270) {
                                        // also() returns the old hTmp to be assigned to wTmp after
                                        // it has set hTmp to the old wTmp.
                                        wTmp = hTmp.also { hTmp = wTmp }
                                    }
                                    if (wTmp < 1 || hTmp < 1) continue
                                    width = wTmp
                                    height = hTmp
                                } else {
                                    width = 0
                                    height = 0
                                }
                            }
                            // The item uri comes from the video or the images collection according
                            // to isVideo, even when the rows were read from the files collection.
                            val uriImage = ContentUris.withAppendedId(
                                if (isVideo) MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) else MediaStore.Images.Media.getContentUri(
                                    MediaStore.VOLUME_EXTERNAL
                                ), id
                            )
                            // Rows whose path is not an existing file are dropped here, after all
                            // the filters above.
                            if (File(path).isFile) {
                                val photo = Photo(
                                    name,
                                    uriImage,
                                    path,
                                    dateTime,
                                    width,
                                    height,
                                    orientation,
                                    size,
                                    duration,
                                    mimeType
                                )
                                // 将默认选择的数据保存下来
                                if (AlbumSettings.selectedPhotos.isNotEmpty()) {
                                    // Every preselected entry with the same path adds this photo
                                    // to the selection again, so duplicate preselected paths add
                                    // it more than once.
                                    for (k in AlbumSettings.selectedPhotos.indices) {
                                        if (path == (AlbumSettings.selectedPhotos[k] as Photo).path) {
                                            photo.original = false
                                            SelectionResult.add(photo)
                                        }
                                    }
                                }
                                // 相机胶卷
                                if (albumFile.albumItems.isEmpty()) {
                                    // The first photo kept creates the all-items album from its
                                    // uri. The lookup on the next line relies on addAlbumItem
                                    // having stored an entry under that name.
                                    albumFile.addAlbumItem(uriImage, allAlbumName)
                                }
                                (albumFile.albumItemMap[allAlbumName] as AlbumItem).photos.add(photo)
                                // Videos also go into the video album. When that name equals the
                                // all-items name, as in video-only mode, the check keeps the photo
                                // from being added twice.
                                if (AlbumSettings.includeVideo && isVideo && videoAlbumName != allAlbumName) {
                                    albumFile.addAlbumItem(uriImage, videoAlbumName)
                                    (albumFile.albumItemMap[videoAlbumName] as AlbumItem).photos.add(photo)
                                }
                                val bucketName: String
                                // The name column can never be at index 0, because _ID is there,
                                // so -1 or 0 means the name is not available. The folder name then
                                // comes from the parent path, for example
                                // "/storage/emulated/0/DCIM/Camera" gives "Camera".
                                if (nameCol > 0) {
                                    bucketName = cursor.getString(nameCol)
                                } else {
                                    // A path with no parent skips the bucket album. The photo has
                                    // already been added to the all-items album.
                                    val parentFile: File = File(path).parentFile ?: continue
                                    bucketName = parentFile.absolutePath.run {
                                        if (this.isNullOrEmpty()) "" else {
                                            val strings = this.split("/")
                                            if (strings.isNotEmpty()) strings[strings.size - 1] else ""
                                        }
                                    }
                                }
                                // Called for every photo, so addAlbumItem is expected to reuse the
                                // album that already exists for a repeated bucket name.
                                albumFile.addAlbumItem(uriImage, bucketName)
                                (albumFile.albumItemMap[bucketName] as AlbumItem).photos.add(photo)
                            }
                        } while (cursor.moveToNext() && apt.running)
                        } finally {
                            // Closes the cursor only after the loop, whether it finished, stopped
                            // because running went false, or threw.
                            cursor.close()
                        }
                        // 重新按照原数据排序
                        if (AlbumSettings.selectedPhotos.isNotEmpty() && AlbumSettings.keepOrder) {
                            // Rebuilds the selection in preselected order, not scan order. With
                            // preselected [B, A] and scanned [A, B], the result is [B, A]. A path
                            // matched more than once appears that many times.
                            val selectedCount = AlbumSettings.selectedPhotos.size
                            val scannedCount = SelectionResult.photos.size
                            val newPhotos = ArrayList<Photo>(scannedCount)
                            for (k in 0 until selectedCount) {
                                for (p in 0 until scannedCount) {
                                    if ((SelectionResult.photos[p] as Photo).path.equals((AlbumSettings.selectedPhotos[k] as Photo).path)) {
                                        newPhotos.add(
                                            SelectionResult.photos[p] as Photo
                                        )
                                    }
                                }
                            }
                            // Replaces the list that was filled in scan order during the loop.
                            SelectionResult.photos = newPhotos
                        }
                    } else {
                        // Also closes a cursor that exists but has no rows.
                        cursor?.close()
                    }
                }
                // Runs after the lock is released. It posts the completion task with code 2 on the
                // picker activity's UI thread, but only when a callback holder was given.
                if (fileScanCallback != null) {
                    val callbackHolder = fileScanCallback as ValueHolder
                    (callbackHolder.value as EasyPhotosActivity).runOnUiThread(ScanDoneTask(callbackHolder, 2))
                }
            }
        }
    }
}
