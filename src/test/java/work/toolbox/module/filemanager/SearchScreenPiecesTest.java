package work.toolbox.module.filemanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.os.Environment;
import android.os.Looper;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tools.gift_ledger.ComposeScreen;

/**
 * The search screen through its first-commit pieces: the browser's search action opens it, the
 * top bar's field searches on the keyboard's search action, the results list shows the matches
 * under the count line, a query with '*' or '?' as a wildcard pattern; an empty query clears them
 * and shows the search history instead; a long-pressed result opens its folder in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenPiecesTest {

    @After
    public void close() {
        ComposeScreen.closeAll();
    }

    /** Types into the query field and presses the keyboard's search action. */
    @SuppressWarnings("unchecked")
    private static void search(ComposeScreen s, String query) {
        s.type(query);
        for (SemanticsNode n : s.nodes()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnImeAction())) {
                ((AccessibilityAction<Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction())).getAction().invoke();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                return;
            }
        }
        throw new AssertionError("no search action");
    }

    @Test
    public void searchesFromTheBrowser() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File docs = new File(root, "Documents");
        assertTrue(docs.mkdirs());
        Files.write(new File(docs, "Trip Plan.txt").toPath(), "a".getBytes());
        Files.write(new File(root, "trip-photos.zip").toPath(), "b".getBytes());
        Files.write(new File(root, "notes.txt").toPath(), "c".getBytes());
        Files.write(new File(root, "notes (1).txt").toPath(), "d".getBytes());

        FileManagerActivity activity = FileManagerGraph.open();
        ComposeScreen s = new ComposeScreen(activity.getWindow().getDecorView());
        await(() -> s.texts().contains("Documents"));
        s.clickDescribed("Search");
        await(() -> !s.texts().contains("Documents"));

        search(s, "trip");
        await(() -> s.texts().contains("2 results") && s.texts().contains("Trip Plan.txt") && s.texts().contains("trip-photos.zip"));
        assertFalse(s.texts().contains("notes.txt"));

        // In a wildcard query every other character stands for itself, brackets too.
        search(s, "*(1).txt");
        await(() -> s.texts().contains("1 results") && s.texts().contains("notes (1).txt"));

        // An empty query clears the results and starts no search; the history shows the last one.
        search(s, "");
        await(() -> s.texts().contains("Search history") && s.texts().contains("trip"));
        List<String> texts = s.texts();
        assertFalse(texts.contains("Trip Plan.txt"));
        assertFalse(texts.contains("2 results"));

        // A long-pressed result offers its folder, which the browser then shows.
        search(s, "trip");
        await(() -> s.texts().contains("Trip Plan.txt"));
        s.longClick("Trip Plan.txt");
        await(() -> s.texts().contains(new File(docs, "Trip Plan.txt").getPath()));
        s.click("Open the directory");
        await(() -> s.texts().contains("Trip Plan.txt") && !s.texts().contains("trip-photos.zip"));
    }
}
