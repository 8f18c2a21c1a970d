/*
 * Binds a SettingsViewModel and a State into a no-argument action. Kind 0 calls toggleViewMode and
 * any other kind calls cycleGridColumns, both on SettingsScreenKt$SettingsScreen$2$1$1 with the
 * same two captures.
 */
package work.toolbox.module.filemanager.ui.settings;

import androidx.compose.runtime.State;

import j5.a_2;

public final class SettingsStateLambda implements a_2 {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final State state;

    public SettingsStateLambda(SettingsViewModel viewModel, State state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SettingsScreenKt$SettingsScreen$2$1$1.toggleViewMode(viewModel, state);
            default:
                return SettingsScreenKt$SettingsScreen$2$1$1.cycleGridColumns(viewModel, state);
        }
    }
}
