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
}
