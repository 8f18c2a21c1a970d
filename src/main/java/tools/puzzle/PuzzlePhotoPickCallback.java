/*
 * Receives picked images for the puzzle activity, either to replace the whole selection or to add
 * to it. Replace mode needs at least two usable paths; otherwise it warns and finishes the
 * activity. Append mode fills what remains of nine slots with paths that are not already selected.
 */
package tools.puzzle;


import android.widget.Toast;

import app.toast.ToastHelper;

import cn.ralroto.toolboxlib.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;


import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class PuzzlePhotoPickCallback implements OnResultCallbackListener<LocalMedia> {
    public final boolean replaceMode;
    public final PuzzleActivity activity;

    public PuzzlePhotoPickCallback(boolean replaceMode, PuzzleActivity activity) {
        this.replaceMode = replaceMode;
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> items) {
        if (items == null) return;

        List<String> pickedPaths = new ArrayList<>();
        // Null items and items without a real path are skipped, so they don't count towards the
        // two-image minimum.
        for (LocalMedia item : items) {
            String absolutePath = item != null ? item.getRealPath() : null;
            if (absolutePath != null) {
                pickedPaths.add(absolutePath);
            }
        }

        boolean replaceMode = this.replaceMode;
        PuzzleActivity activity = this.activity;

        if (replaceMode && pickedPaths.size() < 2) {
            ToastHelper.warningText(activity, "请至少选择2张图片").show();
            activity.finish();
            return;
        }

        if (replaceMode) {
            // Replacing clears the old paths first, then reloads all bitmaps from the new list.
            activity.selectedPaths.clear();
            activity.selectedPaths.addAll(pickedPaths);
            activity.loadBitmapsAndInit();
            return;
        }

        // At most 9 images can be combined
        int availableSlots = 9 - activity.selectedPaths.size();
        if (availableSlots <= 0) {
            ToastHelper.infoText(activity, Toast.LENGTH_SHORT, activity.getString(R.string.puzzle_images_limit_reached)).show();
            return;
        }

        List<String> freshPaths = new ArrayList<>();
        for (String path : pickedPaths) {
            if (!activity.selectedPaths.contains(path)) {
                freshPaths.add(path);
            }
        }

        // Example: with 7 images selected there are 2 slots. Picking 4 images, one of them already
        // selected, leaves 3 fresh paths, and only the first 2 are appended.
        List<String> limited = CollectionsKt.take(freshPaths, availableSlots);
        if (limited.isEmpty()) {
            ToastHelper.infoText(activity, Toast.LENGTH_SHORT, activity.getString(R.string.puzzle_no_new_images_added)).show();
            return;
        }

        activity.appendSelectedPhotos(limited);
    }

    @Override
    public final void onCancel() {
        PuzzleActivity activity = this.activity;
        // Cancelling only refreshes the empty state when no bitmaps are loaded yet.
        if (activity.selectedBitmaps.isEmpty()) {
            activity.updateEmptyState();
        }
    }
}
