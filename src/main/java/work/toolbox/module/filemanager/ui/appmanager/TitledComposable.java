/*
 * Replays a titled section composable by forwarding the stored title, content and changed value
 * with the Composer and the unboxed Integer flags. It goes to the app detail section card when
 * kind is 0 and to the settings group for every other kind.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import androidx.compose.runtime.Composer;

import j5.p_2;
import j5.q_2;

import work.toolbox.module.filemanager.ui.settings.SettingsScreenKt;

public final class TitledComposable implements p_2 {
    public final int kind;
    public final String title;
    public final q_2 content;
    public final int changed;

    public TitledComposable(String title, q_2 content, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return AppDetailScreenKt.updateSectionCard(this.title, this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                return SettingsScreenKt.settingsGroupRecompose(this.title, this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
