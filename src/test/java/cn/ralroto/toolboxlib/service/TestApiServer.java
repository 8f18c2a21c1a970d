package cn.ralroto.toolboxlib.service;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;

import toolboxapi.ToolboxApiServer;

/** One stand-in API server per test run, on a free port of 127.0.0.1 that the base URL setting names. */
public final class TestApiServer {
    private static ToolboxApiServer server;

    private TestApiServer() {
    }

    public static synchronized ToolboxApiServer start() throws IOException {
        if (server == null) {
            server = new ToolboxApiServer(0).start();
        }
        String url = "http://127.0.0.1:" + server.port() + "/";
        // the toolbox API, the text query tools', the recognition, wallpaper and avatar services all answer on the stand-in
        for (String key : new String[]{"api_base_url", "abbreviation_base_url", "history_base_url",
                "hot_search_base_url", "joke_base_url", "recognition_base_url", "wallpaper_base_url", "avatar_base_url"}) {
            SPUtils.getInstance("app_config").put(key, url, true);
        }
        return server;
    }
}
