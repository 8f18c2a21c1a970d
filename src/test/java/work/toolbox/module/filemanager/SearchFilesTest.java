package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import work.toolbox.module.filemanager.domain.model.FileTypeFilter;
import work.toolbox.module.filemanager.domain.model.SearchFilter;
import work.toolbox.module.filemanager.domain.model.SearchResult;
import work.toolbox.module.filemanager.ui.search.SearchViewModel;

/** Search by name: plain text (any case), wildcards, through subfolders; a blank query searches nothing. */
@RunWith(RobolectricTestRunner.class)
public class SearchFilesTest {

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    private static SearchFilter filter(String query) {
        return new SearchFilter(query, true, false, false, false, FileTypeFilter.ALL, null, null, false);
    }

    private static List<String> names(SearchViewModel vm) {
        return vm.getResults().getValue().stream().map(r -> r.getFile().getName()).sorted().collect(Collectors.toList());
    }

    @Test
    public void searchesByName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SearchViewModel vm = FileManagerGraph.vm(FileManagerGraph.open(), SearchViewModel.class);
        File root = new File(Environment.getExternalStorageDirectory(), "Documents");
        File sub = new File(root, "notes/2024");
        assertTrue(sub.mkdirs());
        for (String n : new String[]{"Report.txt", "report-old.doc", "photo.jpg"}) Files.write(new File(root, n).toPath(), n.getBytes());
        Files.write(new File(sub, "weekly report.txt").toPath(), new byte[1]);

        vm.search(root.getPath(), filter("report"));
        await(() -> names(vm).size() == 3 && !vm.isSearching().getValue());
        assertEquals(List.of("Report.txt", "report-old.doc", "weekly report.txt"), names(vm));

        vm.search(root.getPath(), filter("*.txt"));
        await(() -> names(vm).size() == 2 && !vm.isSearching().getValue());
        assertEquals(List.of("Report.txt", "weekly report.txt"), names(vm));

        // A blank query clears the results and starts nothing.
        vm.search(root.getPath(), filter("  "));
        assertEquals(0, vm.getResults().getValue().size());
        assertEquals(0, (int) vm.getSearchCount().getValue());
    }
}
