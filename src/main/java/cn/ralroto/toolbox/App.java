package cn.ralroto.toolbox;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.room.Room;

import app.ads3.AdConfig;
import app.callback2.CallbackDispatcher;
import app.db2.AppRegistry;
import app.dispatch4.ModeDispatcher;
import app.task.TaskHolder;

import cn.ralroto.toolboxlib.infrastructure.db.Am7Database;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.color.DynamicColors;

import work.ralroto.common.ad.Am7AdConfig;
import work.ralroto.common.ad.Am7AdServiceProvider;
import work.ralroto.gromore.GroMoreAdService;

import me.renranex.easywatermark.data.repo.WatermarkRepository;

/**
 * The application (the manifest names it). BaseApplication injects the repository from its
 * AppSingletonComponent before onCreate goes on.
 */
public class App extends BaseApplication {

    public WatermarkRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode's start-up provider does this in the library's manifest, which is not merged
        // here: Utils.getApp() (h_2.c() in the code) must be this application.
        Utils.init(this);
        // The mine tab's dark mode choice, which its dialog stores under "dark_mode" since
        // setDefaultNightMode is not kept across restarts (unset: follow the system).
        AppCompatDelegate.setDefaultNightMode(SPUtils.getInstance("").getInt("dark_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        // Dynamic colour for every activity created while the mine tab's switch ("isDynamicColor",
        // which ModeDispatcher reads as the precondition) is on; the switch recreates its activity.
        // The overlay is named because the written app themes are not Material3 ones, which carry it.
        DynamicColors.applyToActivitiesIfAvailable(this, com.google.android.material.R.style.ThemeOverlay_Material3_DynamicColors_DayNight, new ModeDispatcher(0));
        // The tool database that AppRegistry hands out; the home screen reads it on the main thread.
        AppRegistry.database = Room.databaseBuilder(this, Am7Database.class, "am7_tools.db").allowMainThreadQueries().build();
        // The ad service (GroMore, over the ad SDK stand-ins) and the config the SDK start hands it;
        // the code names no key or ad unit.
        Am7AdServiceProvider.INSTANCE.register(GroMoreAdService.INSTANCE);
        AdConfig.config = new Am7AdConfig("YOUR_GROMORE_APP_KEY", "YOUR_GROMORE_APP_ID", getString(com.fenvetec.csw.R.string.app_name),
                "", "", "", "", "", 0, 0, 0, 0, false, java.util.Collections.<String, String>emptyMap());
        // The SDK start (crash report, the ruler's screen sizes, Koin, the ad SDK) that
        // CallbackDispatcher.initSdk runs for the application its TaskHolder holds.
        TaskHolder holder = new TaskHolder();
        holder.app = this;
        new CallbackDispatcher(holder, 0).initSdk();
    }
}
