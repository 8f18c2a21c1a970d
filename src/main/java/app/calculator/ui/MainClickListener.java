/*
 * Handles clicks whose meaning is chosen by kind. Kind 0 pairs with pager page 0 and kind 1 with
 * page 1. Tapping while another page is showing only switches to that page. Tapping again once it
 * is current opens that page's options: the mode chooser for page 0, or the converter fragment's
 * popup for page 1. Any other kind shows the settings menu.
 */
package app.calculator.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.dialog2.DialogDismissListener;
import app.dispatch4.ModeDialogClickListener;
import permission2.DialogHelper;

import cn.ralroto.toolboxlib.R;

import tools.calculator.CalculatorMainActivity;
import tools.calculator.fragment.MainFragment;

public final class MainClickListener implements View.OnClickListener {

    public final int kind;
    public final CalculatorMainActivity activity;

    public MainClickListener(CalculatorMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final CalculatorMainActivity activity = this.activity;
        switch (kind) {

            case 0:
                if (activity.viewPager.getCurrentItem() == 0) {
                    final MainFragment mainFragment = activity.mainFragment;
                    View viewCalcMode = LayoutInflater.from(mainFragment.context).inflate(R.layout.dialog_choose_mode, null);
                    // This dialog drops from the top with the DialogTopPopup style, unlike the
                    // bottom popups opened from the menu.
                    AlertDialog dialogCalcMode = DialogHelper.createDialog(mainFragment.context, viewCalcMode, Gravity.TOP, R.style.DialogTopPopup, true);
                    Button buttonCancel = (Button) viewCalcMode.findViewById(R.id.btn_cancel);
                    Button buttonNormal = (Button) viewCalcMode.findViewById(R.id.btn_mode_normal);
                    Button buttonAdvance = (Button) viewCalcMode.findViewById(R.id.btn_mode_expanded);
                    Button buttonProgramMode = (Button) viewCalcMode.findViewById(R.id.btn_mode_programmer);
                    Button buttonDateMode = (Button) viewCalcMode.findViewById(R.id.btn_mode_date_calc);

                    // Only modes 0, 1 and 2 are highlighted; calcMode 3 or any other value falls
                    // to default, so the date button is never marked as current.
                    switch (mainFragment.calcMode) {
                        case 0:
                            buttonNormal.setBackground(mainFragment.resources.getDrawable(R.drawable.btn_calculate, null));
                            // -1 is the ARGB color int 0xFFFFFFFF, opaque white.
                            buttonNormal.setTextColor(-1);
                            break;
                        case 1:
                            buttonAdvance.setBackground(mainFragment.resources.getDrawable(R.drawable.btn_calculate, null));
                            buttonAdvance.setTextColor(-1);
                            break;
                        case 2:
                            buttonProgramMode.setBackground(mainFragment.resources.getDrawable(R.drawable.btn_calculate, null));
                            buttonProgramMode.setTextColor(-1);
                            break;
                        default:
                            break;
                    }

                    buttonCancel.setOnClickListener(new DialogDismissListener(dialogCalcMode, 13));
                    // Every mode button gets the same fragment and dialog plus its own mode index:
                    // 0 normal, 1 expanded, 2 programmer and 3 date calculation. The first three
                    // match the calcMode cases checked above.
                    buttonNormal.setOnClickListener(new ModeDialogClickListener(mainFragment, dialogCalcMode, 0));
                    buttonAdvance.setOnClickListener(new ModeDialogClickListener(mainFragment, dialogCalcMode, 1));
                    buttonProgramMode.setOnClickListener(new ModeDialogClickListener(mainFragment, dialogCalcMode, 2));
                    buttonDateMode.setOnClickListener(new ModeDialogClickListener(mainFragment, dialogCalcMode, 3));

                    dialogCalcMode.show();
                } else {
                    activity.viewPager.setCurrentItem(0);
                }
                break;
            case 1:

                if (activity.viewPager.getCurrentItem() == 1) {
                    activity.converterFragment.popup.show();
                } else {
                    activity.viewPager.setCurrentItem(1);
                }

                break;
            default:
                // Any kind other than 0 or 1 lands here, whatever page is current.
                activity.settingsMenu.show();
                break;
        }
    }
}
