/*
 * Stores a file item, its selected flag, two click actions, a modifier and two int flags, and
 * replays them as a two-argument function of a Compose Composer and an Integer. Kind 0 passes them
 * to FileGridItemKt.invokeFileGridItem, and every other kind passes them to
 * FileListItemKt.invokeFileListItem. Both calls receive the same stored values in the same order,
 * followed by the two arguments, and return the callee's result.
 */
package work.toolbox.module.filemanager.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import work.toolbox.module.filemanager.domain.model.FileItem;

public final class FileItemComposable implements Function2 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final FileItem item;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final int stateFlags;
    public final int extraFlags;
    public final boolean selected;

    /**
     * The constructor only stores its arguments and checks nothing, so a null item or action
     * reaches the renderer as it is.
     */
    public FileItemComposable(FileItem item, boolean selected, Function0 onClick, Function0 onLongClick, Modifier modifier, int stateFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.stateFlags = stateFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer typedComposer = (Composer) composer;
                    // The second argument is unboxed, so it must be a non-null Integer; anything
                    // else throws before any rendering call.
                    int intValue = (Integer) changed;
                    FileItem fileItem = this.item;
                    Function0 clickAction = this.onClick;
                    Function0 longClickAction = this.onLongClick;
                    int stateFlags = this.stateFlags;
                    int extraFlags = this.extraFlags;
                    // Any kind other than 0, such as 1 or -1, skips this branch and falls to the
                    // list renderer below.
                    return FileGridItemKt.invokeFileGridItem(fileItem, this.selected, clickAction, longClickAction, this.modifier, stateFlags, extraFlags, typedComposer, intValue);
                }
            default:
                {
                    Composer typedComposer = (Composer) composer;
                    int intValue = (Integer) changed;
                    FileItem fileItem = this.item;
                    Function0 clickAction = this.onClick;
                    Function0 longClickAction = this.onLongClick;
                    int stateFlags = this.stateFlags;
                    int extraFlags = this.extraFlags;
                    return FileListItemKt.invokeFileListItem(fileItem, this.selected, clickAction, longClickAction, this.modifier, stateFlags, extraFlags, typedComposer, intValue);
                }
        }
    }
}
