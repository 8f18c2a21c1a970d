package work.toolbox.module.filemanager.ui.navigation;

import kotlin.jvm.functions.Function0;

/** Function0 that returns the result of {@link FileManagerNavGraphKt#noOpAction()}. */
public final class FileManagerStartRouteProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Takes no captured state, so one instance can serve every call.
        return FileManagerNavGraphKt.noOpAction();
    }
}
