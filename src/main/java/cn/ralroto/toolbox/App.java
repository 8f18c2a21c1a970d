package cn.ralroto.toolbox;

import androidx.room.Room;

import app.db2.AppRegistry;
import cn.ralroto.toolboxlib.infrastructure.db.Am7Database;
import me.renranex.easywatermark.data.repo.WatermarkRepository;

/**
 * The application (the manifest names it). BaseApplication injects the repository from its
 * AppSingletonComponent before onCreate goes on; onCreate then opens the tool database, which
 * DaoHolder reads on first use. The screens query it on the main thread.
 */
public class App extends BaseApplication {

    public WatermarkRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        AppRegistry.database = Room.databaseBuilder(this, Am7Database.class, "am7_database")
                .allowMainThreadQueries()
                .build();
    }
}
