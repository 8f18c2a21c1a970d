package tools.puzzle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import cn.ralroto.toolbox.FromStart;

/** The collage tool from the tool list: photos picked, a ratio chosen, the collage made and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleJobTest {

    private static void until(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, condition.getAsBoolean());
    }

    private static LocalMedia photo(PuzzleActivity activity, String name, int color) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getAbsolutePath());
        return media;
    }

    private static void pick(PuzzleActivity activity, LocalMedia... photos) {
        // The picker ignores a second open within 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.getBinding().btnSelectPhotos.performClick();
        ArrayList<LocalMedia> result = new ArrayList<>(java.util.Arrays.asList(photos));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickRatioMakeAndSave() throws Exception {
        PuzzleActivity activity = FromStart.open("puzzle", PuzzleActivity.class);
        activity.puzzleView.layout(0, 0, 300, 300);
        LocalMedia red = photo(activity, "red.png", Color.RED);
        LocalMedia blue = photo(activity, "blue.png", Color.BLUE);

        // One photo is not enough for a collage; two make one piece each.
        pick(activity, red);
        assertEquals(0, activity.selectedPaths.size());
        pick(activity, red, blue);
        until(() -> activity.puzzleView.getPieces().size() == 2);
        // Two photos take the first two-cell preset: halves side by side.
        assertEquals("g2_v_50", activity.puzzleView.getLayout().getId());

        // The 3:4 ratio: the content box is 225 x 300 in a 300 x 300 view.
        activity.puzzleView.layout(0, 0, 300, 300);
        for (int i = 0; i < activity.getBinding().panelRatio.getChildCount(); i++) {
            Button b = (Button) activity.getBinding().panelRatio.getChildAt(i);
            if (b.getText().toString().equals("3:4")) b.performClick();
        }
        assertEquals(225f, activity.puzzleView.getContentWidth(), 0.01f);
        assertEquals(300f, activity.puzzleView.getContentHeight(), 0.01f);
        // The left (red) piece tapped and turned a quarter with the rotate button.
        float x = activity.puzzleView.getOffsetX() + 225 / 4f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.puzzleView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 150f, 0));
        }
        activity.findViewById(cn.ralroto.toolboxlib.R.id.btn_rotate).performClick();

        // Export with the default choices (2048 px, PNG): the saved collage keeps the ratio.
        activity.getBinding().btnExport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog options = ShadowDialog.getLatestDialog();
        ((AlertDialog) options).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The collage is saved as Collage-<time>.png in the tool's folder.
        File folder = new File(work.ralroto.common.utils.FileUtil.normalizePath("/Example Kit/Photo Collage/"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        until(() -> folder.listFiles() != null && folder.listFiles().length == 1
                && BitmapFactory.decodeFile(folder.listFiles()[0].getAbsolutePath(), size) == null && size.outWidth > 0);
        assertEquals(true, folder.listFiles()[0].getName().endsWith(".png"));
        assertEquals(2048, size.outWidth);
        assertEquals(2730, size.outHeight);
        // Turned, it still fills its cell in the saved collage.
        assertEquals(Color.RED, BitmapFactory.decodeFile(folder.listFiles()[0].getAbsolutePath()).getPixel(512, 400));
    }
}
