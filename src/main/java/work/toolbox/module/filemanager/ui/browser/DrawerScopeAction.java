/*
 * Binds the captured scope and a DrawerState so that a UI event can later show or hide the drawer
 * through invoke(). Both branches pass the same scope and drawer state; only the helper differs.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;
import androidx.compose.material3.DrawerState;

import j5.a_2;

/**
 * Callback capturing a scope and drawer state
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$7
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$1$7
 */
public final class DrawerScopeAction implements a_2 {
    public final int kind;

    public final kotlinx.coroutines.B_2 scope;

    public final DrawerState drawerState;

    public DrawerScopeAction(
            @NonNull final kotlinx.coroutines.B_2 scope,
            @NonNull final DrawerState drawerState,
            final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.drawerState = drawerState;
    }

    @NonNull
    @Override
    public Object invoke() {
        // Only kind 0 closes the drawer. Every other value, negative ones included, opens it, so a
        // caller that wants to close must pass exactly 0.
        switch (kind) {
            case 0:
                // Close drawer
                return BrowserScreenKt$BrowserScreen$7.closeDrawer(scope, drawerState);
            default:
                // Open drawer
                return BrowserScreenKt$BrowserScreen$8$1$7.openDrawer(scope, drawerState);
        }
    }
}
