package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.db2.AppRegistry;
import app.tool.data.ToolUsageRecord;
import cn.ralroto.toolboxlib.infrastructure.repository.ToolUsageRepository;
import cn.ralroto.toolboxlib.infrastructure.repository.ToolUsageRepositoryGetRecentUsedKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Recently used tools: each tool opened from the tools tab is recorded, the newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RecentToolsTest {

    @Test
    public void toolsOpenedFromTheMainScreenAreRecentNewestFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = main.getWindow().getDecorView();
        BottomNavigationView tabs = StartProgramTest.find(decor, BottomNavigationView.class).get(0);
        tabs.setSelectedItemId(tabs.getMenu().getItem(1).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        List<Chip> chips = StartProgramTest.find(StarToolTest.currentPage(decor), Chip.class);
        chips.get(0).performClick();
        Thread.sleep(5);
        chips.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ToolUsageRepository repository = new ToolUsageRepository(AppRegistry.database);
        @SuppressWarnings("unchecked")
        List<ToolUsageRecord> recent = (List<ToolUsageRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> ToolUsageRepositoryGetRecentUsedKt.getRecentUsed(repository, 10, done));
        List<String> names = new ArrayList<>();
        for (ToolUsageRecord record : recent) {
            names.add(record.getToolName());
        }
        assertEquals(List.of(chips.get(1).getText().toString(), chips.get(0).getText().toString()), names);
    }
}
