/*
 * Lets one class serve nine browser actions by capturing a single value and choosing the helper by
 * kind. Kinds 0 to 7 cast the value to BrowserViewModel and call the up, home, toggle, bookmark,
 * recent, tab and refresh helpers. The default branch treats it as a one-argument callback for
 * hideSelection. The field is typed Object so that both kinds of value fit, which means the caller
 * must pair each kind with the right type.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;

import j5.a_2;

/**
 * Callback capturing a single value (a BrowserViewModel or a callback); {@code kind} selects the action.
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$2
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$1
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$3
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$1$8
 */
public final class ViewModelAction implements a_2 {
    public final int kind;
    public final Object model;

    public ViewModelAction(@NonNull final Object model,
                           final int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$8$1.goUp((BrowserViewModel) model);
            case 1:
                return BrowserScreenKt$BrowserScreen$8$1.goHome((BrowserViewModel) model);
            case 2:
                return BrowserScreenKt$BrowserScreen$8$1$8.toggleHidden((BrowserViewModel) model);
            case 3:
                return BrowserScreenKt$BrowserScreen$8$1$8.toggleViewMode((BrowserViewModel) model);
            case 4:
                return BrowserScreenKt$BrowserScreen$8$2.goToBookmarks((BrowserViewModel) model);
            case 5:
                return BrowserScreenKt$BrowserScreen$8$2.goToRecent((BrowserViewModel) model);
            case 6:
                return BrowserScreenKt$BrowserScreen$8$3.addTab((BrowserViewModel) model);
            case 7:
                return BrowserScreenKt$BrowserScreen$8$3.refresh((BrowserViewModel) model);
            // Reached by kind 8 and by any value outside 0 to 7. If a view model was captured with
            // such a kind, the cast here throws ClassCastException.
            default: {
                // Here the captured value is a callback, not a view model
                final j5.l callback = (j5.l) model;

                return BrowserScreenKt$BrowserScreen$8$1$8.hideSelection(callback);
            }
        }
    }
}
