package tools.image_batch_sacle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityImageBatchScaleBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageBatchScaleActivityTest {

    private static Uri picture(Activity activity, String name, int w, int h) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(30, 120, 200));
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Exporting an emptied list only asks for pictures; two picked pictures are listed by name and written at the slider's percent into DCIM/Camera. */
    @Test
    public void twoPicturesAreScaledAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageBatchScaleActivity activity = FromStart.open("image_batch_scale", ImageBatchScaleActivity.class);
        ActivityImageBatchScaleBinding binding = activity.getBinding();

        binding.btnClearImages.performClick();
        binding.btnExport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.toolbox_lib_select_image_first),
                tools.picture_grey.PictureGreyActivityTest.toastText());

        binding.btnSelectImages.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Intent result = new Intent();
        ClipData clip = ClipData.newRawUri("", picture(activity, "wide.png", 40, 20));
        clip.addItem(new ClipData.Item(picture(activity, "tall.png", 30, 60)));
        result.setClipData(clip);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        for (int i = 0; i < 300 && binding.recyclerView.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
        assertEquals("已选择: 2 张图片", binding.tvImageCount.getText().toString());
        // the first row shows its name beside its thumbnail, no higher than they need
        shadowOf(Looper.getMainLooper()).idle();
        tools.image_batch_sacle.adapter.ImageBatchAdapter.ViewHolder row =
                (tools.image_batch_sacle.adapter.ImageBatchAdapter.ViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("wide.png", row.getBinding().fileName.getText().toString());
        assertTrue(row.getBinding().fileName.getWidth() > 0 && row.getBinding().fileName.getLeft() >= row.getBinding().thumbnail.getRight());
        assertTrue(row.itemView.getHeight() < binding.recyclerView.getHeight());

        // The view model writes through the application's resolver (Utils.getApp()).
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        ByteArrayOutputStream[] saved = new ByteArrayOutputStream[20];
        for (int i = 0; i < saved.length; i++) {
            saved[i] = new ByteArrayOutputStream();
            resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + i), saved[i]);
        }
        binding.sbQuality.setProgress(50);
        assertEquals("50%", binding.tvQuality.getText().toString());
        binding.btnExport.performClick();
        for (int i = 0; i < 500 && !(activity.getViewModel().getOutputPathLive().getValue() != null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("DCIM/Camera", activity.getViewModel().getOutputPathLive().getValue());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("100%", binding.tvProgress.getText().toString());
        StringBuilder sizes = new StringBuilder();
        for (ByteArrayOutputStream out : saved) {
            if (out.size() > 0) {
                Bitmap b = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
                sizes.append(b.getWidth()).append('x').append(b.getHeight()).append(' ');
            }
        }
        assertEquals("20x10 15x30 ", sizes.toString());
        assertEquals(2, resolver.getInsertStatements().size());
        assertTrue(resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("wide_scaled_"));
    }

    /** The width-and-height choice shows its fields and the picture is written at the typed size. */
    @Test
    public void customResolutionIsUsed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImageBatchScaleActivity activity = FromStart.open("image_batch_scale", ImageBatchScaleActivity.class);
        ActivityImageBatchScaleBinding binding = activity.getBinding();
        binding.btnSelectImages.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Intent result = new Intent();
        result.setClipData(ClipData.newRawUri("", picture(activity, "wide.png", 40, 20)));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        for (int i = 0; i < 300 && binding.recyclerView.getAdapter().getItemCount() < 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.rb_custom_resolution).performClick();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.layoutResolution).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.layoutScalePercent).getVisibility());
        ((android.widget.EditText) activity.findViewById(R.id.etWidth)).setText("16");
        ((android.widget.EditText) activity.findViewById(R.id.etHeight)).setText("8");

        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        for (int i = 0; i < 20; i++) {
            resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + i), saved);
        }
        binding.btnExport.performClick();
        for (int i = 0; i < 500 && activity.getViewModel().getOutputPathLive().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap b = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        assertEquals(16, b.getWidth());
        assertEquals(8, b.getHeight());
    }
}
