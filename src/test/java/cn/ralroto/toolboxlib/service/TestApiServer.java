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
        SPUtils.getInstance("app_config").put("api_base_url", "http://127.0.0.1:" + server.port() + "/", true);
        return server;
    }
}
