/*
 * Runs an action on the stored view model: kind 0 casts it to CompressViewModel for
 * startCompression, and any other kind casts it to ExtractViewModel for onExtractClick.
 */
package work.toolbox.module.filemanager.ui.compress;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelThunk implements Function0 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final ViewModel viewModel;

    public ViewModelThunk(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The field is typed as plain ViewModel, so pairing a kind with the wrong view
                // model fails only when invoke() runs.
                return CompressScreenKt$CompressScreen$5.startCompression((CompressViewModel) this.viewModel);
            default:
                return ExtractScreenKt$ExtractScreen$5.onExtractClick((ExtractViewModel) this.viewModel);
        }
    }
}
