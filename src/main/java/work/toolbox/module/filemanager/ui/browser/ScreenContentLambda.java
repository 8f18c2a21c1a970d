/*
 * Holds what one of three composable screens needs and replays it when invoke is called with a
 * Composer and an Integer of change flags. Each constructor fixes kind and also decides which
 * field gets which value. So the same three Object fields hold different types per screen.
 * firstArg is a Set of Strings, a view model or a root path. secondArg is a file list or a path.
 * invoke unpacks the fields with the casts for its kind and forwards them to the matching screen
 * function, with the composer and flags last.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;

import j5.a_2;

import java.util.List;
import java.util.Set;

import work.toolbox.module.filemanager.domain.model.FileItem;
import work.toolbox.module.filemanager.ui.encrypt.EncryptScreenKt;
import work.toolbox.module.filemanager.ui.encrypt.EncryptViewModel;
import work.toolbox.module.filemanager.ui.picker.FilePickerScreenKt;

/**
 * Composable content callback shared by the browser, encrypt and file picker screens;
 * {@code kind} selects which content is composed.
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt
 */
public final class ScreenContentLambda implements j5.p_2 {
    /**
     * Only the constructors set it, to 0, 1 or 2. The default branch of invoke handles 2.
     */
    public final int kind;
    public final int index;
    /**
     * index and extent pass unchanged to every screen function, as the two ints just before the
     * composer.
     */
    public final int extent;
    public final boolean flag;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;
    public final j5.l callback;

    /** File picker screen content. */
    public ScreenContentLambda(
            @NonNull final String firstArg,
            final boolean flag,
            @NonNull final List<FileItem> secondArg,
            @NonNull final a_2 thirdArg,
            @NonNull final j5.l callback,
            final int index,
            final int extent) {
        // The picker constructor stores the root path in firstArg and the file list in secondArg.
        // The browser constructor below does the reverse, and the default branch of invoke relies
        // on this layout.
        this.kind = 2;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.callback = callback;
        this.index = index;
        this.extent = extent;
    }

    /** File list content of the browser screen. */
    public ScreenContentLambda(
            @NonNull final List<FileItem> secondArg,
            @NonNull final Set<String> firstArg,
            final boolean flag,
            final int index,
            @NonNull final j5.l callback,
            @NonNull final j5.l thirdArg,
            final int extent) {
        // The list arrives first but is stored in secondArg. Case 0 of invoke reads secondArg back
        // as the List and firstArg as the Set.
        this.kind = 0;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flag = flag;
        this.index = index;
        this.callback = callback;
        this.thirdArg = thirdArg;
        this.extent = extent;
    }

    /** Encrypt screen content. */
    public ScreenContentLambda(
            @NonNull final String secondArg,
            final boolean flag,
            @NonNull final EncryptViewModel firstArg,
            @NonNull final a_2 thirdArg,
            @NonNull final j5.l callback,
            final int index,
            final int extent) {
        this.kind = 1;
        this.secondArg = secondArg;
        this.flag = flag;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.callback = callback;
        this.index = index;
        this.extent = extent;
    }

    @Override
    public Object invoke(final Object arg0, final Object arg1) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) arg0;
                // Unboxing assumes the caller passes an Integer. Any other type throws
                // ClassCastException, and null throws NullPointerException.
                final int changedFlags = (Integer) arg1;
                final j5.l nestedCallback = (j5.l) thirdArg;
                final int targetExtent = extent;

                return BrowserScreenKt.fileGridView(
                        (List<FileItem>) secondArg,
                        (Set<String>) firstArg,
                        flag,
                        index,
                        callback,
                        nestedCallback,
                        targetExtent,
                        composer,
                        changedFlags);
            }
            case 1: {
                final Composer composer = (Composer) arg0;
                final int changedFlags = (Integer) arg1;
                // For the encrypt screen, the path is in secondArg and the view model in firstArg,
                // as the encrypt constructor stored them.
                final String targetPath = (String) secondArg;
                final EncryptViewModel viewModel = (EncryptViewModel) firstArg;
                final a_2 nestedCallback = (a_2) thirdArg;
                final int targetExtent = extent;

                return EncryptScreenKt.encryptScreen(
                        targetPath,
                        flag,
                        viewModel,
                        nestedCallback,
                        callback,
                        index,
                        targetExtent,
                        composer,
                        changedFlags);
            }
            default: {
                final Composer composer = (Composer) arg0;
                final int changedFlags = (Integer) arg1;
                final String rootPath = (String) firstArg;
                final List<FileItem> files = (List<FileItem>) secondArg;
                final a_2 closeAction = (a_2) thirdArg;
                // These locals hold the same values as the fields they shadow. The call lists the
                // arguments in the picker constructor's order.
                final j5.l callback = this.callback;
                final int index = this.index;
                final int extent = this.extent;

                return FilePickerScreenKt.replayFilePickerScreen(
                        rootPath,
                        flag,
                        files,
                        closeAction,
                        callback,
                        index,
                        extent,
                        composer,
                        changedFlags);
            }
        }
    }
}
