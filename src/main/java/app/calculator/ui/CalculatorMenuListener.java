/*
 * Dispatches taps on the calculator's popup menu by item ID. Exit finishes the activity and
 * settings starts SettingsActivity. The other three items each inflate a layout into a bottom
 * popup dialog built by DialogHelper, fill it from the activity's MainFragment and show it. The
 * function list and the step list both use FunctionAdapter with item_function rows, turning each
 * entry into a FunctionItem. The method returns true for every item ID, including IDs it does not
 * match, so the menu treats each tap as handled.
 */
package app.calculator.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.browser.ClickDispatcher;
import app.calculator.adapter.FunctionAdapter;
import app.calculator.model.FunctionItem;
import app.dialog2.DialogDismissListener;
import app.dispatch4.FormulaPickListener;
import app.widget.TextActionListener;
import permission2.DialogHelper;

import cn.ralroto.toolboxlib.R;

import java.util.ArrayList;
import java.util.Iterator;

import tools.calculator.CalculatorMainActivity;
import tools.calculator.SettingsActivity;
import tools.calculator.fragment.MainFragment;

public final class CalculatorMenuListener implements PopupMenu.OnMenuItemClickListener {


    public final CalculatorMainActivity activity;

    public CalculatorMenuListener(CalculatorMainActivity activity) {
        this.activity = activity;
    }

    // 判断菜单项是否点击
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        final CalculatorMainActivity activity = this.activity;
        final int itemId = menuItem.getItemId();
        if (itemId == R.id.action_exit) {
            activity.finish();
            return true;
        } else {
            if (itemId == R.id.action_settings) {
                // 打开设置
                Intent intentGotoSetting = new Intent(activity, SettingsActivity.class);
                // startActivityForResult sends the settings screen's result back to this activity
                // under request code 0.
                activity.startActivityForResult(intentGotoSetting, 0);
                return true;
            } else if (itemId == R.id.action_show_functions) {
                // 显示提供的所有函数
                MainFragment mainFragment = activity.mainFragment;
                final ArrayList funcDataList = new ArrayList();
                FunctionAdapter funcAdapter = new FunctionAdapter(mainFragment.context, R.layout.item_function, funcDataList);

                final View viewFuncList = LayoutInflater.from(mainFragment.context).inflate(R.layout.dialog_funs_list, null);
                final AlertDialog dialogFuncList = DialogHelper.createDialog(mainFragment.context, viewFuncList, Gravity.BOTTOM, R.style.DialogBottomPopup, true);
            
                final android.widget.ListView listAllFunctions = (android.widget.ListView)viewFuncList.findViewById(R.id.list_all_functions);
                //从数组资源获取函数名和示例
                String[] funNames = mainFragment.resources.getStringArray(R.array.functions_help_names);
                String[] funExample = mainFragment.resources.getStringArray(R.array.functions_help_texts);
                // The names array drives the loop, so functions_help_texts needs at least as many
                // entries as functions_help_names or the index throws
                // ArrayIndexOutOfBoundsException; extra texts are ignored. For example, 30 names
                // and 30 texts give 30 rows.
                for (int i = 0; i < funNames.length; i++) {
                    funcDataList.add(new FunctionItem(funNames[i], funExample[i]));
                }

                funcAdapter.notifyDataSetChanged();
                listAllFunctions.setAdapter(funcAdapter);
                // The pick listener receives the fragment, the same list that backs the rows, and
                // the dialog itself.
                listAllFunctions.setOnItemClickListener(new FormulaPickListener(mainFragment, funcDataList, dialogFuncList));

                // The cancel button gets a DialogDismissListener bound to this dialog; each of the
                // three dialogs opened here closes its cancel button the same way.
                viewFuncList.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(dialogFuncList, 10));

                dialogFuncList.show();
                return true;
            } else if (itemId == R.id.action_custom_input) {
                //自定义输入
                MainFragment mainFragment = activity.mainFragment;

                View viewCustomInput = LayoutInflater.from(mainFragment.context).inflate(R.layout.dialog_customer_input, null);
                AlertDialog dialogCustomInput = DialogHelper.createDialog(mainFragment.context, viewCustomInput, Gravity.BOTTOM, R.style.DialogBottomPopup, true);
               
                EditText editCustomInput =(EditText)viewCustomInput.findViewById(R.id.edit_inpurt);
                // The field starts with the fragment's current expression as text, so the user
                // edits it rather than typing from scratch; expression must not be null here.
                editCustomInput.setText(mainFragment.expression.toString());

                viewCustomInput.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(dialogCustomInput, 12));
                // OK is handed the fragment, this dialog and the edit field through
                // ClickDispatcher; clear gets a TextActionListener over the same field.
                viewCustomInput.findViewById(R.id.btn_ok).setOnClickListener(new ClickDispatcher(4, mainFragment, dialogCustomInput, editCustomInput));
                viewCustomInput.findViewById(R.id.btn_clear).setOnClickListener(new TextActionListener(editCustomInput, 25));
                
                dialogCustomInput.show();
                return true;
            } else if (itemId == R.id.action_show_calc_step) {
                MainFragment mainFragment = activity.mainFragment;
                // With step recording off, only a long toast is shown and no dialog opens.
                if (!mainFragment.recordSteps) {
                    // The toast uses the fragment's context and the text_please_open_record_step
                    // string.
                    Context context = mainFragment.context;
                    String message = mainFragment.resources.getString(R.string.text_please_open_record_step);
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    return true;
                }
                final ArrayList stepArrayList = new ArrayList();
                FunctionAdapter adapter = new FunctionAdapter(mainFragment.context, R.layout.item_function, stepArrayList);
               
                final View viewStepCalc = LayoutInflater.from(mainFragment.context).inflate(R.layout.dialog_calc_step_list, null);
                final AlertDialog dialogStep = DialogHelper.createDialog(mainFragment.context, viewStepCalc, Gravity.BOTTOM, R.style.DialogBottomPopup, true);
               
                TextView txtCurrentFormula =(TextView)viewStepCalc.findViewById(R.id.text_current_formula);
                TextView txtEmptyTip =(TextView)viewStepCalc.findViewById(R.id.text_empty);
                android.widget.ListView lstStep = (android.widget.ListView)viewStepCalc.findViewById(R.id.list_all_functions);

                // The cast needs stepRecorder.steps to hold an ArrayList at run time, or a
                // ClassCastException is thrown; each recorded step becomes a row with an empty
                // second text.
                Iterator<String> stepIterator = ((ArrayList<String>) mainFragment.stepRecorder.steps).iterator();
                while (stepIterator.hasNext()) {
                    String step = stepIterator.next();
                    stepArrayList.add(new FunctionItem(step, ""));
                }
                adapter.notifyDataSetChanged();
                // setEmptyView makes the ListView show text_empty in place of rows when no steps
                // were recorded.
                lstStep.setEmptyView(txtEmptyTip);
                lstStep.setAdapter(adapter);
                
                // The heading shows stepRecorder.currentFormula whether or not any steps exist.
                txtCurrentFormula.setText(mainFragment.stepRecorder.currentFormula);
                viewStepCalc.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(dialogStep, 9));
              
                dialogStep.show();
            }
            // Reached after the step dialog opens and for any unmatched item ID.
            return true;
        }
    }
}
