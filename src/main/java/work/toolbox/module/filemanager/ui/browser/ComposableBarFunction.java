/*
 * Captures a dialog's text, action, handler and changed value so that a later two-argument invoke
 * with a Composer and an Integer can call createDialog or renameDialog, picked by kind.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.compose.runtime.Composer;

import j5.a_2;

public final class ComposableBarFunction implements j5.p_2 {
    // Which call invoke() makes.
    public final int kind;
    public final String text;
    public final a_2 action;
    public final j5.l handler;
    public final int changed;

    public ComposableBarFunction(String text, a_2 action, j5.l handler, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls createDialog; every other value, not just 1, calls renameDialog. The second
        // argument is unboxed with intValue(), so a null there throws NullPointerException.
        switch (this.kind) {
            case 0:
                return BrowserScreenKt.createDialog(this.text, this.action, this.handler, this.changed, (Composer)obj, ((Integer)obj2).intValue());
            default:
                return BrowserScreenKt.renameDialog(this.text, this.action, this.handler, this.changed, (Composer)obj, ((Integer)obj2).intValue());
        }
    }
}
