package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import work.tools.module.video_player.VideoPlayerActivity;
import tools.gift_ledger.ComposeScreen;

/** Previews from a click in the browser: a picture, a song in the audio player, a video played by the video player it is handed to, a database's table. */
@RunWith(RobolectricTestRunner.class)
public class PreviewsTest {

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    @Test
    public void opensImageAudioAndVideo() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "media");
        assertTrue(dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File song = new File(dir, "song.mp3");
        Files.write(song.toPath(), new byte[64]);
        Files.write(new File(dir, "clip.mp4").toPath(), new byte[64]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(song)), new ShadowMediaPlayer.MediaInfo(125_000, 0));
        FileManagerActivity a = FileManagerGraph.open();
        ComposeScreen s = new ComposeScreen(a.getWindow().getDecorView());
        await(() -> s.texts().contains("media"));
        s.click("media");
        await(() -> s.texts().contains("photo.png"));

        s.click("photo.png");
        await(() -> !s.texts().contains("song.mp3"));
        s.clickDescribed("返回");
        await(() -> s.texts().contains("song.mp3"));

        // The audio player prepares the song and shows its length.
        s.click("song.mp3");
        await(() -> s.texts().contains("song") && s.texts().contains("2:05"));
        s.clickDescribed("返回");
        await(() -> s.texts().contains("clip.mp4"));

        // A video goes to the video player's action with its path; the browser stays, the player plays it.
        s.click("clip.mp4");
        await(() -> s.texts().contains("clip.mp4"));
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals("cn.ralroto.toolbox.tools.video_player", video.getAction());
        assertEquals(VideoPlayerActivity.class.getName(), a.getPackageManager().resolveActivity(video, 0).activityInfo.name);
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, video).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("clip.mp4", ((TextView) root.getChildAt(0)).getText().toString());
        ShadowVideoView shown = shadowOf((VideoView) root.getChildAt(1));
        assertEquals(new File(dir, "clip.mp4").getPath(), shown.getVideoPath());
        assertEquals(ShadowVideoView.START, shown.getCurrentVideoState());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void databaseTableListsRowsAndTheirCount() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "dbs");
        assertTrue(dir.mkdirs());
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dir, "shop.db"), null)) {
            db.execSQL("CREATE TABLE items (name TEXT, price INTEGER)");
            db.beginTransaction();
            for (int i = 0; i < 501; i++) db.execSQL("INSERT INTO items VALUES (?, ?)", new Object[] {"item" + i, i});
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        ComposeScreen s = FileManagerGraph.browse("dbs");
        await(() -> s.texts().contains("shop.db"));
        s.click("shop.db");
        await(() -> s.texts().contains("items"));
        s.click("items");
        await(() -> s.texts().contains("price") && s.texts().contains("item0"));
        // The table shows 500 of its rows; after them (list item 501) a line tells the total.
        SemanticsNode list = s.nodes().stream().filter(n -> ComposeScreen.texts(n).contains("item0")).findFirst().get();
        while (!list.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) list = list.getParent();
        ((AccessibilityAction<Function1<Integer, Boolean>>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex())).getAction().invoke(501);
        await(() -> s.texts().contains("仅显示前 500 行，共 501 行"));
    }
    /** The page the Office preview's WebView was given last. */
    private static String webPage(android.view.View v) {
        if (v instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data = shadowOf((android.webkit.WebView) v).getLastLoadDataWithBaseURL();
            return data == null ? null : data.data;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String page = webPage(((ViewGroup) v).getChildAt(i));
                if (page != null) return page;
            }
        }
        return null;
    }

    @Test
    public void officeShowsDocxTextAndLegacyMessage() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "office");
        assertTrue(dir.mkdirs());
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new FileOutputStream(new File(dir, "report.docx")))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("word/document.xml"));
            zip.write(("<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + "<w:p><w:r><w:t>Quarterly</w:t></w:r><w:r><w:t xml:space=\"preserve\"> sales &amp; costs</w:t></w:r></w:p>"
                    + "<w:p><w:r><w:t>Second line</w:t></w:r></w:p></w:body></w:document>").getBytes("UTF-8"));
        }
        Files.write(new File(dir, "old.doc").toPath(), new byte[512]);
        FileManagerActivity a = FileManagerGraph.open();
        ComposeScreen s = new ComposeScreen(a.getWindow().getDecorView());
        await(() -> s.texts().contains("office"));
        s.click("office");
        await(() -> s.texts().contains("report.docx"));

        s.click("report.docx");
        android.view.View root = a.getWindow().getDecorView();
        await(() -> webPage(root) != null);
        assertTrue(webPage(root), webPage(root).contains("<p>Quarterly sales &amp; costs</p><p>Second line</p>"));
        s.clickDescribed("返回");
        await(() -> s.texts().contains("old.doc"));

        s.click("old.doc");
        String legacy = android.text.TextUtils.htmlEncode(a.getString(work.toolbox.module.filemanager.R.string.filemanager_module_online_browsing_of_ext_format, "doc"));
        await(() -> webPage(a.getWindow().getDecorView()) != null && webPage(a.getWindow().getDecorView()).contains("<p>" + legacy + "</p>"));
    }

    @Test
    public void pdfShareSendsTheFile() throws Exception {
        // on a memory card: a volume outside the primary storage, opened by its path
        File dir = Files.createTempDirectory("sdcard").toFile();
        Files.write(new File(dir, "scan.pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        FileManagerGraph.allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        FileManagerGraph.freshDataStore();
        ComposeScreen.rebindUiDispatcher();
        FileManagerActivity a = ComposeScreen.track(Robolectric.buildActivity(FileManagerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("am7fm://browse?path=" + dir.getPath()))).setup());
        ComposeScreen s = new ComposeScreen(a.getWindow().getDecorView());
        await(() -> s.texts().contains("scan.pdf"));
        s.click("scan.pdf");
        await(() -> s.descriptions().contains("分享"));
        s.clickDescribed("分享");
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("cn.ralroto.toolbox.fileprovider", sent.getAuthority());
        assertEquals(15, a.getContentResolver().openInputStream(sent).available());
    }
    /** The device's PDF renderer, which Robolectric does not run: a document of two pages. */
    @org.robolectric.annotation.Implements(android.graphics.pdf.PdfRenderer.class)
    public static class TwoPageRenderer {
        @org.robolectric.annotation.Implementation
        protected void __constructor__(android.os.ParcelFileDescriptor input) {
        }

        @org.robolectric.annotation.Implementation
        protected int getPageCount() {
            return 2;
        }

        @org.robolectric.annotation.Implementation
        protected android.graphics.pdf.PdfRenderer.Page openPage(int index) {
            return org.robolectric.shadow.api.Shadow.newInstanceOf(android.graphics.pdf.PdfRenderer.Page.class);
        }

        @org.robolectric.annotation.Implementation
        protected void close() {
        }
    }

    /** A page of that document, 100 x 140 points. */
    @org.robolectric.annotation.Implements(android.graphics.pdf.PdfRenderer.Page.class)
    public static class RendererPage {
        @org.robolectric.annotation.Implementation
        protected int getWidth() {
            return 100;
        }

        @org.robolectric.annotation.Implementation
        protected int getHeight() {
            return 140;
        }

        @org.robolectric.annotation.Implementation
        protected void render(Bitmap destination, android.graphics.Rect destClip, android.graphics.Matrix transform, int renderMode) {
        }

        @org.robolectric.annotation.Implementation
        protected void close() {
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = {TwoPageRenderer.class, RendererPage.class})
    @SuppressWarnings("unchecked")
    public void pdfListsItsPages() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "papers");
        assertTrue(dir.mkdirs());
        Files.write(new File(dir, "scan.pdf").toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        ComposeScreen s = FileManagerGraph.browse("papers");
        await(() -> s.texts().contains("scan.pdf"));
        s.click("scan.pdf");
        await(() -> s.descriptions().contains("1"));
        // the list holds a row per page: scrolled to the second, it is drawn
        SemanticsNode list = s.nodes().stream().filter(n -> java.util.Collections.singletonList("1").equals(
                androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(n.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription()))).findFirst().get();
        while (!list.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) list = list.getParent();
        ((AccessibilityAction<Function1<Integer, Boolean>>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex())).getAction().invoke(1);
        await(() -> s.descriptions().contains("2"));
    }
}
