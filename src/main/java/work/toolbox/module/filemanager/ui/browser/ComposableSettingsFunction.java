/*
 * Wraps a label, an action and a changed value so that a composable row can be run again later
 * with a Composer and an Integer. Kind chooses between the browser menu item and the settings
 * click row.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.compose.runtime.Composer;

import j5.a_2;

import work.toolbox.module.filemanager.ui.settings.SettingsScreenKt;

public final class ComposableSettingsFunction implements j5.p_2 {
    // Which call invoke() makes.
    public final int kind;
    public final String text;
    public final a_2 action;
    public final int changed;

    public ComposableSettingsFunction(String text, a_2 action, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxed before the switch, so a null second argument throws NullPointerException
        // whatever the kind.
        int force = ((Integer) obj2).intValue();
        // Only 0 selects menuItem; any other kind calls clickSettingRecompose.
        switch (this.kind) {
            case 0:
                return BrowserScreenKt.menuItem(this.text, this.action, this.changed, composer, force);
            default:
                return SettingsScreenKt.clickSettingRecompose(this.text, this.action, this.changed, composer, force);
        }
    }
}
