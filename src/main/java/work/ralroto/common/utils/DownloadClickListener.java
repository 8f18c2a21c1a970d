package work.ralroto.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.downloader.Priority;
import com.downloader.Status;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import handlers.SimpleListener;
import listeners.DownloadCompleteListener;
import work.ralroto.common.R;

/**
 * Handles the dialog's download button. With a file name entered, it queues a download of url into
 * saveDir. With none, it only shows an error on the input.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final TextInputEditText fileNameInput;
    public final TextInputLayout inputLayout;
    public final Context context;
    public final MaterialButton downloadButton;
    public final ProgressBar progressBar;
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

        if (TextUtils.isEmpty(editText.getText())) {
            layout.setError(context.getString(R.string.am7_input_filename));
            layout.setErrorEnabled(true);
        } else {
            button.setText(context.getString(R.string.am7_please_wait));
            progressBar.setVisibility(View.VISIBLE);
            // The same normalized path is both created and handed to the request, so they cannot
            // differ.
            String normalizedPath = FileUtils2.normalizePath(saveDir);
            if (!FileUtils2.existsInAppDir(normalizedPath)) {
                FileUtils2.createDirectory(normalizedPath);
            }

            String fileName = String.valueOf(editText.getText());

            I0.b request = new I0.b();
            request.b = url;
            request.c = normalizedPath;
            request.d = fileName;
            request.a = Priority.MEDIUM;
            // Timeouts fall back to 20 seconds when the downloader config has none yet.
            G0.a_2 config = G0.a_2.f;
            if (config.a == 0) {
                synchronized (G0.a_2.class) {
                    // Checked again under the lock, so only the first caller writes the default.
                    if (config.a == 0) {
                        config.a = 20000;
                    }
                }
            }
            request.h = config.a;
            if (config.b == 0) {
                synchronized (G0.a_2.class) {
                    if (config.b == 0) {
                        config.b = 20000;
                    }
                }
            }
            request.i = config.b;
            request.j = null;
            request.m = new SimpleListener(15);
            request.n = new SimpleListener(16);
            request.k = new androidx.transition.a_2(3, button, context, progressBar);
            request.l = new DownloadCompleteListener(progressBar, dialog, context, normalizedPath, editText);

            // The id depends only on url, folder and file name. Repeating the same download gives
            // the same id and replaces the earlier map entry.
            String uniqueIdRaw = request.b + File.separator + normalizedPath + File.separator + fileName;
            String md5UniqueId;
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(uniqueIdRaw.getBytes("UTF-8"));
                // Two hex digits per byte, with a leading zero below 16 (0x0A gives "0a"), so 16
                // bytes make 32 characters.
                StringBuilder builder = new StringBuilder(digest.length * 2);
                for (byte b2 : digest) {
                    int b3 = b2 & 0xFF;
                    if (b3 < 16) {
                        builder.append("0");
                    }
                    builder.append(Integer.toHexString(b3));
                }
                md5UniqueId = builder.toString();
            } catch (NoSuchAlgorithmException e6) {
                // MD5 and UTF-8 are always present on the platform, so these rethrows are not
                // expected to run.
                throw new RuntimeException("NoSuchAlgorithmException", e6);
            } catch (UnsupportedEncodingException e7) {
                throw new RuntimeException("UnsupportedEncodingException", e7);
            }
            // The hex string is reduced to its String hashCode, so different downloads can share
            // an id.
            int downloadId = md5UniqueId.hashCode();
            request.o = downloadId;

            // The request is registered and marked queued before submission, so it is already in
            // the map when its task starts.
            G0.b downloadQueue = G0.b.r();
            ((ConcurrentHashMap) downloadQueue.b_3).put(request.o, request);

            request.p = Status.QUEUED;
            // Each queued request takes the next value of the shared counter.
            request.e = ((AtomicInteger) downloadQueue.c).incrementAndGet();

            ((C0.b) C0.a_2.l().b).a.submit(new G0.c_2(request));
        }
    }
}
