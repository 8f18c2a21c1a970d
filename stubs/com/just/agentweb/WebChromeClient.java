// Stand-in for AgentWeb's WebChromeClient base class (io.github.justson:agentweb-core, not served
// here); the app's chrome client extends it.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
