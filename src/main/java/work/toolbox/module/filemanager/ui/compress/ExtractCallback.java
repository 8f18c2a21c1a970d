/*
 * Routes one value, together with the stored view model, to a handler chosen by kind: 0 sends a
 * String to onOutputDirChanged, 1 sends a String to onPasswordChanged, and any other kind sends an
 * ArchiveUtils.ProgressInfo to ExtractViewModel$extract$1.updateProgress.
 */
package work.toolbox.module.filemanager.ui.compress;

import kotlin.jvm.functions.Function1;

import work.toolbox.module.filemanager.util.ArchiveUtils;

public final class ExtractCallback implements Function1 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final ExtractViewModel viewModel;

    public ExtractCallback(ExtractViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Each branch casts to its own type, so a String given to kind 2 throws
                // ClassCastException.
                return ExtractScreenKt$ExtractScreen$5.onOutputDirChanged(this.viewModel, (String) value);
            case 1:
                return ExtractScreenKt$ExtractScreen$5.onPasswordChanged(this.viewModel, (String) value);
            default:
                return ExtractViewModel$extract$1.updateProgress(this.viewModel, (ArchiveUtils.ProgressInfo) value);
        }
    }
}
