/*
 * Handles the Download button of a dialog. The constructor stores the dialog's views and settings,
 * and onClick uses them. An empty filename only shows an error on the input layout. Otherwise the
 * handler shows progress and makes sure the save directory exists. It then builds a
 * DownloadRequest that carries progress and completion listeners and takes its id from an MD5 of
 * the URL, directory and filename. Last, it registers the request in the shared
 * DownloadRequestQueue and submits it to the Core download executor, so the transfer runs off the
 * click thread.
 */
package work.ralroto.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import app.downloader.DownloadConfig;
import app.downloader.DownloadRunnable;
import app.request.DownloadRequest;

import com.downloader.Priority;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import handlers.SimpleListener;
import listeners.DownloadCompleteListener;
import work.ralroto.common.R;

public final class DownloadClickListener implements View.OnClickListener {
    public final TextInputEditText fileNameInput;
    public final TextInputLayout inputLayout;
    public final Context context;
    public final MaterialButton downloadButton;
    public final ProgressBar progressBar;
    /**
     * Raw directory as given by the caller; onClick passes it through FileUtil.normalizePath, so
     * either app folder name, or a path without the storage root, is accepted.
     */
    public final String saveDir;
    public final String url;
    public final AlertDialog dialog;

    public DownloadClickListener(TextInputEditText fileNameInput,
                                 TextInputLayout inputLayout,
                                 Context context,
                                 MaterialButton downloadButton,
                                 ProgressBar progressBar,
                                 String saveDir,
                                 String url,
                                 AlertDialog dialog) {
        this.fileNameInput = fileNameInput;
        this.inputLayout = inputLayout;
        this.context = context;
        this.downloadButton = downloadButton;
        this.progressBar = progressBar;
        this.saveDir = saveDir;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TextInputEditText editText = fileNameInput;
        TextInputLayout layout = inputLayout;
        Context context = this.context;
        MaterialButton button = downloadButton;
        ProgressBar progressBar = this.progressBar;
        String saveDir = this.saveDir;
        String url = this.url;
        AlertDialog dialog = this.dialog;

        // TextUtils.isEmpty is true for a null or zero-length Editable; in that case no request is
        // built and the button and progress bar are left as they were.
        if (TextUtils.isEmpty(editText.getText())) {
            layout.setError(context.getString(R.string.am7_input_filename));
            layout.setErrorEnabled(true);
        } else {
            button.setText(context.getString(R.string.am7_please_wait));
            progressBar.setVisibility(View.VISIBLE);
            // The directory is normalized and created before the request is built, so the
            // request's dirPath and the completion listener both get the absolute form.
            String normalizedPath = FileUtil.normalizePath(saveDir);
            if (!FileUtil.existsInAppDir(normalizedPath)) {
                FileUtil.createDirectory(normalizedPath);
            }

            String fileName = String.valueOf(editText.getText());

            DownloadRequest request = new DownloadRequest();
            request.url = url;
            request.dirPath = normalizedPath;
            request.fileName = fileName;
            request.priority = Priority.MEDIUM;
            // Timeouts fall back to 20 seconds when the downloader config has none yet.
            DownloadConfig config = DownloadConfig.INSTANCE;
            // Check, lock, check again: only a zero value is replaced, under the DownloadConfig
            // class lock, and any timeout already set is kept.
            if (config.readTimeout == 0) {
                synchronized (DownloadConfig.class) {
                    if (config.readTimeout == 0) {
                        config.readTimeout = 20000;
                    }
                }
            }
            request.readTimeout = config.readTimeout;
            if (config.connectTimeout == 0) {
                synchronized (DownloadConfig.class) {
                    if (config.connectTimeout == 0) {
                        config.connectTimeout = 20000;
                    }
                }
            }
            request.connectTimeout = config.connectTimeout;
            request.userAgent = null;
            request.onStartOrResumeListener = new SimpleListener(15);
            request.onPauseListener = new SimpleListener(16);
            request.onProgressListener = new app.request.DownloadProgressViews(3, button, context, progressBar);
            // The completion listener gets the same normalized directory that the file is written
            // to.
            request.onDownloadListener = new DownloadCompleteListener(progressBar, dialog, context, normalizedPath, editText);

            // The same URL, directory and filename always give the same raw string, and so the
            // same downloadId.
            String uniqueIdRaw = request.url + File.separator + normalizedPath + File.separator + fileName;
            String md5UniqueId;
            try {
                // Hex-encodes the MD5 digest two characters per byte: byte 0x0A gives unsignedByte
                // 10, which is below 16, so "0" then "a" is appended; byte -1 gives 255 and "ff".
                // A 16-byte digest becomes 32 characters.
                byte[] digest = MessageDigest.getInstance("MD5").digest(uniqueIdRaw.getBytes("UTF-8"));
                StringBuilder builder = new StringBuilder(digest.length * 2);
                for (byte digestByte : digest) {
                    int unsignedByte = digestByte & 0xFF;
                    if (unsignedByte < 16) {
                        builder.append("0");
                    }
                    builder.append(Integer.toHexString(unsignedByte));
                }
                md5UniqueId = builder.toString();
            } catch (NoSuchAlgorithmException e6) {
                throw new RuntimeException("NoSuchAlgorithmException", e6);
            } catch (UnsupportedEncodingException e7) {
                throw new RuntimeException("UnsupportedEncodingException", e7);
            }
            // String.hashCode folds the 32-character hex id into an int, so two different inputs
            // can end up with the same downloadId.
            int downloadId = md5UniqueId.hashCode();
            request.downloadId = downloadId;

            DownloadRequestQueue downloadQueue = DownloadRequestQueue.getInstance();
            // The request is stored in the shared queue's map under its id before it is marked
            // QUEUED and submitted.
            downloadQueue.currentRequestMap.put(request.downloadId, request);

            request.status = Status.QUEUED;
            // Each enqueued request takes the next value of the queue's shared atomic counter.
            request.sequenceNumber = downloadQueue.sequenceGenerator.incrementAndGet();

            Core.getInstance().downloadExecutor.submit(new DownloadRunnable(request));
        }
    }
}
