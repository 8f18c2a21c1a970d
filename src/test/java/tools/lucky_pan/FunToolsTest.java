package tools.lucky_pan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tools.compass.MeasureToolsTest.find;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityLuckyPanBinding;
import cn.ralroto.toolboxlib.databinding.ActivityPomodoroBinding;
import cn.ralroto.toolboxlib.databinding.ItemPanDataBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemPanListBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.material.button.MaterialButton;
import com.oblabex.pianoview.entity.PianoKey;
import com.oblabex.pianoview.view.PianoView;
import tools.alipay_effect.AlipayEffectActivity;
import tools.base64.TextToolTesting;
import tools.electronic_organ.PianoActivity;
import tools.fingertip_wheel.FingertipWheelActivity;
import tools.flip_coin.FlipCoinActivity;
import tools.lucky_pan.adapter.BaseRecyclerViewAdapter;
import tools.lucky_pan.bean.LuckyPanItem;
import tools.lucky_pan.utils.LuckyPanPreferences;
import tools.pomodoro.PomodoroActivity;
import tools.wooden_fish.BrareNexActivity;
import work.ralroto.common.utils.FileUtil;

/** Job 5: piano, wooden fish, fingertip wheel, flip coin, lucky pan, pomodoro and payment sound. */
@RunWith(RobolectricTestRunner.class)
public class FunToolsTest {

    @Before
    public void soundsPlay() {
        // Every sound the tools play is 200 ms long to the emulated player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MotionEvent fingers(int action, float[][] points) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, points.length, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @SuppressWarnings("unchecked")
    private static PianoKey pressedKey(PianoView piano) throws Exception {
        Field white = PianoView.class.getDeclaredField("whiteKeys");
        white.setAccessible(true);
        for (PianoKey key : (List<PianoKey>) white.get(piano)) {
            if (key.pressed) {
                return key;
            }
        }
        return null;
    }

    /** Where the view is in the window; fails unless it is shown with a size, inside the window. */
    public static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect box = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        assertTrue(view + " is not shown at " + box, view.isShown() && !box.isEmpty()
                && box.bottom <= view.getRootView().getHeight() && box.right <= view.getRootView().getWidth());
        return box;
    }

    /** Fails unless each view is shown and none covers another. */
    public static void assertApart(View... views) {
        for (int i = 0; i < views.length; i++) {
            for (int j = i + 1; j < views.length; j++) {
                assertFalse(views[i] + " covers " + views[j], Rect.intersects(box(views[i]), box(views[j])));
            }
        }
    }

    @Test
    public void pianoPlaysTheTouchedKeyAndScrollsWithTheArrows() throws Exception {
        PianoActivity piano = FromStart.open("electronic_organ", PianoActivity.class);
        PianoView keys = piano.binding.pianoView;
        java.util.Set<String> words = new java.util.HashSet<>();
        for (MaterialButton button : new MaterialButton[]{piano.binding.ivLeftArrow, piano.binding.ivRightArrow, piano.binding.ivMusic}) {
            assertNotNull(button.getIcon());
            // No tint covers the placeholders' own colours, and each button says what it does.
            assertNull(button.getIconTint());
            words.add(button.getText().toString());
        }
        assertEquals(java.util.Set.of(piano.getString(R.string.piano_left), piano.getString(R.string.piano_right),
                piano.getString(R.string.piano_autoplay)), words);
        assertApart(piano.binding.ivLeftArrow, piano.binding.ivRightArrow, piano.binding.ivMusic, keys);
        float low = keys.getHeight() * 0.9f;
        keys.onTouchEvent(fingers(MotionEvent.ACTION_DOWN, new float[][]{{5f, low}}));
        assertEquals(0, pressedKey(keys).index);
        keys.onTouchEvent(fingers(MotionEvent.ACTION_UP, new float[][]{{5f, low}}));
        assertNull(pressedKey(keys));

        // The right arrow moves the keyboard on by one screen width; the same spot is a higher key.
        piano.binding.ivRightArrow.performClick();
        assertTrue(piano.binding.seekBar.getProgress() > 0);
        keys.onTouchEvent(fingers(MotionEvent.ACTION_DOWN, new float[][]{{5f, low}}));
        assertTrue(pressedKey(keys).index > 0);
    }

    @Test
    public void woodenFishCountsKnocksAndBuzzesWhenAsked() {
        BrareNexActivity fish = FromStart.open("wooden_fish", BrareNexActivity.class);
        fish.getBinding().ivBrareNex.performClick();
        fish.getBinding().vibratorSwitch.setChecked(true);
        fish.getBinding().ivBrareNex.performClick();
        assertEquals(fish.getString(R.string.wooden_fish_total, 2L), fish.getBinding().totalCountText.getText().toString());
        assertEquals(fish.getString(R.string.wooden_fish_current, 2L), fish.getBinding().currentCountText.getText().toString());
        Vibrator vibrator = (Vibrator) fish.getSystemService(Context.VIBRATOR_SERVICE);
        assertArrayEquals(new long[]{5L, 30L}, shadowOf(vibrator).getPattern());
    }

    @Test
    public void woodenFishShowsAFishToTap() {
        BrareNexActivity fish = FromStart.open("wooden_fish", BrareNexActivity.class);
        assertNotNull(fish.getBinding().ivBrareNex.getDrawable());
    }

    @Test
    public void fingertipWheelPicksOneOfTwoFingersAfterItsCountdown() {
        FingertipWheelActivity wheel = FromStart.open("fingertip_wheel", FingertipWheelActivity.class);
        View area = wheel.getBinding().fingertipContainer;
        // One finger is not enough: the hint stays.
        area.onTouchEvent(fingers(MotionEvent.ACTION_DOWN, new float[][]{{40, 60}}));
        idleFor(3500);
        assertEquals(wheel.getString(R.string.fingertip_wheel_two_fingers), wheel.getBinding().hintText.getText().toString());
        assertEquals(-1, wheel.getBinding().fingertipContainer.lockedPointerIndex);

        area.onTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[][]{{40, 60}, {200, 300}}));
        idleFor(3500);
        int picked = wheel.getBinding().fingertipContainer.lockedPointerIndex;
        assertTrue(String.valueOf(picked), picked == 0 || picked == 1);
        assertEquals(View.GONE, wheel.getBinding().hintText.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void flipCoinTossesOnceAtATimeAndCountsTheFace() {
        FlipCoinActivity coin = FromStart.open("flip_coin", FlipCoinActivity.class);
        assertEquals(coin.getString(R.string.reset), coin.getBinding().resetText.getText().toString());
        assertApart(coin.getBinding().resetText, coin.getBinding().tossView, coin.getBinding().btnToss);
        assertEquals(coin.getBinding().layoutRoot.getWidth() / 2f, box(coin.getBinding().tossView).exactCenterX(), 1f);
        coin.getBinding().btnToss.performClick();
        // A second tap while the coin is in the air is ignored.
        coin.getBinding().layoutRoot.performClick();
        assertEquals(1, coin.currentFlip);

        // Two frames of the flip: its first, and one after it has run its course.
        android.view.animation.Animation flip = coin.getBinding().tossView.getAnimation();
        flip.getTransformation(android.view.animation.AnimationUtils.currentAnimationTimeMillis(), new android.view.animation.Transformation());
        idleFor(6000);
        flip.getTransformation(android.view.animation.AnimationUtils.currentAnimationTimeMillis(), new android.view.animation.Transformation());
        idleFor(100);
        // The face it landed on counts one toss.
        assertEquals("1", (coin.lastResult == 1 ? coin.getBinding().frontCountText : coin.getBinding().reverseCountText)
                .getText().toString().trim());
        assertTrue(coin.getBinding().tossView.animations.isEmpty());
        coin.getBinding().resetText.performClick();
        assertEquals("", coin.getBinding().frontCountText.getText().toString() + coin.getBinding().reverseCountText.getText());
    }

    @Test
    public void luckyPanSpinsCreatesAndListsPans() {
        LuckyPanActivity pan = FromStart.open("lucky_pan", LuckyPanActivity.class);
        assertEquals(pan.getString(R.string.lucky_pan_template_title), pan.getBinding().titleText.getText().toString());
        pan.getBinding().startButton.performClick();
        idleFor(6000);
        assertNotEquals("", pan.getBinding().resultText.getText().toString());

        pan.getBinding().listButton.performClick();
        Intent toList = shadowOf(pan).getNextStartedActivity();
        PanListActivity list = Robolectric.buildActivity(PanListActivity.class, toList).setup().get();
        list.getBinding().titleTextView.performClick();
        CreatePanActivity create = Robolectric.buildActivity(CreatePanActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idleFor(100);
        // Saved without a title: refused.
        create.getBinding().ivSavePan.performClick();
        assertEquals(create.getString(R.string.lucky_pan_title_not_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        create.getBinding().etTitle.setText("Lunch");
        RecyclerView options = create.getBinding().rvList;
        String[] names = {"Noodles", "Rice"};
        for (int i = 0; i < names.length; i++) {
            find(options.findViewHolderForAdapterPosition(i).itemView, EditText.class).setText(names[i]);
        }
        idleFor(100);
        create.getBinding().ivSavePan.performClick();
        assertTrue(create.isFinishing());

        List<LuckyPanItem> pans = LuckyPanPreferences.getAllPanData();
        assertEquals(2, pans.size());
        assertEquals("Lunch", pans.get(1).getTitle());
        assertEquals("Rice", pans.get(1).getData().get(1).getName());
        list.onActivityResult(1, 1, null);
        assertEquals(2, list.listAdapter.getData().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void luckyPanRowsShowTheirIconsAndEditDeleteAndWeighOptions() {
        LuckyPanPreferences.instance = null; // kept from an earlier test's application
        LuckyPanActivity pan = FromStart.open("lucky_pan", LuckyPanActivity.class);
        List<LuckyPanItem> pans = LuckyPanPreferences.getAllPanData();
        pans.add(0, LuckyPanItem.getDefaultValue(pan).setTitle("Lunch"));
        LuckyPanPreferences.getInstance(pan).saveAllPanData(pans);
        pan.getBinding().listButton.performClick();
        PanListActivity list = Robolectric.buildActivity(PanListActivity.class, shadowOf(pan).getNextStartedActivity()).setup().get();
        idleFor(100);
        ItemPanListBinding row = ((BaseDataBindingHolder<ItemPanListBinding>) list.getBinding().recyclerView
                .findViewHolderForAdapterPosition(0)).getDataBinding();
        assertEquals("Lunch", row.titleText.getText().toString());
        // The first row is the wheel in use: its mark, edit and delete show (found by id: the binding's
        // panSelectedIcon and deleteIcon fields hold each other's view).
        ImageView mark = row.getRoot().findViewById(R.id.iv_panSelected), edit = row.getRoot().findViewById(R.id.iv_edit),
                delete = row.getRoot().findViewById(R.id.iv_delete);
        assertApart(row.titleText, mark, edit, delete);
        for (ImageView icon : new ImageView[]{mark, edit, delete}) {
            assertNotNull(icon.getDrawable());
        }

        // Edit opens the wheel's options: each row weighs and deletes its option.
        edit.performClick();
        CreatePanActivity create = Robolectric.buildActivity(CreatePanActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idleFor(100);
        RecyclerView options = create.getBinding().rvList;
        ItemPanDataBindingImpl option = (ItemPanDataBindingImpl) ((BaseRecyclerViewAdapter.BindingViewHolder<?>)
                options.findViewHolderForAdapterPosition(0)).binding;
        assertApart(option.nameEdit, option.weightLayout, option.deleteIcon);
        assertTrue(box(option.weightLayout).contains(box(option.mboundView1)));
        assertNotNull(option.deleteIcon.getDrawable());
        option.weightLayout.performClick();
        AlertDialog weight = (AlertDialog) ShadowDialog.getLatestDialog();
        find(weight.getWindow().getDecorView(), EditText.class).setText("3");
        weight.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        option = (ItemPanDataBindingImpl) ((BaseRecyclerViewAdapter.BindingViewHolder<?>) options.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("3", option.mboundView1.getText().toString());
        option.deleteIcon.performClick();
        assertEquals(7, create.panAdapter.items.size());

        delete.performClick();
        assertEquals(1, LuckyPanPreferences.getAllPanData().size());
        assertEquals(1, list.listAdapter.getData().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void luckyPanShowsItsTitleWheelAndButtonsBelowTheBar() {
        ActivityLuckyPanBinding pan = FromStart.open("lucky_pan", LuckyPanActivity.class).getBinding();
        assertNotNull(pan.listButton.getDrawable());
        assertNotNull(pan.startButton.getDrawable());
        assertTrue(box(pan.toolbar).contains(box(pan.listButton)));
        for (View view : new View[]{pan.titleText, pan.resultText, pan.luckyPanView}) {
            TextToolTesting.assertReachable(pan.toolbar, view);
        }
        assertApart(pan.titleText, pan.resultText, pan.luckyPanView);
        assertTrue(box(pan.luckyPanView).contains(box(pan.startButton)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pomodoroShowsItsTimerStateStatsAndButtonsApart() {
        PomodoroActivity timer = FromStart.open("pomodoro", PomodoroActivity.class);
        ActivityPomodoroBinding screen = timer.getBinding();
        assertNotNull(screen.btnBack.getDrawable());
        assertNotNull(screen.btnSettings.getDrawable());
        assertApart(screen.btnBack, screen.btnSettings, screen.tvType, screen.tvTimer, screen.tvStats, screen.btnStart);
        screen.btnStart.performClick();
        idleFor(100);
        assertEquals(timer.getString(R.string.toolbox_lib_give_up), screen.btnGiveUp.getText().toString());
        assertApart(screen.tvTimer, screen.btnStart, screen.btnGiveUp);
    }

    @Test
    public void pomodoroRunsACustomSessionAndRecordsIt() {
        PomodoroActivity timer = FromStart.open("pomodoro", PomodoroActivity.class);
        timer.getBinding().btnSettings.performClick();
        AlertDialog durations = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = durations.getListView();
        items.performItemClick(items.getAdapter().getView(5, null, items), 5, 5);
        idleFor(100);
        AlertDialog custom = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText minutes = find(custom.getWindow().getDecorView(), EditText.class);
        // An empty entry is refused on the field.
        minutes.setText("");
        custom.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(minutes.getError());
        assertTrue(custom.isShowing());
        minutes.setText("1");
        custom.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("01:00", timer.getBinding().tvTimer.getText().toString());

        timer.getBinding().btnStart.performClick();
        idleFor(30_000);
        assertEquals("00:30", timer.getBinding().tvTimer.getText().toString());
        idleFor(31_000);
        assertEquals(timer.getString(R.string.pomodoro_today_stats, 1, 1), timer.getBinding().tvStats.getText().toString());
        assertEquals(1, timer.getStorage().readRecords().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void paymentSoundJoinsTheClipsOfTheAmountAndIgnoresAnEmptyOne() throws Exception {
        AlipayEffectActivity sound = FromStart.open("alipay_sound_effect", AlipayEffectActivity.class);
        File out = new File(sound.getCacheDir(), "payment_sound.mp3");
        sound.getBinding().primaryButton.performClick();
        assertFalse(out.exists());

        sound.getBinding().textInputEditText.setText("12.5");
        sound.getBinding().primaryButton.performClick();
        // receipt, ten, 2, point, 5, yuan
        long expected = 0;
        for (String clip : new String[]{"receipt", "ten", "2", "point", "5", "yuan"}) {
            try (InputStream in = sound.getAssets().open("sound/" + clip + ".mp3")) {
                expected += in.readAllBytes().length;
            }
        }
        assertEquals(expected, out.length());
    }

    @Test
    public void paymentSoundSaveCopiesTheSoundIntoItsFolder() {
        AlipayEffectActivity sound = FromStart.open("alipay_sound_effect", AlipayEffectActivity.class);
        shadowOf(sound.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), sound.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertEquals(InputType.TYPE_CLASS_NUMBER, sound.getBinding().textInputEditText.getInputType() & InputType.TYPE_MASK_CLASS);
        sound.getBinding().textInputEditText.setText("8.8");
        sound.getBinding().secondaryButton.performClick();
        File saved = new File(FileUtil.getAppPath("支付宝到帐音效"), "到帐_8.8.mp3");
        assertTrue(saved.exists());
        assertEquals(new File(sound.getCacheDir(), "payment_sound.mp3").length(), saved.length());
    }
}
