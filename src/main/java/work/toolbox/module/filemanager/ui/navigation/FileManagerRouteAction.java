/*
 * Binds a navigation controller into a one-argument function. Invoke casts the argument according
 * to kind and calls a navigateWith helper on one of the numbered
 * FileManagerNavGraphKt$FileManagerNavGraph$5$1$N classes. Eleven of the twelve branches take a
 * String; kind 4 alone takes a FileItem.
 */
package work.toolbox.module.filemanager.ui.navigation;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

import work.toolbox.module.filemanager.domain.model.FileItem;

/** One-argument navigation callback; {@code kind} selects which navigation-graph lambda body runs. */
public final class FileManagerRouteAction implements Function1 {
    public final NavHostController controller;
    /**
     * Only 0 to 10 are matched explicitly; any other value reaches the default branch.
     */
    public final int kind;

    public FileManagerRouteAction(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        // As in FileManagerNavLambdaAction, kinds follow the class suffixes in text order ($3
        // after $28, then $30), so kind numbers cannot be derived from suffixes.
        switch (kind) {
            case 0:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$1.navigateWithString(controller, (String) value);
            case 1:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$22.navigateWithString(controller, (String) value);
            case 2:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$24.navigateWithString(controller, (String) value);
            case 3:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$28.navigateWithString(controller, (String) value);
            case 4:
                // Kind 4 is the only branch that casts to FileItem, and passing a String here
                // throws ClassCastException. Kind 5 reaches the same $3 class with a String
                // instead.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$3.navigateWithItem(controller, (FileItem) value);
            case 5:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$3.navigateWithString(controller, (String) value);
            case 6:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$30.navigateWithString(controller, (String) value);
            case 7:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$32.navigateWithString(controller, (String) value);
            case 8:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$34.navigateWithString(controller, (String) value);
            case 9:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$35.navigateWithString(controller, (String) value);
            case 10:
                // Kinds 10 and 11 share the $39 class but call different helpers:
                // navigateWithString here, and navigateWithSecondaryString in the default branch.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$39.navigateWithString(controller, (String) value);
            default:
                // Every kind above 10, and any negative kind, ends here.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$39.navigateWithSecondaryString(controller, (String) value);
        }
    }
}
