package tools.picture_compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityPictureCompressBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import tools.picture_compress.model.PictureCompressItem;
import tools.picture_grey.PictureGreyActivityTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureCompressActivityTest {

    private static Uri picture(Activity activity, String name, int w, int h) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                bmp.setPixel(x, y, Color.rgb(x * 7 % 256, y * 5 % 256, (x * y) % 256));
            }
        }
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Exporting an empty list only asks for pictures; two picked pictures are written as JPEG at the slider's quality, and their rows show name, size and status. */
    @Test
    public void twoPicturesAreCompressed() throws Exception {
        PictureGreyActivityTest.allowStorage();
        PictureCompressActivity activity = FromStart.open("image_compression", PictureCompressActivity.class);
        ActivityPictureCompressBinding binding = activity.getBinding();

        binding.button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.picture_compress_no_images), PictureGreyActivityTest.toastText());

        // Picked one at a time: a file address has no display name, so the list names each after
        // the millisecond it was added, and two added in one millisecond would share an output file.
        String[] names = {"one.png", "two.png"};
        int[][] made = {{60, 40}, {30, 50}};
        for (int n = 0; n < 2; n++) {
            binding.button3.performClick();
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            Intent result = new Intent();
            result.setClipData(ClipData.newRawUri("", picture(activity, names[n], made[n][0], made[n][1])));
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
            for (int i = 0; i < 300 && (activity.getViewModel().getItemsView().getValue() == null
                    || activity.getViewModel().getItemsView().getValue().size() < n + 1); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(2);
        }
        assertEquals(2, activity.getViewModel().getItemsView().getValue().size());

        binding.seekBar.setProgress(30);
        binding.button2.performClick();
        for (int i = 0; i < 500 && activity.getViewModel().getOutputPathView().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<PictureCompressItem> items = activity.getViewModel().getItemsView().getValue();
        int[][] sizes = {{60, 40}, {30, 50}};
        for (int i = 0; i < 2; i++) {
            PictureCompressItem item = items.get(i);
            assertEquals(PictureCompressItem.Status.DONE, item.getStatus());
            File out = new File(item.getOutputPath());
            assertEquals(out.length(), item.getCompressedSize());
            // Quality 30 from the slider: smaller than the same picture written at full quality.
            java.io.ByteArrayOutputStream full = new java.io.ByteArrayOutputStream();
            BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(item.getUri()))
                    .compress(Bitmap.CompressFormat.JPEG, 100, full);
            assertTrue(item.getCompressedSize() + " vs " + full.size(), item.getCompressedSize() < full.size());
            BitmapFactory.Options o = new BitmapFactory.Options();
            BitmapFactory.decodeFile(out.getPath(), o);
            assertEquals("image/jpeg", o.outMimeType);
            assertEquals(sizes[i][0], o.outWidth);
            assertEquals(sizes[i][1], o.outHeight);
        }
        // the first row shows the name beside its size and the status under them, no higher than they need
        shadowOf(Looper.getMainLooper()).idle();
        tools.picture_compress.adapter.PictureCompressAdapter.ViewHolder row =
                (tools.picture_compress.adapter.PictureCompressAdapter.ViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(0);
        cn.ralroto.toolboxlib.databinding.ItemPictureCompressBinding r = row.getBinding();
        assertEquals(items.get(0).getFileName(), r.fileNameText.getText().toString());
        assertTrue(r.fileNameText.getWidth() > 0 && r.originalSizeText.getWidth() > 0 && r.statusText.getWidth() > 0);
        assertTrue(r.fileNameText.getRight() <= r.originalSizeText.getLeft() && r.fileNameText.getTop() == r.originalSizeText.getTop());
        assertTrue(r.statusText.getText().toString().startsWith(activity.getString(R.string.picture_compress_status_done)));
        assertTrue(row.itemView.getHeight() < binding.recyclerView.getHeight());
    }

    /** PNG chosen in the format list: the picture is written as PNG into the folder the open-folder menu opens. */
    @Test
    public void chosenFormatGoesToTheMenusFolder() throws Exception {
        PictureGreyActivityTest.allowStorage();
        PictureCompressActivity activity = FromStart.open("image_compression", PictureCompressActivity.class);
        ActivityPictureCompressBinding binding = activity.getBinding();
        binding.button3.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Intent result = new Intent();
        result.setClipData(ClipData.newRawUri("", picture(activity, "one.png", 20, 10)));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        for (int i = 0; i < 300 && (activity.getViewModel().getItemsView().getValue() == null
                || activity.getViewModel().getItemsView().getValue().isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // WebP (lossless) warns as a lossless format, not as PNG
        binding.spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This format is lossless: the quality setting has no effect", PictureGreyActivityTest.toastText());
        binding.spinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        binding.button2.performClick();
        for (int i = 0; i < 500 && activity.getViewModel().getOutputPathView().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String out = activity.getViewModel().getItemsView().getValue().get(0).getOutputPath();
        assertTrue(out, out.startsWith(work.ralroto.common.utils.FileUtil.normalizePath("/SevenPoint Toolbox/图片压缩/")));
        BitmapFactory.Options o = new BitmapFactory.Options();
        BitmapFactory.decodeFile(out, o);
        assertEquals("image/png", o.outMimeType);
    }
}
