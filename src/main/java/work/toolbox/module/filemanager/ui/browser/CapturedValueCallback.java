/*
 * Pairs one captured value with the argument given to invoke and passes both to a browser helper.
 * The casts on value and arg depend on kind, so the caller must build it with a value that fits
 * that kind: a callback for 0, a String for 1, and a List of TabState for any other kind.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;

import java.util.List;

import work.toolbox.module.filemanager.domain.model.TabState;

/**
 * One-argument callback capturing a single value; {@code kind} selects the action.
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$7
 * @see work.toolbox.module.filemanager.ui.browser.BrowserViewModel
 */
public final class CapturedValueCallback implements j5.l {

    public final int kind;
    /**
     * Its runtime type must agree with kind. A mismatch is not caught when the object is built; it
     * throws ClassCastException only when invoke runs.
     */
    public final Object value;

    public CapturedValueCallback(@NonNull final Object value,
                                 final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @NonNull
    @Override
    public Object invoke(final Object arg) {
        switch (kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$7.dispatchRoute(
                        (j5.l) value,
                        (String) arg);
            case 1:
                return BrowserViewModel$navigateTo$1.navigateToTab(
                        (String) value,
                        (TabState) arg);
            default:
                return BrowserViewModel.updateTabs(
                        (List<TabState>) value,
                        (TabState) arg);
        }
    }
}
