// Stands in for EasyPhotos' album screen (not served): it picks nothing and returns at once as cancelled.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class EasyPhotosActivity extends Activity {
    /** Time of the last album launch, used to ignore repeated clicks. */
    public static long time = 0;
    /** The permission message (shrunk name kept by the callers). */
    public TextView I;
    /** The permission request view (shrunk name kept by the callers). */
    public View H;

    /** Storage permission granted: the album goes on loading. The stand-in has no album. */
    public void p() {
    }

    /** The album scan finished: the albums are shown. The stand-in shows none. */
    public void onAlbumWorkedDo() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
