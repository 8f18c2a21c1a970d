/*
 * Binds a navigation controller into a two-argument function. Invoke passes the controller, the
 * first argument and a List to one of two helpers, chosen by kind.
 */
package work.toolbox.module.filemanager.ui.navigation;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

import java.util.List;

import work.toolbox.module.filemanager.domain.model.FileItem;

/** Two-argument navigation callback; {@code kind} selects which navigation-graph lambda body runs. */
public final class FileManagerTwoArgAction implements Function2 {
    public final NavHostController controller;
    public final int kind;

    public FileManagerTwoArgAction(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value, Object list) {
        switch (kind) {
            case 0:
                // Kind 0 expects a FileItem first. The same $5$1$1 class also handles String
                // navigation for FileManagerRouteAction kind 0.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$1.navigateWithItemAndList(controller, (FileItem) value, (List) list);
            default:
                // Every other kind takes a String first and goes to $5$1$39, which also serves
                // FileManagerRouteAction kinds 10 and 11.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$39.navigateWithStringAndList(controller, (String) value, (List) list);
        }
    }
}
