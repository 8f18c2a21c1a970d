package me.renranex.easywatermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import cn.ralroto.toolbox.MainActivity;
import me.renranex.easywatermark.ui.WMMainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The watermark editor: saving with no picture only asks for one; two pictures from the system
 * picker, an empty text refused, a text set and saved: both pictures come out with the text drawn
 * over them, as the preview shows it; back asks before the editor is reset. The editor opens from the
 * features tab's batch watermark card once storage access is held.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkEditorTest {

    // Templates are kept in the editor's database; each test starts with the database of its own
    // application, not one an earlier test opened.
    @Before
    public void newDatabase() {
        me.renranex.easywatermark.data.db.AppDatabase.instance = null;
    }

    private static Uri picture(Activity activity, String name) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(30, 60, 200));
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void enterText(WMMainActivity activity, String text) {
        Fragment panel = activity.getSupportFragmentManager().findFragmentByTag("TextContentDisplayFragment");
        panel.requireView().performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_water_text)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    // The editor, opened from the features tab's batch watermark card as a user reaches it.
    /** Where the resolver writes the first four pictures the editor saves. */
    private static ByteArrayOutputStream[] savedPictures(Activity activity) {
        ByteArrayOutputStream[] saved = new ByteArrayOutputStream[4];
        for (int i = 0; i < saved.length; i++) {
            saved[i] = new ByteArrayOutputStream();
            shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + i), saved[i]);
        }
        return saved;
    }

    /** Presses the save sheet's save and waits for it to close with the "saved to" notice. */
    private static void save(WMMainActivity activity, Fragment sheet) throws InterruptedException {
        sheet.requireView().findViewById(R.id.btn_save).performClick();
        for (int i = 0; i < 500 && !sheet.isRemoving(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(cn.ralroto.toolboxlib.R.string.saved_to)));
    }

    private static WMMainActivity openEditor() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(com.fenvetec.csw.R.id.navigation_features);
        idle();
        main.findViewById(com.fenvetec.csw.R.id.picWatermarkBat).performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WMMainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WMMainActivity.class, next).setup().get();
    }

    // The editor with one picture picked.
    private static WMMainActivity openWithPicture() throws Exception {
        WMMainActivity activity = openEditor();
        activity.launchView.getToolbar().getMenu().performIdentifierAction(R.id.action_pick, 0);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture(activity, "a.png")));
        idle();
        return activity;
    }

    // Preview pixels (of every other row and column) whose red the white text lifts above 90.
    private static int markedOnPreview(WMMainActivity activity) {
        return markedOnPreview(activity, 90);
    }

    private static int markedOnPreview(WMMainActivity activity, int red) {
        View preview = activity.launchView.getIvPhoto();
        preview.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        preview.layout(0, 0, 400, 300);
        Bitmap shown = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        preview.draw(new android.graphics.Canvas(shown));
        int marked = 0;
        for (int y = 0; y < 300; y += 2) {
            for (int x = 0; x < 400; x += 2) {
                marked += Color.red(shown.getPixel(x, y)) > red ? 1 : 0;
            }
        }
        return marked;
    }

    // The row of a panel list (under root) that shows the given text.
    private static View row(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !text.contentEquals(((android.widget.TextView) v).getText()));
        assertEquals(text, 1, found.size());
        return (View) found.get(0).getParent();
    }

    @Test
    public void paintStyleAndTypefaceChangeTheWatermark() throws Exception {
        WMMainActivity activity = openWithPicture();
        View panel = activity.getSupportFragmentManager().findFragmentByTag("TextStyleFragment").requireView();
        layout(activity);
        int filled = markedOnPreview(activity);
        row(panel, activity.getString(R.string.text_paint_stroke)).performClick();
        row(panel, activity.getString(R.string.text_typeface_bold)).performClick();
        idle();
        assertEquals(android.graphics.Paint.Style.STROKE, activity.getViewModel().getWaterMark().getValue().getTextStyle().getPaintStyle());
        assertEquals(android.graphics.Typeface.BOLD, activity.getViewModel().getWaterMark().getValue().getTextTypeface().getTypefaceStyle());
        int outlined = markedOnPreview(activity);
        assertTrue("filled " + filled + ", outlined " + outlined, outlined > 0 && outlined < filled);
    }

    @Test
    public void sizeOpacityAndRotationChangeTheWatermark() throws Exception {
        WMMainActivity activity = openWithPicture();
        View panel = activity.getSupportFragmentManager().findFragmentByTag("TextStyleFragment").requireView();
        layout(activity);
        // At half opacity the white text lifts the blue picture's red to about 140; fully opaque, to 255.
        assertEquals(0, markedOnPreview(activity, 200));
        com.google.android.material.slider.Slider size = panel.findViewById(R.id.slide_content_size);
        size.setValue(40f);
        ViewGroup sliders = (ViewGroup) size.getParent();
        ((com.google.android.material.slider.Slider) sliders.getChildAt(sliders.indexOfChild(size) + 2)).setValue(255f);
        ((com.google.android.material.slider.Slider) sliders.getChildAt(sliders.indexOfChild(size) + 4)).setValue(45f);
        idle();
        me.renranex.easywatermark.data.model.WaterMark mark = activity.getViewModel().getWaterMark().getValue();
        assertEquals(40f, mark.getTextSize(), 0f);
        assertEquals(255, mark.getAlpha());
        assertEquals(45f, mark.getDegree(), 0f);
        assertTrue(markedOnPreview(activity, 200) > 1000);
    }

    // Saves a text as a template from the text input (its neutral button).
    private static void saveTemplate(WMMainActivity activity, String text) {
        activity.getSupportFragmentManager().findFragmentByTag("TextContentDisplayFragment").requireView().performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_water_text)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
    }

    // The template list, opened by the text panel's templates button.
    private static androidx.recyclerview.widget.RecyclerView templates(WMMainActivity activity) {
        Fragment panel = activity.getSupportFragmentManager().findFragmentByTag("TextContentDisplayFragment");
        panel.requireView().findViewById(R.id.btn_go_template).performClick();
        idle();
        return laidOut((androidx.recyclerview.widget.RecyclerView) panel.getChildFragmentManager().findFragmentByTag("TextContentTemplateListFragment").requireView());
    }

    private static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView rows) {
        idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows;
    }

    private static android.widget.TextView rowText(androidx.recyclerview.widget.RecyclerView rows, int row) {
        return rows.getChildAt(row).findViewById(R.id.tv_content);
    }

    @Test
    public void aSavedTemplateSetsTheText() throws Exception {
        WMMainActivity activity = openWithPicture();
        saveTemplate(activity, "MY TEMPLATE");
        enterText(activity, "OTHER");
        assertEquals("OTHER", activity.getViewModel().getWaterMark().getValue().getText());

        androidx.recyclerview.widget.RecyclerView rows = templates(activity);
        assertEquals(1, rows.getChildCount());
        assertEquals("MY TEMPLATE", rowText(rows, 0).getText().toString());
        rowText(rows, 0).performClick();
        idle();
        assertEquals("MY TEMPLATE", activity.getViewModel().getWaterMark().getValue().getText());
    }

    @Test
    public void aTemplateIsChangedAndRemovedFromItsRow() throws Exception {
        WMMainActivity activity = openWithPicture();
        saveTemplate(activity, "FIRST");
        androidx.recyclerview.widget.RecyclerView rows = templates(activity);
        View edit = rows.getChildAt(0).findViewById(R.id.iv_edit);
        View remove = rows.getChildAt(0).findViewById(R.id.iv_delete);
        // The text, then the edit and remove icons, side by side on the row.
        assertTrue(rowText(rows, 0).getRight() <= edit.getLeft() && edit.getRight() <= remove.getLeft() && remove.getRight() <= 1080 && edit.getHeight() > 0);
        edit.performClick();
        idle();
        Fragment panel = activity.getSupportFragmentManager().findFragmentByTag("TextContentDisplayFragment");
        ViewGroup sheet = (ViewGroup) panel.getChildFragmentManager().findFragmentByTag("EditTemplateContentFragment").requireView();
        ((EditText) sheet.getChildAt(0)).setText("CHANGED");
        sheet.getChildAt(1).performClick();
        assertEquals("CHANGED", rowText(laidOut(rows), 0).getText().toString());
        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(0, laidOut(rows).getChildCount());
    }

    @Test
    public void aSavedTemplateIsListedWhenTheEditorOpensAgain() throws Exception {
        WMMainActivity first = openWithPicture();
        saveTemplate(first, "KEPT");
        first.finish();
        assertEquals("KEPT", rowText(templates(openWithPicture()), 0).getText().toString());
    }

    @Test
    public void aPickedColourColoursTheWatermark() throws Exception {
        WMMainActivity activity = openWithPicture();
        View panel = activity.getSupportFragmentManager().findFragmentByTag("TextStyleFragment").requireView();
        layout(activity);
        panel.findViewById(R.id.card_color_picker).performClick();
        idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        java.util.ArrayList<View> inputs = new java.util.ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(inputs, "#", View.FIND_VIEWS_WITH_TEXT);
        ((EditText) inputs.get(0)).setText("#00FF00");
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.GREEN, activity.getViewModel().getWaterMark().getValue().getTextColor());
    }

    // Lays the editor out on a phone-sized window so the panels' rows exist.
    private static void layout(WMMainActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void twoPicturesAreSavedWithTheText() throws Exception {
        WMMainActivity activity = openEditor();
        String defaultText = activity.getString(R.string.config_default_water_mark_text);
        assertEquals(defaultText, activity.getViewModel().getWaterMark().getValue().getText());

        activity.launchView.getToolbar().getMenu().performIdentifierAction(R.id.action_save, 0);
        idle();
        assertEquals(activity.getString(R.string.tips_do_not_choose_image), ShadowToast.getTextOfLatestToast());

        activity.launchView.getToolbar().getMenu().performIdentifierAction(R.id.action_pick, 0);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Intent result = new Intent();
        ClipData clip = ClipData.newRawUri("", picture(activity, "a.png"));
        clip.addItem(new ClipData.Item(picture(activity, "b.png")));
        result.setClipData(clip);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        idle();
        assertEquals(2, activity.photoListAdapter().getItemCount());

        enterText(activity, "  ");
        assertEquals(activity.getString(R.string.tips_input_text_can_not_be_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(defaultText, activity.getViewModel().getWaterMark().getValue().getText());
        enterText(activity, "TOOLBOX");
        assertEquals("TOOLBOX", activity.getViewModel().getWaterMark().getValue().getText());
        // The preview shows the text over the picture, as it will be saved.
        View preview = activity.launchView.getIvPhoto();
        preview.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        preview.layout(0, 0, 400, 300);
        Bitmap shown = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        preview.draw(new android.graphics.Canvas(shown));
        int lifted = 0;
        for (int y = 0; y < 300; y += 2) {
            for (int x = 0; x < 400; x += 2) {
                lifted += Color.red(shown.getPixel(x, y)) > 90 ? 1 : 0;
            }
        }
        assertTrue("marked preview pixels: " + lifted, lifted > 200);

        ByteArrayOutputStream[] saved = savedPictures(activity);
        activity.launchView.getToolbar().getMenu().performIdentifierAction(R.id.action_save, 0);
        idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("SaveImageBSDialogFragment");
        // PNG picked from the format list: the JPEG quality is hidden and PNG is written.
        AutoCompleteTextView format = sheet.requireView().findViewById(R.id.atv_format);
        format.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals(View.GONE, ((ViewGroup) sheet.requireView()).getChildAt(1).getVisibility());
        save(activity, sheet);

        int pictures = 0;
        for (ByteArrayOutputStream out : saved) {
            if (out.size() == 0) {
                continue;
            }
            pictures++;
            assertEquals((byte) 0x89, out.toByteArray()[0]);
            assertEquals('P', out.toByteArray()[1]);
            Bitmap b = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
            assertEquals(400, b.getWidth());
            assertEquals(300, b.getHeight());
            // The white text at half alpha lifts the red of the blue picture far above its 30;
            // between the letters the picture stays as it was.
            int marked = 0;
            int kept = 0;
            for (int y = 0; y < 300; y += 2) {
                for (int x = 0; x < 400; x += 2) {
                    int red = Color.red(b.getPixel(x, y));
                    marked += red > 90 ? 1 : 0;
                    kept += red == 30 ? 1 : 0;
                }
            }
            assertTrue("marked pixels: " + marked, marked > 200);
            assertTrue("kept pixels: " + kept, kept > 10000);
        }
        assertEquals(2, pictures);

        // Back with pictures asks first; confirming resets the editor, and back then leaves it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 300 && activity.photoListAdapter().getItemCount() > 0; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(0, activity.photoListAdapter().getItemCount());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TextContentDisplayFragment"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A row of the picture gallery shows its picture and its check; a tap on the check picks the picture. */
    @Test
    public void aTapOnAGalleryRowsCheckPicksThePicture() throws Exception {
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        me.renranex.easywatermark.ui.dialog.GalleryFragment gallery = new me.renranex.easywatermark.ui.dialog.GalleryFragment();
        gallery.show(activity.getSupportFragmentManager(), "gallery");
        idle();
        Uri uri = picture(activity, "a.png");
        gallery.getGalleryAdapter().getDiffer().submitList(java.util.Collections.singletonList(new me.renranex.easywatermark.ui.ImageItemState(uri, false)));
        View row = laidOut((androidx.recyclerview.widget.RecyclerView) gallery.requireView()).getChildAt(0);
        android.widget.ImageView image = row.findViewById(R.id.iv_image);
        android.widget.RadioButton check = row.findViewById(R.id.cb_image);
        // The picture's blue, once it is loaded.
        for (int i = 0; i < 300 && !(image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == Color.rgb(30, 60, 200)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(Color.rgb(30, 60, 200), ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
        assertFalse(check.isChecked());
        int[] at = new int[2];
        int[] rowAt = new int[2];
        check.getLocationInWindow(at);
        row.getLocationInWindow(rowAt);
        float x = at[0] - rowAt[0] + check.getWidth() / 2f;
        float y = at[1] - rowAt[1] + check.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertTrue(check.isChecked());
        assertEquals(1, gallery.getGalleryAdapter().getSelectedList().size());
        assertEquals(uri, gallery.getGalleryAdapter().getSelectedList().get(0).getUri());
        assertEquals(Integer.valueOf(1), gallery.getGalleryAdapter().getSelectedCount().getValue());
    }

    /** A picked picture removed before saving is skipped; the other one is still saved. */
    @Test
    public void aPictureRemovedBeforeSavingIsSkipped() throws Exception {
        WMMainActivity activity = openEditor();
        activity.launchView.getToolbar().getMenu().performIdentifierAction(R.id.action_pick, 0);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Uri gone = picture(activity, "b.png");
        ClipData clip = ClipData.newRawUri("", picture(activity, "a.png"));
        clip.addItem(new ClipData.Item(gone));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        idle();
        assertTrue(new File(gone.getPath()).delete());
        ByteArrayOutputStream[] saved = savedPictures(activity);
        activity.launchView.getToolbar().getMenu().performIdentifierAction(R.id.action_save, 0);
        idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("SaveImageBSDialogFragment");
        save(activity, sheet);
        int pictures = 0;
        for (ByteArrayOutputStream out : saved) {
            pictures += out.size() > 0 ? 1 : 0;
        }
        assertEquals(1, pictures);
    }
}
