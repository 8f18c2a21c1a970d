package meter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import tools.decibel_meter.DecibelHistoryActivity;

/**
 * Shares one measurement as a picture: the card drawn by renderShareImage is added to the
 * gallery and offered to the apps that take an image.
 */
public class ShareClickListener implements View.OnClickListener {
    private final int mode;
    private final DecibelHistoryActivity activity;
    private final DecibelRecord record;

    public ShareClickListener(int mode, DecibelHistoryActivity activity, DecibelRecord record) {
        this.mode = mode;
        this.activity = activity;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        Bitmap bitmap = activity.renderShareImage(record);
        String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "decibel_" + record.startTime, record.standard);
        if (saved == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_STREAM, Uri.parse(saved));
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
