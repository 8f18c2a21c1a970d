/*
 * Takes one picked item's path for the puzzle piece at pieceIndex. It passes the path and index,
 * with the activity, to a setupPieceActions result task tied to the activity's lifecycle scope.
 * Cancelling does nothing.
 */
package tools.puzzle;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;

import kotlin.collections.u;

import kotlinx.coroutines.D_2;

import media.MediaItem;
import callback.PhotoPickCallback;

public final class PuzzlePieceImageCallback implements PhotoPickCallback {
    public final PuzzleActivity activity;
    public final int pieceIndex;

    public PuzzlePieceImageCallback(PuzzleActivity activity, int pieceIndex) {
        this.activity = activity;
        this.pieceIndex = pieceIndex;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onPhotosSelected(ArrayList items) {
        if (items == null) return;

        MediaItem item = (MediaItem) u.O(items);
        String absolutePath = item != null ? item.path : null;
        // A null list, null item or missing path ends the call without changes.
        if (absolutePath == null) return;

        PuzzleActivity activity = this.activity;
        D_2.y(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new PuzzleActivity$setupPieceActions$1$1$onResult$1(activity, this.pieceIndex, absolutePath, null), 3);
    }
}
