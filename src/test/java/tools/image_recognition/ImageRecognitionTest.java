package tools.image_recognition;

import static org.junit.Assert.assertEquals;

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

    /** A picture picked from the grid's general kind is recognised by the service and its answer opens the result screen. */
    @Test
    public void generalKindRecognisesAPickedPicture() throws Exception {
        TestApiServer.start();
        ImageSelectionActivity activity = FromStart.open("image_recognition", ImageSelectionActivity.class);
        ImageEnhancerTest.await(() -> activity.getSharedPreferences("OcrToken", Context.MODE_PRIVATE).getString("accessToken", null) != null);
        androidx.recyclerview.widget.RecyclerView grid = activity.getBinding().recyclerView;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ImageEnhancerTest.pick(activity, ImageEnhancerTest.picture(activity, "red.png", android.graphics.Color.RED, android.graphics.Color.RED));
        android.content.Intent[] next = new android.content.Intent[1];
        ImageEnhancerTest.await(() -> (next[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(RecognitionResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("red", ((tools.image_recognition.bean.RecognitionResult) next[0].getSerializableExtra("result")).getName());
    }
}
