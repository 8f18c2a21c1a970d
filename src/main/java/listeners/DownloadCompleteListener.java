package listeners;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;

/**
 * The download dialog's outcome: on completion the dialog closes and the saved path is shown; on
 * failure the progress bar hides and the dialog stays open for another try.
 */
public final class DownloadCompleteListener implements OnDownloadListener {
    public final ProgressBar progressBar;
    public final AlertDialog dialog;
    public final Context context;
    public final String dirPath;
    public final TextInputEditText fileNameInput;

    public DownloadCompleteListener(ProgressBar progressBar, AlertDialog dialog, Context context, String dirPath,
                                    TextInputEditText fileNameInput) {
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.context = context;
        this.dirPath = dirPath;
        this.fileNameInput = fileNameInput;
    }

    @Override
    public final void onDownloadComplete() {
        progressBar.setVisibility(View.GONE);
        dialog.dismiss();
        ToastUtils.showShort("已保存到 " + dirPath + File.separator + fileNameInput.getText());
    }

    @Override
    public final void onError(Error error) {
        progressBar.setVisibility(View.GONE);
        ToastUtils.showShort("下载失败");
    }
}
