/*
 * Captures a path, an $enabled flag, an l callback and one $$changed integer, then forwards them
 * with the Composer and Integer to one switch-row function. $id 0 calls
 * PermissionEditorScreenKt.restartPermissionSwitchRow; any other $id calls
 * SettingsScreenKt.restartSettingsSwitchRow.
 */
package work.toolbox.module.filemanager.ui.root;

import androidx.compose.runtime.Composer;

import j5.l;
import j5.p_2;

import work.toolbox.module.filemanager.ui.settings.SettingsScreenKt;

public final class RootSettingsContent implements p_2 {
    public final int $id;
    public final l onChange;
    public final String path;
    public final int $$changed;
    public final boolean $enabled;

    /**
     * The constructor takes (path, $enabled, onChange, $$changed, $id). It has only one $$changed,
     * unlike RootPermissionContent, so the second int parameter is the selector.
     */
    public RootSettingsContent(String str, boolean z, l onChange, int i, int i2) {
        this.$id = i2;
        this.path = str;
        this.$enabled = z;
        this.onChange = onChange;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The Integer from obj2 is passed on unchanged next to $$changed. A null or
                    // non-Integer obj2 fails before either row function runs.
                    int intValue = (Integer) obj2;
                    String str = this.path;
                    boolean z = this.$enabled;
                    l onChange = this.onChange;
                    int i = this.$$changed;
                    return PermissionEditorScreenKt.restartPermissionSwitchRow(str, z, onChange, i, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    String str = this.path;
                    boolean z = this.$enabled;
                    l onChange = this.onChange;
                    int i = this.$$changed;
                    return SettingsScreenKt.restartSettingsSwitchRow(str, z, onChange, i, composer, intValue);
                }
        }
    }
}
