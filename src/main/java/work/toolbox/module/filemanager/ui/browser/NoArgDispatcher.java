/*
 * Stateless no-argument action whose kind selects one of three static calls, noOp, doNothingAlt or
 * doNothing, and returns that call's result.
 */
package work.toolbox.module.filemanager.ui.browser;

import j5.a_2;

public final class NoArgDispatcher implements a_2 {
    // Which call invoke() makes.
    public final int kind;

    public NoArgDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 reaches doNothing.
        switch (this.kind) {
            case 0:
                return BrowserScreenKt.noOp();
            case 1:
                return FileActionSheetKt.doNothingAlt();
            default:
                return FileActionSheetKt.doNothing();
        }
    }
}
