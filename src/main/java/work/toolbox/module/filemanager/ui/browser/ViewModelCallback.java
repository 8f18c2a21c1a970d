/*
 * Captures the BrowserViewModel and takes one argument at call time, whose type depends on kind.
 * Kinds 0 and 4 and any value outside 0 to 3 take a String, kind 1 a SortConfig, and kinds 2 and 3
 * an int for switchTab and closeTab. Each branch passes the model and the cast argument to a
 * BrowserScreenKt helper.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;

import work.toolbox.module.filemanager.domain.model.SortConfig;

/**
 * One-argument callback capturing a BrowserViewModel; {@code kind} selects the action.
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$7
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$1$8
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$3
 */
public final class ViewModelCallback implements j5.l {
    public final int kind;

    public final BrowserViewModel model;

    public ViewModelCallback(@NonNull final BrowserViewModel model, final int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    @NonNull
    public Object invoke(final Object arg) {
        switch (kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$7.navigateToPath(model, (String) arg);
            case 1:
                return BrowserScreenKt$BrowserScreen$8$1$8.applySort(model, (SortConfig) arg);
            case 2:
                // Casting an Object to int unboxes an Integer, so callers must pass an Integer.
                // Null throws NullPointerException and any other type throws ClassCastException.
                return BrowserScreenKt$BrowserScreen$8$3.switchTab(model, (int) arg);
            case 3:
                return BrowserScreenKt$BrowserScreen$8$3.closeTab(model, (int) arg);
            default:
                return BrowserScreenKt$BrowserScreen$8$3.navigateTo(model, (String) arg);
        }
    }
}
