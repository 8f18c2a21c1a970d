/*
 * Captures one FileItem and a one-argument callback. When invoke() runs, it passes both to the
 * compress, extract or encrypt helper in BrowserScreenKt, chosen by kind.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;

import j5.a_2;

import work.toolbox.module.filemanager.domain.model.FileItem;

/**
 * Callback capturing a [FileItem] and a one-argument callback; {@code kind} selects the action.
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt
 */
public final class FileItemCallbackAction implements a_2 {

    public final int kind;
    public final FileItem item;
    public final j5.l callback;

    public FileItemCallbackAction(
            @NonNull final FileItem item,
            @NonNull final j5.l callback,
            final int kind) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // 0 compresses and 1 extracts. Every other value, negative ones included, encrypts the
        // item.
        switch (kind) {
            case 0:
                return BrowserScreenKt.onCompress(item, callback);
            case 1:
                return BrowserScreenKt.onExtract(item, callback);
            default:
                return BrowserScreenKt.onEncrypt(item, callback);
        }
    }
}
