// Stand-in for AgentWeb's UI controller (io.github.justson:agentweb-core, not served here): it
// tells the user when a permission the page's action needs was refused.
package com.just.agentweb;

import android.app.Activity;
import android.widget.Toast;

import java.util.Arrays;

public class a_2 {
    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** permissionType and action name what was refused, e.g. "Storage" for "Download". */
    public void j(String permissionType, String action, String[] permissions) {
        Toast.makeText(activity, action + ": " + permissionType + " " + Arrays.toString(permissions),
                Toast.LENGTH_SHORT).show();
    }
}
