// Stand-in for AgentWeb itself under its shrunk name (io.github.justson:agentweb-core, not served
// here): b is its web creator, whose f is the web view.
package com.just.agentweb;

import android.webkit.WebView;

public final class f {
    public final Creator b;

    f(WebView webView) {
        b = new Creator(webView);
    }

    public static final class Creator {
        public final WebView f;

        Creator(WebView webView) {
            f = webView;
        }
    }
}
