package app.db2;

import cn.ralroto.toolboxlib.infrastructure.db.Am7Database;

/**
 * The app's tool database, opened once when the application starts (App.onCreate).
 */
public final class AppRegistry {
    public static Am7Database database;
}
