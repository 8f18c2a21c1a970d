// Stand-in for AgentWeb's creator under its shrunk name (io.github.justson:agentweb-core, not
// served here): a() takes the builder b, d() makes the web view in its parent (ready) and c(url)
// loads the url, null loading nothing, and gives the f holding the web view (go).
package com.just.agentweb;

public final class d_2 {
    public c_2 b;
    private AgentWeb.PreAgentWeb pre;

    public d_2(int kind) {
    }

    public d_2 a() {
        pre = AgentWeb.with(b.a).setAgentWebParent(b.b, b.c).useDefaultIndicator(b.e).createAgentWeb();
        return this;
    }

    public d_2 d() {
        pre.ready();
        return this;
    }

    public f c(String url) {
        return new f(pre.go(url).getWebCreator().getWebView());
    }
}
