/*
 * Carries up to three captured values. When invoke() runs, it casts them to the types the chosen
 * helper expects and delegates: open files with another app, confirm a rename, apply a sort, go to
 * a quick-access directory or a bookmark, or toggle a bookmark. The fields are typed Object, so a
 * value of the wrong type for its kind fails with ClassCastException only when invoke runs. The
 * second constructor fixes kind at 5 and puts the view model into thirdArg, so its callers need
 * not know that layout.
 */
package work.toolbox.module.filemanager.ui.browser;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import j5.a_2;

import java.util.List;

import work.toolbox.module.filemanager.FileManagerConfig;
import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity;
import work.toolbox.module.filemanager.domain.model.FileItem;
import work.toolbox.module.filemanager.domain.model.SortConfig;

/**
 * Callback with multiple captured arguments; {@code kind} selects the action.
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$1
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$RenameDialog$1
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$SortDropdownMenu$1
 * @see work.toolbox.module.filemanager.ui.browser.DrawerContentKt$DrawerContent$2
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt
 */
public final class MultiArgAction implements a_2 {

    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * With this general constructor, the caller must order firstArg, secondArg and thirdArg to
     * match the casts in the chosen branch of invoke.
     */
    public MultiArgAction(final int kind,
                          @NonNull final Object firstArg,
                          @NonNull final Object secondArg,
                          @NonNull final Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /** Bookmark toggle for a file item. */
    public MultiArgAction(@NonNull final BrowserViewModel viewModel,
                          @NonNull final FileItem item,
                          @NonNull final State state) {
        this.kind = 5;
        this.thirdArg = viewModel;
        this.firstArg = item;
        this.secondArg = state;
    }

    @Nullable
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$8$1.openWithFiles((Context) firstArg, (List<FileItem>) secondArg, (BrowserViewModel) thirdArg);
            case 1:
                // The rename helper takes the text last although it is stored first, so for kind 1
                // firstArg must be the String.
                return BrowserScreenKt$RenameDialog$1.confirmRename((j5.l) secondArg, (MutableState) thirdArg, (String) firstArg);
            case 2:
                return BrowserScreenKt$SortDropdownMenu$1.applySortAndClose((j5.l) firstArg, (SortConfig) secondArg, (a_2) thirdArg);
            case 3:
                return DrawerContentKt$DrawerContent$2.navigateToQuickAccessDirAndClose((FileManagerConfig.QuickAccessDir) firstArg, (j5.l) secondArg, (a_2) thirdArg);
            case 4:
                return DrawerContentKt$DrawerContent$2.navigateToBookmarkAndClose((j5.l) firstArg, (BookmarkEntity) secondArg, (a_2) thirdArg);
            // Reached by kind 5 and by any value above 4 or below 0.
            default:
                return BrowserScreenKt.toggleBookmark((BrowserViewModel) thirdArg, (FileItem) firstArg, (State) secondArg);
        }
    }
}
