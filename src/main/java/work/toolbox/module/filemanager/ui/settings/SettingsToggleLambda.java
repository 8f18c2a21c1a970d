/*
 * Turns a Boolean argument into a call on the captured SettingsViewModel, with kind picking the
 * handler: 0 setDynamicColor, 1 setShowHidden, 2 setRecycleBinEnabled, and any other value
 * setRootEnabled.
 */
package work.toolbox.module.filemanager.ui.settings;

import j5.l;

public final class SettingsToggleLambda implements l {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsToggleLambda(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is unboxed before the switch, so for every kind a null or non-Boolean
        // argument fails before any handler runs.
        boolean enabled = ((Boolean) arg).booleanValue();
        switch (kind) {
            case 0:
                return SettingsScreenKt$SettingsScreen$2$1$1.setDynamicColor(viewModel, enabled);
            case 1:
                return SettingsScreenKt$SettingsScreen$2$1$2.setShowHidden(viewModel, enabled);
            case 2:
                return SettingsScreenKt$SettingsScreen$2$1$2.setRecycleBinEnabled(viewModel, enabled);
            default:
                return SettingsScreenKt$SettingsScreen$2$1$3.setRootEnabled(viewModel, enabled);
        }
    }
}
