// Stand-in for AgentWeb's permission result listener (io.github.justson:agentweb-core, not served
// here): told when a permission request of the web page's download finishes.
package com.just.agentweb;

import android.os.Bundle;

public interface b {
    void f(Bundle extras, String[] permissions);
}
