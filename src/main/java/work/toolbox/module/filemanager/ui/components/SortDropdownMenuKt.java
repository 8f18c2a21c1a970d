/*
 * Bridges the file manager's own sort model to the Am7 sort dropdown. SortDropdownMenu converts
 * the current SortConfig with toAm7, keeps a selection callback built from onSortSelected in the
 * composer, and hands both to Am7SortDropdownMenu. toFileManager maps an Am7FileSortConfig back,
 * and handleAm7SortSelection applies that result to onSortSelected. The restart lambda registered
 * at the end lets the runtime run the menu again with the same arguments through
 * updateSortDropdownMenu.
 */
package work.toolbox.module.filemanager.ui.components;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.room.f;

import cn.ralroto.am7ui.files.Am7FileSortBy;
import cn.ralroto.am7ui.files.Am7FileSortConfig;
import cn.ralroto.am7ui.files.Am7SortDropdownMenuKt;
import cn.ralroto.am7ui.files.RestartScopeLambda;

import callbacks.ActionCallback;
import callbacks.ValueCallback;

import kotlin.Unit;

import work.toolbox.module.filemanager.domain.model.SortBy;
import work.toolbox.module.filemanager.domain.model.SortConfig;

public final class SortDropdownMenuKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SortDropdownMenu(boolean expanded, final ActionCallback onDismiss, final SortConfig currentSort, final ValueCallback onSortSelected, Composer $composer, final int $changed) {
        Composer $composer2;
        int $dirty;
        Composer $composer3 = $composer.startRestartGroup(1812514482);
        // $changed and $dirty hold three bits per parameter: expanded at 2/4, onDismiss at 16/32,
        // currentSort at 128/256 and onSortSelected at 1024/2048, where the higher bit means
        // changed and the lower means unchanged. The composer is asked about a parameter only when
        // the caller left its bits empty.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer3.changed(expanded) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer3.changedInstance(onDismiss) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer3.changed(currentSort) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer3.changedInstance(onSortSelected) ? 2048 : 1024;
        }
        // Skip recomposition when no parameter has changed
        if (($dirty & 1171) == 1170 && $composer3.getSkipping()) {
            // With nothing changed, $dirty masked by 1171 is 2+16+128+1024 = 1170. If bit 1 is
            // set, as on the restart path, the test fails and the body runs again.
            $composer3.skipToGroupEnd();
            $composer2 = $composer3;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1812514482, $dirty, -1, "work.toolbox.module.filemanager.ui.components.SortDropdownMenu (SortDropdownMenu.kt:37)");
            }
            // Runs on every pass that is not skipped, so a null currentSort throws here when
            // getSortBy is called.
            Am7FileSortConfig currentSort2 = toAm7(currentSort);
            // 7168 masks onSortSelected's bits, and a result of 2048 means the caller passed a new
            // callback, so the stored wrapper is rebuilt. Otherwise the one stored on an earlier
            // pass is reused, and the empty slot on the first pass also forces creation.
            boolean invalid$iv = ($dirty & 7168) == 2048;
            Object it$iv = $composer3.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Object value$iv = new f(onSortSelected, 2);
                $composer3.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            // $dirty & 126 keeps only the bits of expanded and onDismiss (2 through 64), the two
            // arguments passed on as received. currentSort and onSortSelected reach the inner menu
            // as other objects, so their bits are not forwarded.
            Am7SortDropdownMenuKt.Am7SortDropdownMenu(expanded, onDismiss, currentSort2, (ValueCallback) it$iv, $composer3, $dirty & 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                $composer2 = $composer3;
            } else {
                $composer2 = $composer3;
            }
        }
        // A null scope means no restart is registered. Otherwise the lambda is stored so the menu
        // can be called again with the original arguments and $changed.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RestartScopeLambda(expanded, onDismiss, currentSort, onSortSelected, $changed, 1));
        }
    }

    /**
     * Converts the Am7 choice back with toFileManager before invoking the callback, so
     * onSortSelected receives a SortConfig.
     */
    private static final Unit handleSortSelectionInternal(ValueCallback onSortSelected, Am7FileSortConfig am7Sort) {
        onSortSelected.invoke(toFileManager(am7Sort));
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 1 before updateChangedFlags, which makes the skip test in SortDropdownMenu fail on
     * this run.
     */
    private static final Unit updateSortDropdownMenuInternal(boolean expanded, ActionCallback onDismiss, SortConfig currentSort, ValueCallback onSortSelected, int $changed, Composer composer, int i) {
        SortDropdownMenu(expanded, onDismiss, currentSort, onSortSelected, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit handleAm7SortSelection(ValueCallback onSortSelected, Am7FileSortConfig am7Sort) {
        return handleSortSelectionInternal(onSortSelected, am7Sort);
    }

    public static Unit updateSortDropdownMenu(boolean expanded, ActionCallback onDismiss, SortConfig currentSort, ValueCallback onSortSelected, int $changed, Composer composer, int i) {
        return updateSortDropdownMenuInternal(expanded, onDismiss, currentSort, onSortSelected, $changed, composer, i);
    }

    /**
     * Maps each of the four SortBy values to the Am7FileSortBy constant of the same name and
     * copies ascending and foldersFirst as they are. For example, a DATE, descending,
     * folders-first config becomes Am7FileSortConfig(DATE, false, true).
     */
    public static final Am7FileSortConfig toAm7(SortConfig $this$toAm7) {
        Am7FileSortBy am7SortBy;
        switch ($this$toAm7.getSortBy()) {
            case NAME:
                am7SortBy = Am7FileSortBy.NAME;
                break;
            case SIZE:
                am7SortBy = Am7FileSortBy.SIZE;
                break;
            case DATE:
                am7SortBy = Am7FileSortBy.DATE;
                break;
            case TYPE:
                am7SortBy = Am7FileSortBy.TYPE;
                break;
            default:
                androidx.media3.extractor.mp4.a_2.q();
                return null;
        }
        return new Am7FileSortConfig(am7SortBy, $this$toAm7.getAscending(), $this$toAm7.getFoldersFirst());
    }

    /**
     * Inverse of toAm7, reading the Am7 fields directly, so toFileManager(toAm7(c)) builds a
     * SortConfig with the same three values as c.
     */
    public static final SortConfig toFileManager(Am7FileSortConfig $this$toFileManager) {
        SortBy sortBy;
        switch ($this$toFileManager.sortBy) {
            case NAME:
                sortBy = SortBy.NAME;
                break;
            case SIZE:
                sortBy = SortBy.SIZE;
                break;
            case DATE:
                sortBy = SortBy.DATE;
                break;
            case TYPE:
                sortBy = SortBy.TYPE;
                break;
            default:
                androidx.media3.extractor.mp4.a_2.q();
                return null;
        }
        return new SortConfig(sortBy, $this$toFileManager.ascending, $this$toFileManager.foldersFirst);
    }
}
