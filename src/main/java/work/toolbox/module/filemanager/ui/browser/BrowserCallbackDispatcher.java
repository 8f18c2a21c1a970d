/*
 * Routes a single-argument invoke to one of ten static helpers chosen by the kind fixed at
 * construction. It casts the argument to the type that helper takes (FileItem, String, TabState or
 * Byte) and returns the helper's result unchanged.
 */
package work.toolbox.module.filemanager.ui.browser;

import work.toolbox.module.filemanager.domain.model.FileItem;
import work.toolbox.module.filemanager.domain.model.TabState;

public final class BrowserCallbackDispatcher implements j5.l {
    // Which call invoke() makes.
    public final int kind;

    public BrowserCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 8 map one to one onto the cases. Any other value, including 9 or a negative
        // number, falls to the default and calls toHexByte, so a wrong kind casts obj to Byte and
        // throws ClassCastException when a non-null obj is not a Byte.
        switch (this.kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$8$3.filePath((FileItem) obj);
            case 1:
                return BrowserScreenKt$BrowserScreen$8$3.cutItem((FileItem) obj);
            case 2:
                return BrowserScreenKt.ignoreString((String) obj);
            case 3:
                return BrowserScreenKt.gridItemKey((FileItem) obj);
            case 4:
                return BrowserScreenKt.itemKey((FileItem) obj);
            case 5:
                return BrowserViewModel.tabPathOf((TabState) obj);
            case 6:
                return BrowserViewModel.tabTitleOf((TabState) obj);
            case 7:
                return BrowserViewModel.tabIdOf((TabState) obj);
            case 8:
                return DrawerContentKt.drawerTitleKey((String) obj);
            default:
                return FileDetailSheetKt.toHexByte((Byte) obj);
        }
    }
}
