package tools.image_recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.service.TestApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.image_enhancer.ImageEnhancerTest;

/** Image recognition from the tool list, against the stand-in token service on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ImageRecognitionTest {

    /** Opened first, the screen fetches a token into the store the recognition requests read it from, and lists the recognition kinds. */
    @Test
    public void tokenIsKeptWhereTheRequestsReadIt() throws Exception {
        TestApiServer.start();
        ImageSelectionActivity activity = FromStart.open("image_recognition", ImageSelectionActivity.class);
        // the recognition client's AuthInterceptor reads TokenHelper's store, "OcrToken"
        SharedPreferences store = activity.getSharedPreferences("OcrToken", Context.MODE_PRIVATE);
        ImageEnhancerTest.await(() -> store.getString("accessToken", null) != null);
        assertEquals("local-token", store.getString("accessToken", null));
        androidx.recyclerview.widget.RecyclerView grid = activity.getBinding().recyclerView;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        android.widget.TextView name = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(cn.ralroto.toolboxlib.R.id.tv_name);
        assertEquals(activity.getString(cn.ralroto.toolboxlib.R.string.image_recognition_common), name.getText().toString());
    }

    /** A picture picked from the grid's general kind, then its banknote kind: each answer opens the result screen with that kind's icon and views. */
    @Test
    public void generalAndBanknoteKindsRecognisePickedPictures() throws Exception {
        TestApiServer.start();
        ImageSelectionActivity activity = FromStart.open("image_recognition", ImageSelectionActivity.class);
        ImageEnhancerTest.await(() -> activity.getSharedPreferences("OcrToken", Context.MODE_PRIVATE).getString("accessToken", null) != null);
        androidx.recyclerview.widget.RecyclerView grid = activity.getBinding().recyclerView;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);

        RecognitionResultActivity general = result(activity, grid, 1, cn.ralroto.toolboxlib.R.drawable.icon_general);
        assertEquals("red", general.getBinding().nameText.getText().toString());
        assertEquals("Match: 90%", general.getBinding().similarityText.getText().toString());
        assertTrue(general.getBinding().similarityText.isShown() && general.getBinding().similarityText.getWidth() > 0);

        RecognitionResultActivity note = result(activity, grid, 7, cn.ralroto.toolboxlib.R.drawable.icon_currency);
        assertEquals("RED", note.getBinding().currencyCodeText.getText().toString());
        assertTrue(note.getBinding().currencyCodeText.isShown() && note.getBinding().currencyCodeText.getWidth() > 0);
        assertEquals(note.getBinding().currencyLayout, note.getBinding().currencyCodeText.getParent());
    }

    /** A picked picture that is gone before it loads gets the no-result notice rather than stopping the recognition thread. */
    @Test
    public void aPictureGoneBeforeLoadingGetsTheNoResultNotice() throws Exception {
        TestApiServer.start();
        ImageSelectionActivity activity = FromStart.open("image_recognition", ImageSelectionActivity.class);
        ImageEnhancerTest.await(() -> activity.getSharedPreferences("OcrToken", Context.MODE_PRIVATE).getString("accessToken", null) != null);
        java.io.File gone = ImageEnhancerTest.picture(activity, "red.png", android.graphics.Color.RED, android.graphics.Color.RED);
        assertTrue(gone.delete());
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(gone.getPath());
        media.setRealPath(gone.getPath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        // what the picker hands back for the general kind's cell
        new app.picker.ImagePickCallback(activity, 1, 0).onResult(picked);
        ImageEnhancerTest.await(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        android.widget.TextView text = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(es.dmoral.toasty.R.id.toast_text);
        assertEquals(activity.getString(cn.ralroto.toolboxlib.R.string.image_recognition_no_result), text.getText().toString());
    }

    /** Taps the grid cell at [position], picks a red picture and opens the result screen its answer starts. */
    private static RecognitionResultActivity result(ImageSelectionActivity activity, androidx.recyclerview.widget.RecyclerView grid,
                                                    int position, int icon) throws Exception {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        ImageEnhancerTest.pick(activity, ImageEnhancerTest.picture(activity, "red.png", android.graphics.Color.RED, android.graphics.Color.RED));
        android.content.Intent[] next = new android.content.Intent[1];
        ImageEnhancerTest.await(() -> (next[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(RecognitionResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(icon, next[0].getIntExtra("icon_res", 0));
        RecognitionResultActivity screen = org.robolectric.Robolectric.buildActivity(RecognitionResultActivity.class, next[0]).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen;
    }
}
