/*
 * Wraps one captured value into a no-argument function. Invoke casts the value according to kind
 * and passes it to a helper in the $5$1$46 or $5$1$51 class.
 */
package work.toolbox.module.filemanager.ui.navigation;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

/**
 * Callback with a single captured value: a {@link NavHostController} for kinds 0 and 1,
 * a {@link Function0} otherwise.
 */
public final class FileManagerNavControllerAction implements Function0 {
    public final Object value;
    public final int kind;

    public FileManagerNavControllerAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Because value is untyped, the kind chosen at construction decides the cast: 0 and 1
        // expect a NavHostController, and anything else expects a Function0.
        switch (kind) {
            case 0:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$46.onSecondaryControllerAction((NavHostController) value);
            case 1:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$46.onPrimaryControllerAction((NavHostController) value);
            default:
                // Every kind but 0 and 1 ends here, so a controller passed with such a kind fails
                // the Function0 cast.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$51.runCallback((Function0) value);
        }
    }
}
