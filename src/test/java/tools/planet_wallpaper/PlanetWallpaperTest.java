package tools.planet_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;


import cn.ralroto.toolbox.FromStart;
import tools.gift_ledger.ComposeScreen;
import cn.ralroto.toolboxlib.ui.browser.PlanetConfigStore;
import tools.planet_wallpaper.ui.ThumbnailRenderer;
import tools.planet_wallpaper.wallpaper.PlanetWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanetWallpaperTest {

    /** Clicks the nearest clickable node around the text [text]. */
    private static void click(PlanetWallpaperActivity screen, String text) {
        new ComposeScreen(screen.getWindow().getDecorView()).click(text);
    }

    /** Pick Mars on a crimson nebula, set: the chooser opens on the planet service, the config is kept and sent, and the engine draws it. */
    @Test
    public void pickPlanetAndBackgroundThenSet() {
        PlanetWallpaperActivity screen = FromStart.open("planet_wallpaper", PlanetWallpaperActivity.class);
        click(screen, "Planet & background");
        click(screen, "Mars");
        click(screen, "Red nebula");
        click(screen, "Set wallpaper");

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(screen, PlanetWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        PlanetWallpaperConfig kept = PlanetConfigStore.INSTANCE.load(screen);
        assertEquals(PlanetId.MARS, kept.getPlanet());
        assertEquals(PlanetBackground.CRIMSON_NEBULA, kept.getBackground());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(PlanetConfigStore.INSTANCE.encode(kept), sent.get(sent.size() - 1).getStringExtra("planet_config"));

        Bitmap frame = screen.engine.getFrame();
        assertEquals(ThumbnailRenderer.INSTANCE.backgroundColor(PlanetBackground.CRIMSON_NEBULA), frame.getPixel(1, 1));
        assertEquals(ThumbnailRenderer.INSTANCE.planetColor(PlanetId.MARS), frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
    }

    /** The moon saved for the solar system: the screen opens on Earth (the moon is not selectable there). */
    @Test
    public void moonInSolarSystemOpensOnEarth() {
        PlanetConfigStore.INSTANCE.save(RuntimeEnvironment.getApplication(),
                new PlanetWallpaperConfig(PlanetSceneMode.SOLAR_SYSTEM, PlanetId.MOON, PlanetBackground.AURORA, PlanetQuality.HIGH));
        PlanetWallpaperActivity screen = FromStart.open("planet_wallpaper", PlanetWallpaperActivity.class);
        PlanetWallpaperConfig shown = screen.engine.getScene().currentConfig();
        assertEquals(PlanetId.EARTH, shown.getPlanet());
        assertEquals(PlanetBackground.AURORA, shown.getBackground());
    }

    /** No live-wallpaper chooser on the device: set says so instead of failing. */
    @Test
    public void setWithoutChooserShowsNotice() {
        PlanetWallpaperActivity screen = FromStart.open("planet_wallpaper", PlanetWallpaperActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(screen, "Set wallpaper");
        assertEquals(screen.getString(work.tools.module.planetwallpaper.R.string.planet_wallpaper_preview_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
