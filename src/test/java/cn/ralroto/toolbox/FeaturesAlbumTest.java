package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.ralroto.toolbox.ui.main.FeaturesFragment;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The features tab's puzzle card opens the photo album (a screen the app declares). */
@RunWith(RobolectricTestRunner.class)
public class FeaturesAlbumTest {

    @Test
    public void puzzleCardOpensTheAlbum() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(com.fenvetec.csw.R.id.navigation_features);
        shadowOf(Looper.getMainLooper()).idle();
        // Starts are checked against the screens the manifest declares.
        shadowOf(app).checkActivities(true);
        ((FeaturesFragment) main.getFragments().get(2)).getBinding().searchEntry.performClick();
        assertEquals(EasyPhotosActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
