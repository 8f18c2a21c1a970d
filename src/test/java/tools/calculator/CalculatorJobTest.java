package tools.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import tools.calculator.fragment.MainFragment;

/** The calculator from the tool list: the agreement, then expressions typed on its keys, their errors and the history. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorJobTest {

    private static void press(View keys, int... ids) {
        for (int id : ids) {
            keys.findViewById(id).performClick();
        }
    }

    @Test
    public void expressionsErrorsAndHistory() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CalculatorLauncherActivity launcher = FromStart.open("calculator", CalculatorLauncherActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The launcher starts the calculator from its own thread after 200 ms.
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull(next);
        CalculatorMainActivity main = Robolectric.buildActivity(CalculatorMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment calc = main.mainFragment;
        View keys = calc.getView();

        press(keys, R.id.btn_pad_number_7, R.id.btn_pad_mul, R.id.btn_left_p, R.id.btn_pad_number_2, R.id.btn_pad_plus,
                R.id.btn_pad_number_3, R.id.btn_right_p, R.id.btn_pad_equal);
        assertEquals("35", calc.input.toString());
        // Dividing by 0 is refused and named; the formula stays for a correction.
        press(keys, R.id.btn_pad_div, R.id.btn_pad_number_0, R.id.btn_pad_equal);
        assertEquals("除数不能为0", calc.error);
        press(keys, R.id.btn_pad_del, R.id.btn_pad_number_4, R.id.btn_pad_equal);
        assertEquals("8.75", calc.input.toString());
        press(keys, R.id.btn_pad_number_5, R.id.btn_fac, R.id.btn_pad_equal);
        assertEquals("120", calc.input.toString());
        // sin in degrees; an unclosed bracket can't be calculated.
        press(keys, R.id.btn_sin, R.id.btn_pad_number_3, R.id.btn_pad_number_0, R.id.btn_right_p, R.id.btn_pad_equal);
        assertEquals("0.5", calc.input.toString());
        press(keys, R.id.btn_left_p, R.id.btn_pad_number_1, R.id.btn_pad_equal);
        assertEquals("计算出错", calc.error);
        assertEquals(java.util.List.of("7×(2+3)=35", "35÷4=8.75", "5!=120", "sin(30)=0.5"), calc.historyItems);

        // Clear resets the input, a second clear empties the history.
        press(keys, R.id.btn_pad_ac);
        assertEquals(4, calc.historyItems.size());
        press(keys, R.id.btn_pad_ac);
        assertTrue(calc.historyItems.isEmpty());
        assertEquals(main.getString(R.string.text_history_cleared), ShadowToast.getTextOfLatestToast());

        // The number-to-numerals tool opens the same screen on its converter page.
        Intent hanzi = shadowOf(FromStart.main("calculator_number2hanzi")).getNextStartedActivity();
        assertEquals(1, Robolectric.buildActivity(CalculatorMainActivity.class, hanzi).setup().get().viewPager.getCurrentItem());
    }
}
