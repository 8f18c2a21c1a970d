// Stand-in for AgentWeb's script-result callback (io.github.justson:agentweb-core, not served
// here): the value a page script returns is not used.
package com.just.agentweb;

import android.webkit.ValueCallback;

public class n_2 implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
    }
}
