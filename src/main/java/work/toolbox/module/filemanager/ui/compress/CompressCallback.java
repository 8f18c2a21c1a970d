/*
 * Routes one value, together with the stored view model, to a handler chosen by kind: 0 sends a
 * String to bindOutputPath, 1 sends a String to bindPassword, and any other kind sends an
 * ArchiveUtils.ProgressInfo to CompressViewModel$compress$1.updateProgress.
 */
package work.toolbox.module.filemanager.ui.compress;

import kotlin.jvm.functions.Function1;

import work.toolbox.module.filemanager.util.ArchiveUtils;

public final class CompressCallback implements Function1 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final CompressViewModel viewModel;

    public CompressCallback(CompressViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Each branch casts to its own type, so a ProgressInfo given to kind 0 throws
                // ClassCastException.
                return CompressScreenKt$CompressScreen$5.bindOutputPath(this.viewModel, (String) value);
            case 1:
                return CompressScreenKt$CompressScreen$5.bindPassword(this.viewModel, (String) value);
            default:
                return CompressViewModel$compress$1.updateProgress(this.viewModel, (ArchiveUtils.ProgressInfo) value);
        }
    }
}
