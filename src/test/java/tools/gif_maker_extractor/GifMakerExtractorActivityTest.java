package tools.gif_maker_extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityGifMakerExtractorBinding;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import tools.picture_grey.PictureGreyActivityTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifMakerExtractorActivityTest {

    private static File picture(Activity activity, String name, int w, int h, int color) throws Exception {
        return tools.picture_hide.PictureHideActivityTest.picture(activity, name, w, h, color);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Picks two pictures at once, as the picker's multiple choice returns them. */
    private static void pickTwo(GifMakerExtractorActivity activity, File first, File second) {
        activity.getBinding().btnPickImages.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(first));
        clip.addItem(new ClipData.Item(Uri.fromFile(second)));
        Intent two = new Intent();
        two.setClipData(clip);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, two);
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static StandardGifDecoder decode(File gif) throws Exception {
        StandardGifDecoder decoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
            public Bitmap obtain(int w, int h, Bitmap.Config c) { return Bitmap.createBitmap(w, h, c); }
            public void release(Bitmap b) { }
            public byte[] obtainByteArray(int n) { return new byte[n]; }
            public void release(byte[] b) { }
            public int[] obtainIntArray(int n) { return new int[n]; }
            public void release(int[] a) { }
        });
        assertEquals(GifDecoder.STATUS_OK, decoder.read(Files.readAllBytes(gif.toPath())));
        return decoder;
    }

    /** One picture is refused; three picked pictures become a 3-frame GIF at the typed size and the slow speed. */
    @Test
    public void picturesMakeAGif() throws Exception {
        GifMakerExtractorActivity activity = FromStart.open("video_to_gif", GifMakerExtractorActivity.class);
        ActivityGifMakerExtractorBinding binding = activity.getBinding();

        binding.btnPickImages.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Intent one = new Intent().setData(Uri.fromFile(picture(activity, "red.png", 40, 20, Color.RED)));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, one);
        waitFor(() -> activity.getFrames().size() == 1);
        binding.btnComposeGif.performClick();
        assertEquals(activity.getString(R.string.gif_maker_extractor_min_two_images), PictureGreyActivityTest.toastText());

        pickTwo(activity, picture(activity, "green.png", 20, 40, Color.GREEN), picture(activity, "blue.png", 30, 30, Color.BLUE));
        waitFor(() -> activity.getFrames().size() == 3);
        assertEquals("3 frames, 1.5 s", binding.tvSummary.getText().toString());

        binding.etOutputWidth.setText("24");
        binding.etOutputHeight.setText("16");
        binding.spFitMode.setSelection(2); // stretch: every frame fills the whole picture
        binding.btnComposeGif.performClick();
        confirm();
        waitFor(() -> binding.resultCard.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.gif_maker_extractor_success), binding.tvResultTitle.getText().toString());

        StandardGifDecoder gif = decode(activity.getOutputFile());
        assertEquals(3, gif.getFrameCount());
        assertEquals(24, gif.getWidth());
        assertEquals(16, gif.getHeight());
        assertEquals(500, gif.getDelay(0));
        int[] colors = new int[3];
        for (int i = 0; i < 3; i++) {
            gif.advance();
            colors[i] = gif.getNextFrame().getPixel(12, 8);
        }
        assertEquals(Color.RED, colors[0]);
        assertEquals(Color.GREEN, colors[1]);
        assertEquals(Color.BLUE, colors[2]);
    }

    /** A long press on a frame card offers Delete, which takes out the frame pressed. */
    @Test
    public void longPressDeletesTheFrame() throws Exception {
        GifMakerExtractorActivity activity = FromStart.open("video_to_gif", GifMakerExtractorActivity.class);
        pickTwo(activity, picture(activity, "red.png", 20, 20, Color.RED), picture(activity, "green.png", 20, 20, Color.GREEN));
        waitFor(() -> activity.getFrames().size() == 2);
        File red = activity.getFrames().get(0).getFile();
        activity.getBinding().rvFrames.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getFrames().size());
        assertTrue(!red.equals(activity.getFrames().get(0).getFile()));
    }

    /** Splitting asks for a GIF first; a picked 3-frame GIF gives three frame pictures and a 2 × 2 sheet of them. */
    @Test
    public void gifFramesAreExtracted() throws Exception {
        GifMakerExtractorActivity activity = FromStart.open("video_to_gif", GifMakerExtractorActivity.class);
        ActivityGifMakerExtractorBinding binding = activity.getBinding();
        binding.btnModeSplit.performClick();
        assertEquals(View.VISIBLE, binding.splitPanel.getVisibility());
        binding.btnSplitGif.performClick();
        assertEquals(activity.getString(R.string.gif_maker_extractor_select_gif_first), PictureGreyActivityTest.toastText());

        File list = new File(activity.getCacheDir(), "list.txt");
        File source = new File(activity.getCacheDir(), "three.gif");
        try (PrintWriter writer = new PrintWriter(list)) {
            int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
            for (int i = 0; i < 3; i++) {
                writer.println("file '" + picture(activity, "f" + i + ".png", 10, 6, colors[i]).getAbsolutePath() + "'");
                writer.println("duration 0.2");
            }
        }
        FFmpegKit.executeWithArguments(new String[]{"-f", "concat", "-i", list.getAbsolutePath(), "-loop", "0", source.getAbsolutePath()});

        binding.btnPickGifFromAlbum.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(pick);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        shadowOf(Looper.getMainLooper()).idle();
        binding.rgGrid.check(R.id.gridCustom);
        binding.etStartFrame.setText("2");
        binding.etTimeInterval.setText("2");
        binding.btnSplitGif.performClick();
        confirm();
        waitFor(() -> binding.resultCard.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.gif_maker_extractor_split_success), binding.tvResultTitle.getText().toString());

        File sheet = activity.getOutputFile();
        String[] frames = sheet.getParentFile().list((dir, name) -> name.startsWith("frame_"));
        java.util.Arrays.sort(frames);
        assertEquals("[frame_001.png, frame_002.png, frame_003.png]", java.util.Arrays.toString(frames));
        Bitmap second = BitmapFactory.decodeFile(new File(sheet.getParentFile(), "frame_002.png").getAbsolutePath());
        assertEquals(Color.GREEN, second.getPixel(5, 3));
        Bitmap grid = BitmapFactory.decodeFile(sheet.getAbsolutePath());
        assertEquals(20, grid.getWidth());
        assertEquals(12, grid.getHeight());
        assertEquals(Color.BLUE, grid.getPixel(5, 9));
    }
}
