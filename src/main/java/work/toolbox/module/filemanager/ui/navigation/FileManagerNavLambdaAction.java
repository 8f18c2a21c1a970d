/*
 * Bundles a navigation controller and one extra argument into a no-argument function. Invoke uses
 * kind to choose among 29 branches, each calling a static helper in a numbered
 * FileManagerNavGraphKt$FileManagerNavGraph$5$1$N class. Kinds 0 through 27 each call
 * navigateWithCallback on a different class, with the argument cast to Function0. The default
 * branch calls navigateWithString on the $5$1$20 class. Both fields are final, so each instance
 * always performs the same call.
 */
package work.toolbox.module.filemanager.ui.navigation;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

/**
 * Navigation callback taking a controller and an extra argument; {@code kind} selects which
 * navigation-graph lambda body runs. The argument is a {@link Function0} for all kinds but the last,
 * where it is a String.
 */
public final class FileManagerNavLambdaAction implements Function0 {
    /**
     * Typed as Object so that one class can carry both argument types. A value that does not match
     * its kind throws ClassCastException in invoke.
     */
    public final Object argument;
    public final NavHostController controller;
    /**
     * Any value outside 0 to 27, including negatives, selects the String branch.
     */
    public final int kind;

    public FileManagerNavLambdaAction(NavHostController controller, Object argument, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Branches follow the class suffixes in text order, not numeric order: $2 comes after $18,
        // $3 after $28 and $4 after $39. A kind number therefore cannot be computed from its class
        // suffix, so look the pairing up here.
        switch (kind) {
            case 0:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$12.navigateWithCallback(controller, (Function0) argument);
            case 1:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$14.navigateWithCallback(controller, (Function0) argument);
            case 2:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$16.navigateWithCallback(controller, (Function0) argument);
            case 3:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$18.navigateWithCallback(controller, (Function0) argument);
            case 4:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$2.navigateWithCallback(controller, (Function0) argument);
            case 5:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$20.navigateWithCallback(controller, (Function0) argument);
            case 6:
                // Classes $22, $24, $28, $3, $30, $32, $34, $35 and $39, used by kinds in this
                // switch, also provide the navigateWithString helpers called from
                // FileManagerRouteAction.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$22.navigateWithCallback(controller, (Function0) argument);
            case 7:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$24.navigateWithCallback(controller, (Function0) argument);
            case 8:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$26.navigateWithCallback(controller, (Function0) argument);
            case 9:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$28.navigateWithCallback(controller, (Function0) argument);
            case 10:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$3.navigateWithCallback(controller, (Function0) argument);
            case 11:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$30.navigateWithCallback(controller, (Function0) argument);
            case 12:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$32.navigateWithCallback(controller, (Function0) argument);
            case 13:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$34.navigateWithCallback(controller, (Function0) argument);
            case 14:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$35.navigateWithCallback(controller, (Function0) argument);
            case 15:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$37.navigateWithCallback(controller, (Function0) argument);
            case 16:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$39.navigateWithCallback(controller, (Function0) argument);
            case 17:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$4.navigateWithCallback(controller, (Function0) argument);
            case 18:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$40.navigateWithCallback(controller, (Function0) argument);
            case 19:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$42.navigateWithCallback(controller, (Function0) argument);
            case 20:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$43.navigateWithCallback(controller, (Function0) argument);
            case 21:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$44.navigateWithCallback(controller, (Function0) argument);
            case 22:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$45.navigateWithCallback(controller, (Function0) argument);
            case 23:
                // $5$1$46 also supplies the two controller-only helpers called from
                // FileManagerNavControllerAction, so changes to that class affect both wrappers.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$46.navigateWithCallback(controller, (Function0) argument);
            case 24:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$47.navigateWithCallback(controller, (Function0) argument);
            case 25:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$48.navigateWithCallback(controller, (Function0) argument);
            case 26:
                // $5$1$49 and $5$1$50, used by kinds 26 and 27, also back the two branches of
                // FileManagerListFilterAction.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$49.navigateWithCallback(controller, (Function0) argument);
            case 27:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$50.navigateWithCallback(controller, (Function0) argument);
            default:
                // $5$1$20 serves both kind 5, with a callback, and this branch, with a String, so
                // that class exposes both helpers.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$20.navigateWithString(controller, (String) argument);
        }
    }
}
