/*
 * Adapts two composable screen functions to a single two-argument callable: the constructor
 * captures one object and one int, and invoke unboxes the composer and changed-flags arguments,
 * then forwards all four values to the branch that caseIndex picks.
 */
package work.toolbox.module.filemanager;

import androidx.compose.runtime.Composer;

import j5.p_2;

import work.toolbox.module.filemanager.ui.appmanager.AppListScreenKt;

/**
 * Composable content lambda shared by several screens; {@code caseIndex} selects which one runs.
 */
public final class ScreenContentLambda implements p_2 {

    public final int caseIndex;

    public final Object captured;

    public final int intArgument;

    public ScreenContentLambda(Object captured, int intArgument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.intArgument = intArgument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (index) {
            case 0:
                return StoragePermissionScreenKt.updateStoragePermissionScreen((j5.a_2) this.captured, this.intArgument, composer, changed);
            default:
                // Any caseIndex other than 0 lands here, so captured must then be a String or the
                // cast throws.
                return AppListScreenKt.invokeInfoChip((String) this.captured, this.intArgument, composer, changed);
        }
    }
}
