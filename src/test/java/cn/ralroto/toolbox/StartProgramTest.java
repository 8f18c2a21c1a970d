package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start, as the launcher runs it: the application, the launcher activity (the splash
 * with its policy dialog), agree, and the main screen. Prints the tabs and the tools listed and
 * saves a picture of the home screen to target/home.png; each tab opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartProgramTest {

    @Test
    public void startShowsTheHomeScreen() throws Exception {
        System.out.println("stand-in web API: " + cn.ralroto.toolboxlib.service.TestApiServer.start().port());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        // the launcher activity, as the manifest names it
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        System.out.println("launcher activity: " + launchers.get(0).activityInfo.name);
        Class<? extends Activity> splashClass =
                Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the policy dialog: agree
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the policy dialog is shown on first start", policy);
        policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("agree opens the main screen", next);
        assertTrue(splash.isFinishing());
        Class<? extends Activity> mainClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(mainClass, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("main screen: " + mainClass.getName());

        View decor = main.getWindow().getDecorView();
        BottomNavigationView tabs = find(decor, BottomNavigationView.class).get(0);
        Menu menu = tabs.getMenu();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            names.append(i == 0 ? "" : " | ").append(menu.getItem(i).getTitle());
        }
        System.out.println("tabs: " + names);
        assertEquals(4, menu.size());

        // the home screen
        File png = picture(decor, "target/home.png");
        System.out.println("home screen picture: " + png.getPath());
        ViewPager2 pager = find(decor, ViewPager2.class).get(0);
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        for (TextView text : find(page, TextView.class)) {
            if (text.isShown() && text.getText().length() > 0) {
                System.out.println("  home shows: " + text.getText());
            }
        }

        // the tools tab lists the tools by category
        tabs.setSelectedItemId(menu.getItem(1).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        List<Chip> chips = find(decor, Chip.class);
        System.out.println("tools listed: " + chips.size());
        for (Chip chip : chips) {
            System.out.println("  " + chip.getText());
        }
        assertTrue(chips.size() > 0);
        // the categories are the tool list's groups, each with its line
        List<String> shown = texts(decor);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Utilities", "Cloud tools", "Image tools", "Text processing",
                "Encode, convert and format text")));

        // the features and mine tabs: each card says what it opens, each row shows its label
        for (int i = 2; i < menu.size(); i++) {
            tabs.setSelectedItemId(menu.getItem(i).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(texts(decor).containsAll(i == 2 ? Arrays.asList("Photo collage", "Remove video watermark", "File manager")
                    : Arrays.asList("Dark theme", "About this app")));
        }
        // the features tab's toolbar shows its title above the cards
        tabs.setSelectedItemId(menu.getItem(2).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        picture(decor, "target/features.png");
        View features = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(2);
        androidx.appcompat.widget.Toolbar bar = features.findViewById(com.fenvetec.csw.R.id.toolbar);
        assertEquals(main.getString(com.fenvetec.csw.R.string.am7_features), bar.getTitle().toString());
        tools.base64.TextToolTesting.assertReachable(bar, features.findViewById(com.fenvetec.csw.R.id.game));
        tabs.setSelectedItemId(menu.getItem(3).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        View mine = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(3);
        assertEquals(main.getString(com.fenvetec.csw.R.string.main_tab_mine), ((androidx.appcompat.widget.Toolbar) mine.findViewById(com.fenvetec.csw.R.id.toolbar)).getTitle().toString());

        // a tool screen whose toolbar takes the activity's label shows the tool's title, not the program's name
        Activity compass = FromStart.open("compass", tools.compass.CompassActivity.class);
        assertEquals(compass.getString(cn.ralroto.toolboxlib.R.string.compass), compass.getTitle().toString());
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView text : find(root, TextView.class)) {
            out.add(text.getText().toString());
        }
        return out;
    }

    static File picture(View decor, String path) throws Exception {
        File png = new File(path);
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(find(group.getChildAt(i), type));
            }
        }
        return found;
    }
}
