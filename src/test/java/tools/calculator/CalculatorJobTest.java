package tools.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import tools.calculator.fragment.ConverterFragment;
import tools.calculator.fragment.MainFragment;

/** The calculator from the tool list: expressions with their errors and history, the unit converter, Chinese numerals, date difference. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorJobTest {

    private static void press(View keys, int... ids) {
        for (int id : ids) {
            keys.findViewById(id).performClick();
        }
    }

    /** The calculator from the tool list, past the agreement. */
    private static CalculatorMainActivity openCalculator() throws InterruptedException {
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
        return main;
    }

    /** The converter page once its loader (700 ms on a worker thread) has shown the fields. */
    private static ConverterFragment loaded(CalculatorMainActivity main) throws InterruptedException {
        ConverterFragment converter = main.converterFragment;
        for (int i = 0; i < 60 && !(converter.getView() != null && converter.contentLayout.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, converter.keypadLayout.getVisibility());
        assertEquals(View.GONE, converter.loadingView.getVisibility());
        return converter;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void pick(android.app.Dialog dialog, int position) {
        ListView list = dialog.findViewById(R.id.list_all_converts);
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void expressionsErrorsAndHistory() throws InterruptedException {
        CalculatorMainActivity main = openCalculator();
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
        // Clear after a failed '=' clears the failed formula, which no longer carries into the next calculation.
        press(keys, R.id.btn_pad_number_4, R.id.btn_pad_mul, R.id.btn_pad_mul, R.id.btn_pad_equal, R.id.btn_pad_ac,
                R.id.btn_pad_number_2, R.id.btn_pad_plus, R.id.btn_pad_number_3, R.id.btn_pad_equal);
        assertEquals("5", calc.input.toString());
    }

    @Test
    public void converterChangesUnitsAndCategories() throws InterruptedException {
        CalculatorMainActivity main = openCalculator();
        // The converter button first turns to the converter page, a second tap lists the categories.
        main.convertChooseButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConverterFragment converter = loaded(main);
        View page = converter.getView();
        main.convertChooseButton.performClick();
        assertTrue(converter.categoryDialog.isShowing());
        pick(converter.categoryDialog, 0);
        assertEquals("Length", main.convertChooseButton.getText().toString());
        press(page, R.id.btn_pad_number_1, R.id.btn_pad_number_2);
        assertEquals("12", text(page, R.id.text_input_one));
        assertEquals("0.012", text(page, R.id.text_input_two));
        // The second field takes centimetres; the unit the first field shows can't be picked for it.
        press(page, R.id.btn_unit_choose_two);
        pick(converter.unitDialog, 3);
        assertEquals("cm", text(page, R.id.text_unit_two));
        assertEquals("1200", text(page, R.id.text_input_two));
        press(page, R.id.btn_unit_choose_two);
        pick(converter.unitDialog, 0);
        assertTrue(converter.unitDialog.isShowing());
        assertEquals("cm", text(page, R.id.text_unit_two));
        converter.unitDialog.findViewById(R.id.btn_cancel).performClick();
        // Typing into the second field converts back; weight gives the fields kilograms and grams.
        press(page, R.id.view_cv_two, R.id.btn_pad_number_5, R.id.btn_pad_number_0);
        assertEquals("0.5", text(page, R.id.text_input_one));
        main.convertChooseButton.performClick();
        pick(converter.categoryDialog, 3);
        assertEquals("g", text(page, R.id.text_unit_two));
        assertEquals("0.05", text(page, R.id.text_input_one));
        // Deleting every digit leaves 0, never an empty field.
        press(page, R.id.btn_pad_del, R.id.btn_pad_del);
        assertEquals("0", text(page, R.id.text_input_two));
        assertEquals("0", text(page, R.id.text_input_one));
    }

    @Test
    public void numberToChineseNumerals() throws InterruptedException {
        // The tool opens the calculator screen on its converter page.
        Intent next = shadowOf(FromStart.main("calculator_number2hanzi")).getNextStartedActivity();
        CalculatorMainActivity main = Robolectric.buildActivity(CalculatorMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.viewPager.getCurrentItem());
        View page = loaded(main).getView();
        // A second point is ignored.
        press(page, R.id.btn_pad_number_1, R.id.btn_pad_number_0, R.id.btn_pad_number_0, R.id.btn_pad_number_5,
                R.id.btn_pad_dot, R.id.btn_pad_number_2, R.id.btn_pad_dot);
        assertEquals("壹仟零伍点贰", text(page, R.id.tv_hanzi));
        press(page, R.id.btn_pad_ac);
        assertEquals("零", text(page, R.id.tv_hanzi));
        press(page, R.id.btn_pad_number_2, R.id.btn_pad_number_0, R.id.btn_pad_number_0, R.id.btn_pad_number_0,
                R.id.btn_pad_number_1, R.id.btn_pad_number_0);
        assertEquals("贰拾万零壹拾", text(page, R.id.tv_hanzi));
    }

    @Test
    public void dateDifferenceFromTheModeDialog() throws InterruptedException {
        CalculatorMainActivity main = openCalculator();
        main.mainChooseButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_mode_date_calc).performClick();
        DateRangeActivity dates = Robolectric.buildActivity(DateRangeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = dates.findViewById(R.id.view_pager_main);
        assertEquals(dates.getString(R.string.tools_big_date_days, 0), text(page, R.id.text_result_date));
        setDate(page, R.id.btn_start_date, 2024, 0, 1);
        setDate(page, R.id.btn_end_date, 2024, 2, 1);
        assertEquals(dates.getString(R.string.tools_big_date_days, 60), text(page, R.id.text_result_date));
        // An end before the start counts back.
        setDate(page, R.id.btn_end_date, 2023, 11, 25);
        assertEquals(dates.getString(R.string.tools_big_date_days, -7), text(page, R.id.text_result_date));
        // The second page moves today by the years, months and days its fields name; what is no number counts as 0, and clear empties the fields.
        int[][] hints = {{R.id.edit_year, R.string.tools_big_date_years_hint}, {R.id.edit_month, R.string.tools_big_date_months_hint}, {R.id.edit_day, R.string.tools_big_date_days_hint}};
        for (int[] hint : hints) assertEquals(dates.getString(hint[1]), String.valueOf(((TextView) page.findViewById(hint[0])).getHint()));
        ((TextView) page.findViewById(R.id.edit_day)).setText("10");
        ((TextView) page.findViewById(R.id.edit_month)).setText("-1");
        ((TextView) page.findViewById(R.id.edit_year)).setText("x");
        assertEquals(LocalDate.now().plusMonths(-1).plusDays(10).toString(), text(page, R.id.view_result_date));
        page.findViewById(R.id.btn_clear).performClick();
        assertEquals(LocalDate.now().toString(), text(page, R.id.view_result_date));
    }

    private static void setDate(View page, int button, int year, int month, int day) {
        page.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu: the function list, custom input, and the steps of a calculation once the setting records them. */
    @Test
    public void menuFunctionsCustomInputAndSteps() throws InterruptedException {
        CalculatorMainActivity main = openCalculator();
        MainFragment calc = main.mainFragment;
        android.view.Menu menu = main.settingsMenu.getMenu();
        // Each listed function, tapped, inserts its name and bracket, and the calculator computes it.
        for (int i = 0, count = 1; i < count; i++) {
            menu.performIdentifierAction(R.id.action_show_functions, 0);
            ListView functions = ShadowDialog.getLatestDialog().findViewById(R.id.list_all_functions);
            count = functions.getCount();
            functions.performItemClick(null, i, i);
            press(calc.getView(), R.id.btn_pad_number_1, R.id.btn_right_p, R.id.btn_pad_equal);
            assertEquals(((app.calculator.model.FunctionItem) functions.getItemAtPosition(i)).name, null, calc.error);
        }

        // Custom input after a failed '=' keeps nothing of the failed formula.
        press(calc.getView(), R.id.btn_pad_number_7, R.id.btn_pad_plus, R.id.btn_pad_equal);
        menu.performIdentifierAction(R.id.action_custom_input, 0);
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.edit_inpurt)).setText("2+3×4-");
        input.findViewById(R.id.btn_ok).performClick();
        assertEquals("2+3×4-", calc.expression.toString());

        // Steps are refused until the settings screen turns recording on.
        menu.performIdentifierAction(R.id.action_settings, 0);
        Intent settings = shadowOf(main).getNextStartedActivity();
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        screen.findViewById(R.id.switch_record_step).performClick();
        shadowOf(main).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        press(calc.getView(), R.id.btn_pad_number_1, R.id.btn_pad_equal);
        assertEquals("13", calc.input.toString());
        menu.performIdentifierAction(R.id.action_show_calc_step, 0);
        ListView steps = ShadowDialog.getLatestDialog().findViewById(R.id.list_all_functions);
        assertEquals(3, steps.getCount());
        assertEquals("3×4=12", ((app.calculator.model.FunctionItem) steps.getItemAtPosition(0)).name);
    }

    /** Programmer mode shows its hexadecimal and bit keys; the history of a calculation is shown again when the calculator opens next. */
    @Test
    public void programmerKeysAndStoredHistory() throws InterruptedException {
        CalculatorMainActivity main = openCalculator();
        MainFragment calc = main.mainFragment;
        press(calc.getView(), R.id.btn_pad_number_7, R.id.btn_pad_mul, R.id.btn_pad_number_6, R.id.btn_pad_equal);
        main.mainChooseButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_mode_programmer).performClick();
        assertEquals(View.VISIBLE, calc.getView().findViewById(R.id.layout_binary_conversion).getVisibility());
        press(calc.getView(), R.id.btn_pad_number_A, R.id.btn_pad_number_F);
        assertEquals("AF", calc.input.toString());
        press(calc.getView(), R.id.btn_and);
        assertEquals("AF and ", calc.expression.toString());

        CalculatorMainActivity again = Robolectric.buildActivity(CalculatorMainActivity.class, main.getIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of("7×6=42"), again.mainFragment.historyItems);
    }

    /** Programmer mode calculates in the chosen base, shifts before xor, and a base key shows the result in its base. */
    @Test
    public void programmerModeCalculatesInHex() throws InterruptedException {
        CalculatorMainActivity main = openCalculator();
        MainFragment calc = main.mainFragment;
        View keys = calc.getView();
        main.mainChooseButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_mode_programmer).performClick();
        press(keys, R.id.text_hex, R.id.btn_pad_number_A, R.id.btn_and, R.id.btn_pad_number_F, R.id.btn_pad_equal);
        assertEquals("A", text(keys, R.id.text_main_pre_result));
        press(keys, R.id.btn_xor, R.id.btn_pad_number_3, R.id.btn_left_shift, R.id.btn_pad_number_1, R.id.btn_pad_equal);
        assertEquals("C", text(keys, R.id.text_main_pre_result));
        press(keys, R.id.text_bin);
        assertEquals("1100", text(keys, R.id.text_main_pre_result));
        assertEquals(java.util.List.of("A and F=A", "A xor 3 << 1=C"), calc.historyItems);
    }
}
