/*
 * No-argument action that carries a dismiss callback, an Android Context and the FileItem it acts
 * on. On invoke it passes all three, in that order, to one of three handlers named for opening
 * with another app, music conversion and sharing.
 */
package work.toolbox.module.filemanager.ui.browser;

import android.content.Context;

import j5.a_2;

import work.toolbox.module.filemanager.domain.model.FileItem;

public final class ContextFileActionFunction implements a_2 {
    // Which call invoke() makes.
    public final int kind;
    public final a_2 dismiss;
    public final Context context;
    public final FileItem file;

    public ContextFileActionFunction(a_2 dismiss, Context context, FileItem fileItem, int kind) {
        this.kind = kind;
        this.dismiss = dismiss;
        this.context = context;
        this.file = fileItem;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 and 1 are matched explicitly; any other value falls back to shareFile.
        switch (this.kind) {
            case 0:
                return FileActionSheetKt$FileActionSheet$3.openWithOtherApp(this.dismiss, this.context, this.file);
            case 1:
                return FileActionSheetKt$FileActionSheet$3.launchMusicConvert(this.dismiss, this.context, this.file);
            default:
                return FileActionSheetKt$FileActionSheet$3.shareFile(this.dismiss, this.context, this.file);
        }
    }
}
