/*
 * No-argument action for drawer entries that captures a navigation callback, a destination string
 * and a close action. On invoke it hands all three to one of four handlers, for storage, category,
 * folder or tool destinations.
 */
package work.toolbox.module.filemanager.ui.browser;

import j5.a_2;

public final class NoArgActionFunction implements a_2 {
    // Which call invoke() makes.
    public final int kind;
    public final j5.l onNavigate;
    public final String destination;
    public final a_2 onClose;

    public NoArgActionFunction(j5.l onNavigate, String destination, a_2 onClose, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.destination = destination;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke() {
        // Each handler gets the same three values in the same order. Only 0 to 2 are matched, so
        // any other kind is handled as a tool destination.
        switch (this.kind) {
            case 0:
                return DrawerContentKt$DrawerContent$2.navigateToStorageAndClose(this.onNavigate, this.destination, this.onClose);
            case 1:
                return DrawerContentKt$DrawerContent$2.navigateToCategoryAndClose(this.onNavigate, this.destination, this.onClose);
            case 2:
                return DrawerContentKt$DrawerContent$2.navigateToFolderAndClose(this.onNavigate, this.destination, this.onClose);
            default:
                return DrawerContentKt$DrawerContent$2.navigateToToolAndClose(this.onNavigate, this.destination, this.onClose);
        }
    }
}
