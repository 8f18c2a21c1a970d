// Stand-in for AgentWeb's builder under its shrunk name (io.github.justson:agentweb-core, not
// served here): the settings the app fills in field by field before d_2 builds the web view.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;

public final class c_2 {
    /** The activity the web view lives in. */
    public Activity a;
    /** The parent the web view is added to, with its layout parameters. */
    public ViewGroup b;
    public ViewGroup.LayoutParams c;
    /** The progress indicator's colour. */
    public int e;
    public AgentWeb.SecurityType f;
    public boolean g;
    public Object h;
    public boolean i;
    public int j;
}
