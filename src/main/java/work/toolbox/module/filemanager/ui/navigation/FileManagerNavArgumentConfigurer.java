/*
 * Stateless one-argument function whose kind picks a static helper in FileManagerNavGraphKt or in
 * the $5$1$51 class. Most kinds cast the argument to NavArgumentBuilder and pass it to a
 * per-destination argument configurer. Kinds 0 and 1 take a List, and kind 12 takes a String.
 */
package work.toolbox.module.filemanager.ui.navigation;

import androidx.navigation.NavArgumentBuilder;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** One-argument callback without captured state, mostly configuring navigation arguments. */
public final class FileManagerNavArgumentConfigurer implements Function1 {
    /**
     * The only state held, so two instances with the same kind behave alike.
     */
    public final int kind;

    public FileManagerNavArgumentConfigurer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch casts value to the type its helper takes, so callers must pair each kind
        // with a matching argument type. A mismatched non-null value throws ClassCastException.
        switch (kind) {
            case 0:
                // Kind 0 is the only branch here that calls into the $5$1$51 class rather than
                // FileManagerNavGraphKt itself.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$51.onListResult((List) value);
            case 1:
                return FileManagerNavGraphKt.ignoreList((List) value);
            case 2:
                return FileManagerNavGraphKt.decryptPathArg((NavArgumentBuilder) value);
            case 3:
                return FileManagerNavGraphKt.appDetailPackageNameArg((NavArgumentBuilder) value);
            case 4:
                return FileManagerNavGraphKt.mediaCategoryTypeArg((NavArgumentBuilder) value);
            case 5:
                return FileManagerNavGraphKt.permissionEditorPathArg((NavArgumentBuilder) value);
            case 6:
                return FileManagerNavGraphKt.videoPlayerPathArg((NavArgumentBuilder) value);
            case 7:
                return FileManagerNavGraphKt.audioPlayerPathArg((NavArgumentBuilder) value);
            case 8:
                return FileManagerNavGraphKt.textEditorPathArg((NavArgumentBuilder) value);
            case 9:
                return FileManagerNavGraphKt.pdfPreviewPathArg((NavArgumentBuilder) value);
            case 10:
                return FileManagerNavGraphKt.hexViewerPathArg((NavArgumentBuilder) value);
            case 11:
                return FileManagerNavGraphKt.databaseViewerPathArg((NavArgumentBuilder) value);
            case 12:
                // Kind 12 sits among the builder kinds but expects a String, so any renumbering
                // must keep this pairing intact.
                return FileManagerNavGraphKt.ignoreString((String) value);
            case 13:
                return FileManagerNavGraphKt.markdownPreviewPathArg((NavArgumentBuilder) value);
            case 14:
                return FileManagerNavGraphKt.archiveBrowserPathArg((NavArgumentBuilder) value);
            case 15:
                return FileManagerNavGraphKt.apkAnalyzerPathArg((NavArgumentBuilder) value);
            case 16:
                return FileManagerNavGraphKt.imagePreviewPathArg((NavArgumentBuilder) value);
            case 17:
                return FileManagerNavGraphKt.officePreviewPathArg((NavArgumentBuilder) value);
            case 18:
                return FileManagerNavGraphKt.compressPathsArg((NavArgumentBuilder) value);
            case 19:
                return FileManagerNavGraphKt.extractPathArg((NavArgumentBuilder) value);
            // Every kind above 19, and any negative kind, falls through to encryptPathArg.
            default:
                return FileManagerNavGraphKt.encryptPathArg((NavArgumentBuilder) value);
        }
    }
}
