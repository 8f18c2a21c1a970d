/*
 * Carries four untyped slots, owner, first, second and third, whose meaning is set by the type;
 * each branch casts them, so the constructor arguments must match the type or onClick throws
 * ClassCastException. Type 0 switches the calculator mode with an animation, types 1 and 2 check a
 * name entered in a dialog, type 3 clears three date fields, and any other type hands its slots to
 * PermissionUtils.
 */
package app.dispatch4;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import app.dispatch.DispatchTask;

import app.whiteboard.NameRequiredCheck;

import callback.AssetResolver;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import tools.calculator.fragment.MainFragment;
import tools.calculator.fragment.datecalc.DateAddSubCalcFragment;
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity;
import tools.whiteboard_pro.v2.WhiteboardStudioActivity;

import work.ralroto.common.tools.GoOnCallBack;
import work.ralroto.common.tools.PermissionUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object owner;
    public final int type;

    public MultiActionClickListener(Object owner, Object first, Object second, Object third, int type) {
        this.type = type;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        String trimmed = null;
        String name = "";
        Object third = this.third;
        Object first = this.first;
        Object owner = this.owner;
        Object second = this.second;
        switch (this.type) {
            case 0:
            {
                MainFragment fragment = ((MainFragment) owner);
                int mode = fragment.mode;
                // Mode 0 goes to 1, and modes 1 and 2 go to 0; any other mode stays as it is,
                // though the input and base are still reset.
                if (mode == 0) {
                    fragment.setMode(1);
                } else if (mode == 1) {
                    fragment.setMode(0);
                } else if (mode == 2) {
                    fragment.setMode(0);
                }

                fragment.updateKeypad();
                fragment.inputStarted = false;
                fragment.input = new StringBuilder("0");
                fragment.insert("0", false, false);
                fragment.setBase(0);
                Button button = (Button) first;
                AnimationDrawable animation = (AnimationDrawable) second;
                // The animation is shown as the button's foreground and runs now; after 2000 ms a
                // DispatchTask of type 16 gets the animation, the button and the static drawable.
                button.setForeground(animation);
                animation.start();
                button.postDelayed(new DispatchTask(16, animation, button, (Drawable) third), 2000);
                break;
            }

            case 1:
            {
                int defaultFlag = WhiteboardProjectListActivity.DEFAULT_FLAG;
                Editable text = ((AppCompatEditText) owner).getText();
                // The text is trimmed with Kotlin's trim; a null Editable leaves name as "", which
                // is handled like blank input.
                if (text != null) {
                    String value = text.toString();
                    if (value != null) {
                        trimmed = StringsKt.trim((CharSequence) value).toString();
                    }
                }
                if (trimmed != null) {
                    name = trimmed;
                }

                // Blank names, including whitespace only, call the first callback and keep the
                // dialog open; otherwise the trimmed name goes to the resolver and the dialog
                // closes.
                if (name.length() == 0) {
                    ((Function0) first).invoke();
                } else {
                    ((AssetResolver) second).invoke(name);
                    ((AlertDialog) third).dismiss();
                }

                break;
            }

            case 2:
            {
                int initialIndex = WhiteboardStudioActivity.initialIndex;
                Editable text = ((AppCompatEditText) owner).getText();
                if (text != null) {
                    String value = text.toString();
                    if (value != null) {
                        trimmed = StringsKt.trim((CharSequence) value).toString();
                    }
                }
                if (trimmed != null) {
                    name = trimmed;
                }

                // Same rule as type 1, except the blank case calls a NameRequiredCheck.
                if (name.length() == 0) {
                    ((NameRequiredCheck) first).invoke();
                } else {
                    ((AssetResolver) second).invoke(name);
                    ((AlertDialog) third).dismiss();
                }

                break;
            }

            case 3:
            {
                DateAddSubCalcFragment fragment = ((DateAddSubCalcFragment) owner);
                fragment.getClass();
                ((EditText) first).setText("");
                ((EditText) second).setText("");
                ((EditText) third).setText("");
                // All three fields are emptied before recalculate, so it runs on empty input.
                fragment.recalculate();
                break;
            }

            default:
            {
                // Passes the context, the string, the dialog, the callback and the clicked view to
                // PermissionUtils.grantPermission.
                PermissionUtils.grantPermission(((Context) owner), ((String) first), ((AlertDialog) second), ((GoOnCallBack) third), view);
                break;
            }
        }
    }
}
