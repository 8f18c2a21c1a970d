package tools.lucky_pan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tools.lucky_pan.bean.LuckyPanItem;
import tools.lucky_pan.bean.PanDataItem;
import tools.lucky_pan.utils.LuckyPanPreferences;
import tools.lucky_pan.widget.LuckyPan2;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LuckyPanTest {

    @Test
    public void savedPansAreListedAndUnweightedOptionsCountOnce() {
        Application app = RuntimeEnvironment.getApplication();
        LuckyPanPreferences.instance = null;
        LuckyPanPreferences prefs = LuckyPanPreferences.getInstance(app);
        assertTrue(LuckyPanPreferences.getAllPanData().isEmpty());

        List<LuckyPanItem> pans = new ArrayList<>();
        pans.add(new LuckyPanItem().setTitle("Lunch").setData(Arrays.asList(
                new PanDataItem().setName("Noodles").setWeight(3),
                new PanDataItem().setName("Rice").setWeight(0))));
        pans.add(new LuckyPanItem().setTitle("Who pays").setData(Arrays.asList(
                new PanDataItem().setName("Ann").setWeight(1),
                new PanDataItem().setName("Bob").setWeight(1))));
        prefs.saveAllPanData(pans);

        List<LuckyPanItem> listed = LuckyPanPreferences.getAllPanData();
        assertEquals(2, listed.size());
        assertEquals("Lunch", listed.get(0).getTitle());
        assertEquals("Who pays", listed.get(1).getTitle());
        assertEquals(Integer.valueOf(3), listed.get(0).getData().get(0).getWeight());
        // An option saved with weight 0 comes back with weight 1, so it can still be drawn.
        assertEquals(Integer.valueOf(1), listed.get(0).getData().get(1).getWeight());
    }

    @Test
    public void spinningTheWheelReportsOneOfItsOptions() {
        Application app = RuntimeEnvironment.getApplication();
        LuckyPan2 pan = new LuckyPan2(app, null);
        List<PanDataItem> options = Arrays.asList(
                new PanDataItem().setName("Tea").setWeight(1),
                new PanDataItem().setName("Coffee").setWeight(2));
        pan.setItems(options);
        PanDataItem[] picked = new PanDataItem[1];
        pan.setLuckPanAnimEndCallBack(item -> picked[0] = item);

        pan.startAnim();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNotNull(picked[0]);
        assertTrue(options.contains(picked[0]));
        // The wheel turned at least four whole turns backwards.
        assertTrue(pan.getRotation() <= -4 * 360f);
    }
}
