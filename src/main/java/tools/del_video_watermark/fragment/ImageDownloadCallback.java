/*
 * Downloads an atlas's image URLs into one folder and reports progress in a dialog. goOn builds
 * one DownloadTask per URL, records each target path in the fragment's item list and adds the
 * tasks to the shared DownloadQueue with a fresh callback as their listener. It then claims those
 * tasks for a SerialQueueHandler that runs on its own HandlerThread. As each task completes,
 * completed has the media scanner index the file, advances the progress bar by the task's index
 * and dismisses the dialog at the last index.
 */
package tools.del_video_watermark.fragment;

import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import datetime.DateFormatter;
import app.dispatch5.TypedHolder;
import downloader.DownloadQueue;
import downloader.DownloadStarter;
import downloader.DownloadTask;
import downloader.HolderProvider;
import downloader.SerialQueueHandler;
import app.helper.AppUtils;
import app.media2.MediaUtils;
import util.MiscUtils;
import queue.TaskList;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import work.ralroto.common.tools.GoOnCallBack;
import work.ralroto.common.utils.FileUtil;

final public class ImageDownloadCallback implements GoOnCallBack, DownloadTask.Listener {
  public final List urls;
  public final ProgressBar progressBar;
  public final ShortVideoAtlasFragment fragment;
  public final AlertDialog dialog;

  public ImageDownloadCallback(List urls, ProgressBar progressBar, ShortVideoAtlasFragment fragment, AlertDialog dialog) {
    this.urls = urls;
    this.progressBar = progressBar;
    this.fragment = fragment;
    this.dialog = dialog;
  }

  /**
   * Sets the same fields as the other constructor, taking the fragment first.
   */
  public ImageDownloadCallback(ShortVideoAtlasFragment fragment, List urls, ProgressBar progressBar, AlertDialog dialog) {
    this.fragment = fragment;
    this.urls = urls;
    this.progressBar = progressBar;
    this.dialog = dialog;
  }

  /**
   * A picture of the batch is written: it is scanned so the gallery lists it (ScanCompletedListener
   * kind 1 broadcasts it again), the bar moves on, and the last one closes the dialog.
   */
  @Override
  public void completed(DownloadTask task) {
    MediaScannerConnection.scanFile(AppUtils.appContext, new String[]{task.getPath()}, null,
            new ScanCompletedListener(fragment, 1));
    // Progress comes from the task's index, not a completion count: with 4 URLs, index 1 sets
    // (1+1)*100/4 = 50 and index 3 sets 100.
    progressBar.setProgress((task.index + 1) * 100 / urls.size());
    if (task.index == urls.size() - 1) {
      dialog.dismiss();
    }
  }

  @Override
  public void goOn() {
    // Clearing first leaves the fragment's items holding only this batch's paths, in URL order.
    fragment.getItems().clear();
    String atlasDir = "/SevenPoint Toolbox/短视频解析/图集/";
    AppUtils.appContext = fragment.requireContext().getApplicationContext();
    // A new instance acts as the listener, so the identity match below picks only this call's
    // tasks.
    ImageDownloadCallback callback = new ImageDownloadCallback(this.urls, this.progressBar, fragment, this.dialog);
    ArrayList tasks = new ArrayList();
    int size = this.urls.size();
    int i = 0;
    while (i < size) {
      String time = DateFormatter.formatCurrentTime(new SimpleDateFormat("HH-mm-ss"));
      // The index keeps names distinct when several images are named within the same second, e.g.
      // Image-<time>_2.png.
      String fileName = "Image-"+ time +"_"+ i +".png";
      String filePath = FileUtil.normalizePath(atlasDir);
      if (!FileUtil.existsInAppDir(filePath)) {
        FileUtil.createDirectory(filePath);
      }
      File file = new File(new File(filePath), fileName);
      String concat = MiscUtils.concat("filePath: ", file.getAbsolutePath());
      Object[] objects = new Object[1];
      objects[0] = concat;
      com.blankj.utilcode.util.LogUtils.d(objects);
      this.fragment.getItems().add(file.getAbsolutePath());
      String url = (String) this.urls.get(i);
      DownloadTask task = new DownloadTask(url);
      task.setPath(file.getAbsolutePath());
      task.index = i;
      tasks.add(task);
      ++i;
    }
    int taskCount = tasks.size();
    DownloadTask[] taskArray = new DownloadTask[taskCount];
    tasks.toArray(taskArray);
    for (int j = 0; j < taskCount; j++) {
      DownloadTask task = taskArray[j];
      task.listener = callback;
      task.callbackCount = 1;
      task.callbackInterval = 0;
      task.markQueued();
      DownloadQueue.taskList.add(task);
    }
    TypedHolder holder = HolderProvider.instance.getHolder();
    SerialQueueHandler queueHandler = new SerialQueueHandler(holder);
    int id = queueHandler.hashCode();
    TaskList taskQueue = DownloadQueue.taskList;
    // Attach every queued task that uses this listener to the new serial queue
    ArrayList matchTasks = new ArrayList();
    // The shared list is locked while it is scanned; attachKey 0 marks a task as not yet claimed,
    // and stamping it with the handler's hash stops a later start from taking it.
    synchronized (taskQueue.tasks) {
      for (DownloadTask queued : (ArrayList<DownloadTask>) taskQueue.tasks) {
        if (queued.listener == callback && queued.attachKey == 0) {
          queued.attachKey = id;
          matchTasks.add(queued);
        }
      }
    }
    // An empty URL list, or tasks that are all already claimed, ends here with a warning and no
    // thread started.
    if (matchTasks.isEmpty()) {
      Object[] argsListener = {callback, Boolean.TRUE};
      MediaUtils.warn(DownloadStarter.class,
              "Tasks with the listener can't start, because can't find any task with the provided listener, maybe tasks instance has been started in the past, so they are all are inUsing, if in this case, you can use [BaseDownloadTask#reuse] to reuse theme first then start again: [%s, %B]",
              argsListener);
      return;
    }
    HandlerThread thread = new HandlerThread("filedownloader serial thread " + callback + "-" + id);
    // getLooper only yields a looper once the thread is running, so the thread is started first.
    thread.start();
    Looper looper = thread.getLooper();
    queueHandler.handler = new Handler(looper, queueHandler);
    queueHandler.tasks = matchTasks;
    queueHandler.dispatch(0);
    // The handler is registered under the same hash id used as attachKey, inside the map's lock.
    synchronized ((SparseArray) holder.target) {
      ((SparseArray) holder.target).put(id, queueHandler.handler);
    }
  }
}
