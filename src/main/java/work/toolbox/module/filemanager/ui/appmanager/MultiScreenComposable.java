/*
 * Stores the arguments of one of seven screen-level composable calls and replays the selected one
 * when invoke gets a Composer and an Integer. The four constructors fill the same seven fields in
 * different parameter orders; two take kind from the caller and two fix it at 5 and 4. invoke
 * reads kind, casts data, secondary and extra to the types that branch's static method declares,
 * passes action unchanged, and appends changed, defaults, the Composer and the unboxed flags. A
 * field's type therefore depends on kind, and a mismatch only shows up as a ClassCastException at
 * invoke time.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import java.util.List;

import work.toolbox.module.filemanager.LaunchAction;
import work.toolbox.module.filemanager.domain.model.ClipboardState;
import work.toolbox.module.filemanager.ui.components.ClipboardIndicatorKt;
import work.toolbox.module.filemanager.ui.compress.CompressScreenKt;
import work.toolbox.module.filemanager.ui.compress.CompressViewModel;
import work.toolbox.module.filemanager.ui.compress.ExtractScreenKt;
import work.toolbox.module.filemanager.ui.compress.ExtractViewModel;
import work.toolbox.module.filemanager.ui.navigation.FileManagerNavGraphKt;
import work.toolbox.module.filemanager.ui.share.ReceiveShareScreenKt;
import work.toolbox.module.filemanager.ui.storage.StorageDashboardScreenKt;
import work.toolbox.module.filemanager.ui.storage.StorageViewModel;

import j5.a_2;
import j5.l;
import j5.p_2;

public final class MultiScreenComposable implements p_2 {
    public final int kind;
    public final Object data;
    public final Object secondary;
    public final a_2 action;
    public final Object extra;
    public final int changed;
    public final int defaults;

    /**
     * Fits branches whose secondary is an a_2, such as the clipboard indicator (kind 1) and the
     * storage dashboard (the default); for the dashboard, data must be a StorageViewModel and
     * extra an a_2.
     */
    public MultiScreenComposable(Object data, a_2 action, a_2 secondary, Object extra, int changed, int defaults, int kind) {
        this.kind = kind;
        this.data = data;
        this.action = action;
        this.secondary = secondary;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fits the branches that take a view model in secondary: kind 0 needs an AppDetailViewModel,
     * kind 2 a CompressViewModel and kind 3 an ExtractViewModel.
     */
    public MultiScreenComposable(Object data, ViewModel viewModel, a_2 action, l extra, int changed, int defaults, int kind) {
        this.kind = kind;
        this.data = data;
        this.secondary = viewModel;
        this.action = action;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always yields kind 5, the receive-share branch, which passes extra before secondary.
     */
    public MultiScreenComposable(List list, a_2 action, l extra, l secondary, int changed, int defaults) {
        this.kind = 5;
        this.data = list;
        this.action = action;
        this.extra = extra;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always yields kind 4, the navigation graph branch, which also passes extra before secondary.
     */
    public MultiScreenComposable(LaunchAction launchAction, l extra, l secondary, a_2 action, int changed, int defaults) {
        this.kind = 4;
        this.data = launchAction;
        this.extra = extra;
        this.secondary = secondary;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return AppDetailScreenKt.updateAppDetailScreen((String) this.data, (AppDetailViewModel) this.secondary, this.action, (l) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return ClipboardIndicatorKt.recomposeClipboardIndicator((ClipboardState) this.data, this.action, (a_2) this.secondary, (Modifier) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return CompressScreenKt.updateCompressScreen((java.util.List) this.data, (CompressViewModel) this.secondary, this.action, (l) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return ExtractScreenKt.updateExtractScreen((String) this.data, (ExtractViewModel) this.secondary, this.action, (l) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return FileManagerNavGraphKt.updateFileManagerNavGraph((LaunchAction) this.data, (l) this.extra, (l) this.secondary, this.action, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return ReceiveShareScreenKt.restartReceiveShareScreen((List) this.data, this.action, (l) this.extra, (l) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Any kind outside 0 to 5, for example 6, ends up at the storage dashboard.
            default:
                return StorageDashboardScreenKt.recomposeStorageDashboardScreen((StorageViewModel) this.data, this.action, (a_2) this.secondary, (a_2) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
