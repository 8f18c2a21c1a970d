/*
 * Handles the scramble screen's buttons, with one listener per button and the action code choosing
 * the behaviour. Share and save first check the activity's busy flag and that a selection exists.
 * They then set busy, disable the actions and show progress before calling into the activity, so
 * repeated taps are ignored while that work runs. Picking images passes the picker result to a
 * TokenHelper built with 21. The fallback action puts every selected image back to its source
 * bitmap.
 */
package tools.picture_scramble;

import android.view.View;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import app.media4.PickerHelper;
import app.token.TokenHelper;


public final class PictureScrambleClickListener implements View.OnClickListener {
    public final int action;
    public final PictureScrambleActivity activity;

    public PictureScrambleClickListener(PictureScrambleActivity activity, int t) {
        this.action = t;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Codes: 0 share, 1 save, 2 back, 3 pick images, 4 and 5 process with true or false, and
        // any other value resets.
        switch (this.action) {
            case 0: {
                if (this.activity.busy || this.activity.selected.isEmpty()) return;
                this.activity.busy = true;
                this.activity.setActionsEnabled(false);

                this.activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                this.activity.getBinding().progressBar.setIndeterminate(true);
                this.activity.getBinding().progressText.setVisibility(View.VISIBLE);
                this.activity.getBinding().progressText.setText("正在准备分享...");

                this.activity.shareCurrentOrAll();
                break;
            }
            case 1: {
                if (this.activity.busy || this.activity.selected.isEmpty()) return;
                // One image is saved with an indeterminate progress bar. Several go to saveBatch
                // with a fixed subfolder, and the bar's mode is left unchanged here.
                if (this.activity.selected.size() == 1) {
                    this.activity.busy = true;
                    this.activity.setActionsEnabled(false);
                    this.activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                    this.activity.getBinding().progressBar.setIndeterminate(true);
                    this.activity.getBinding().progressText.setVisibility(View.VISIBLE);
                    this.activity.getBinding().progressText.setText("正在保存...");
                    this.activity.saveSingle();
                } else {
                    this.activity.busy = true;
                    this.activity.setActionsEnabled(false);
                    this.activity.getBinding().progressBar.setVisibility(View.VISIBLE);
                    this.activity.getBinding().progressText.setVisibility(View.VISIBLE);
                    this.activity.saveBatch("/SevenPoint Toolbox/图片混淆/");
                }
                break;
            }
            case 2: {
                this.activity.onBackPressed();
                break;
            }
            case 3: {
                // Only the busy flag is checked, since picking is allowed with nothing selected.
                if (this.activity.busy) return;

                PictureSelectionModel picker = PickerHelper.createImagePicker(this.activity);
                picker.setSelectionMode(2);
                picker.isDisplayCamera(false);
                // Single selection mode allows one image, otherwise up to 50
                SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
                config.maxSelectNum = config.selectionMode != 1 ? 50 : 1;
                picker.forResult(new TokenHelper(this.activity, 21));
                break;
            }
            case 4: {
                if (this.activity.busy || this.activity.selected.isEmpty()) return;
                // Neither process path sets busy here; processSingle or processBatch is chosen by
                // selection size alone.
                if (this.activity.selected.size() == 1) {
                    this.activity.processSingle(true);
                } else {
                    this.activity.processBatch(true);
                }
                break;
            }
            case 5: {
                if (this.activity.busy || this.activity.selected.isEmpty()) return;
                if (this.activity.selected.size() == 1) {
                    this.activity.processSingle(false);
                } else {
                    this.activity.processBatch(false);
                }
                break;
            }
            default: {
                if (this.activity.busy || this.activity.selected.isEmpty()) return;
                // Each item's current bitmap goes back to its source and its saved path is
                // cleared, undoing processing for every selected image. The result area is then
                // hidden and the selection view redrawn.
                for (ImageItem item : this.activity.selected) {
                    item.setCurrentBitmap(item.getSrcBitmap());
                    item.setSavedPath(null);
                }
                this.activity.getBinding().resultContainer.setVisibility(View.GONE);
                this.activity.updateSelectionView();
                break;
            }
        }
    }
}
