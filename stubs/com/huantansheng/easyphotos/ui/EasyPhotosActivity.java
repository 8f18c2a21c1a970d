// Stands in for EasyPhotos' album screen (not served): it picks nothing and returns at once as cancelled.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.os.Bundle;

public class EasyPhotosActivity extends Activity {
    /** Time of the last album launch, used to ignore repeated clicks. */
    public static long time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
