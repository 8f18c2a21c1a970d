package tools.picture_grey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import cn.ralroto.toolboxlib.databinding.ActivityPictureGreyBinding;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureGreyActivityTest {

    public static File picture(Activity activity, String name) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(200, 40, 40));
        bmp.setPixel(2, 3, Color.rgb(10, 220, 90));
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The text the latest toast shows (ToastHelper's toasts carry it in their own view). */
    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder text = new StringBuilder();
        collect(ShadowToast.getLatestToast().getView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof android.widget.TextView) {
            text.append(((android.widget.TextView) view).getText());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The user has given the app all-files access in the system settings. */
    public static void allowStorage() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(),
                android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** Saving before a picture is picked is refused; a picked picture turns grey and is saved. */
    @Test
    public void pickTurnsGreyAndSaves() throws Exception {
        allowStorage();
        PictureGreyActivity activity = cn.ralroto.toolbox.FromStart.open("picture_black_white", PictureGreyActivity.class);
        ActivityPictureGreyBinding binding = (ActivityPictureGreyBinding) activity.getBinding();

        // The help item of menu_help, as the toolbar hands it over.
        org.robolectric.fakes.RoboMenuItem help = new org.robolectric.fakes.RoboMenuItem(cn.ralroto.toolboxlib.R.id.help);
        help.setTitle(activity.getString(cn.ralroto.toolboxlib.R.string.am7_help));
        activity.onOptionsItemSelected(help);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(cn.ralroto.toolboxlib.R.string.picture_grey_desc),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();

        binding.button2.performClick();
        assertEquals(activity.getString(cn.ralroto.toolboxlib.R.string.select_image_please), toastText());

        binding.button1.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture(activity, "a.png"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.img.getVisibility());
        int p = activity.getGreyBitmap().getPixel(2, 3);
        assertEquals(Color.red(p), Color.green(p));
        assertEquals(Color.green(p), Color.blue(p));
        assertTrue(Color.red(p) != Color.red(activity.getGreyBitmap().getPixel(0, 0)));

        binding.button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String saved = toastText();
        String prefix = activity.getString(cn.ralroto.toolboxlib.R.string.saved_to);
        assertTrue(saved, saved.startsWith(prefix));
        File out = new File(saved.substring(prefix.length()));
        assertTrue(out.length() > 0);
        assertNotNull(android.graphics.BitmapFactory.decodeFile(out.getPath()));
    }
}
