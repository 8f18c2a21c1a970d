package tools.planet_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.ui.browser.PlanetConfigStore;
import kotlin.jvm.functions.Function0;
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

    private static ViewRootForTest composeRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewRootForTest r = composeRoot(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable node around the text [text]. */
    @SuppressWarnings("unchecked")
    private static void click(PlanetWallpaperActivity screen, String text) {
        ViewRootForTest root = composeRoot(screen.getWindow().getDecorView());
        root.measureAndLayoutForTest();
        for (SemanticsNode n : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (t == null || t.isEmpty() || !t.get(0).getText().equals(text)) continue;
            for (SemanticsNode m = n; m != null; m = m.getParent()) {
                if (m.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<Function0<Boolean>>) m.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no '" + text + "' on screen");
    }

    /** Pick Mars on a crimson nebula, set: the chooser opens on the planet service, the config is kept and sent, and the engine draws it. */
    @Test
    public void pickPlanetAndBackgroundThenSet() {
        PlanetWallpaperActivity screen = FromStart.open("planet_wallpaper", PlanetWallpaperActivity.class);
        click(screen, "Planet & background");
        click(screen, "Mars");
        click(screen, "Crimson nebula");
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
