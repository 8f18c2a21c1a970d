/*
 * Routes clicks on the image-to-Base64 screen to work on ImageToBase64Activity, choosing the work
 * by an integer code fixed at construction. Branches that need data check the activity's shared
 * fields (sourceBitmap, base64Text, pendingText, decodedBitmap) first. When the data is missing
 * they show a message. Otherwise they pass a task object and the activity's lifecycle scope to
 * D_2.y. Code 5 resets the encode side and the default branch resets the decode side, each hiding
 * the matching result panels.
 */
package tools.imagetobase64;

import android.graphics.Bitmap;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import cn.ralroto.toolboxlib.databinding.ActivityImageToBase64Binding;

import kotlin.text.n_2;

import kotlinx.coroutines.D_2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: codes 0 to 8 have their own cases, and any other value runs the
     * default decode reset.
     */
    public final int action;
    public final ImageToBase64Activity activity;

    public ActionClickListener(ImageToBase64Activity imageToBase64Activity, int i) {
        this.action = i;
        this.activity = imageToBase64Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageToBase64Activity imageToBase64Activity = this.activity;
        switch (this.action) {
            case 0:
                // Encoding needs a chosen image. The bitmap read here, not the field, is handed to
                // the task.
                Bitmap sourceBitmap = imageToBase64Activity.sourceBitmap;
                if (sourceBitmap != null) {
                    D_2.y(LifecycleOwnerKt.getLifecycleScope(imageToBase64Activity), null, null, new ImageToBase64Activity$convertImageToBase64$1(imageToBase64Activity, sourceBitmap, null), 3);
                    return;
                } else {
                    imageToBase64Activity.showMessage("请先选择图片");
                    return;
                }
            case 1:
                // Copy (1) and share (2) both require a non-empty base64Text; an empty string only
                // shows a message.
                if (imageToBase64Activity.base64Text.length() > 0) {
                    D_2.y(LifecycleOwnerKt.getLifecycleScope(imageToBase64Activity), null, null, new ImageToBase64Activity$copyBase64ToClipboard$1(imageToBase64Activity, null), 3);
                    return;
                } else {
                    imageToBase64Activity.showMessage("没有可复制的内容");
                    return;
                }
            case 2:
                if (imageToBase64Activity.base64Text.length() > 0) {
                    D_2.y(LifecycleOwnerKt.getLifecycleScope(imageToBase64Activity), null, null, new ImageToBase64Activity$shareBase64Text$1(imageToBase64Activity, null), 3);
                    return;
                } else {
                    imageToBase64Activity.showMessage("没有可分享的内容");
                    return;
                }
            case 3:
                // pendingText takes priority over the input field, which is read only when
                // pendingText is null. For example, pendingText "abc" with field text "xyz"
                // decodes "abc".
                String str = imageToBase64Activity.pendingText;
                if (str == null) {
                    Editable text = ((ActivityImageToBase64Binding) imageToBase64Activity.getBinding()).base64Input.getText();
                    str = text != null ? text.toString() : null;
                }
                // A null string, or one for which n_2.c0 returns true, shows the input prompt
                // instead of decoding.
                if (str == null || n_2.c0(str)) {
                    imageToBase64Activity.showMessage("请输入 Base64 字符串");
                    return;
                } else {
                    D_2.y(LifecycleOwnerKt.getLifecycleScope(imageToBase64Activity), null, null, new ImageToBase64Activity$decodeBase64ToImage$1(imageToBase64Activity, str, null), 3);
                    return;
                }
            case 4:
                Bitmap bitmap = imageToBase64Activity.decodedBitmap;
                if (bitmap != null) {
                    D_2.y(LifecycleOwnerKt.getLifecycleScope(imageToBase64Activity), null, null, new ImageToBase64Activity$saveBitmapToGallery$1(imageToBase64Activity, bitmap, null), 3);
                    return;
                } else {
                    imageToBase64Activity.showMessage("没有可保存的图片");
                    return;
                }
            case 5:
                // Clears the encode state. Visibility 8 is GONE and 0 is VISIBLE, so the preview,
                // result and info layouts hide and the image picker layout shows again.
                imageToBase64Activity.sourceBitmap = null;
                imageToBase64Activity.base64Text = "";
                imageToBase64Activity.originalSize = 0L;
                ((ActivityImageToBase64Binding) imageToBase64Activity.getBinding()).imagePreviewLayout.setVisibility(8);
                ((ActivityImageToBase64Binding) imageToBase64Activity.getBinding()).selectImageLayout.setVisibility(0);
                ((ActivityImageToBase64Binding) imageToBase64Activity.getBinding()).base64ResultLayout.setVisibility(8);
                ((ActivityImageToBase64Binding) imageToBase64Activity.getBinding()).encodeInfoLayout.setVisibility(8);
                return;
            case 6:
                // Codes 6 and 8 run the same clipboard paste.
                imageToBase64Activity.pasteFromClipboard();
                return;
            case 7:
                // Opens the content picker filtered to any image MIME type.
                imageToBase64Activity.pickImageLauncher.launch("image/*");
                return;
            case 8:
                imageToBase64Activity.pasteFromClipboard();
                return;
            default:
                // Clears the decode state, empties the input field when it has text, and hides the
                // decoded image layout.
                imageToBase64Activity.decodedBitmap = null;
                imageToBase64Activity.pendingText = null;
                Editable text2 = ((ActivityImageToBase64Binding) imageToBase64Activity.getBinding()).base64Input.getText();
                if (text2 != null) {
                    text2.clear();
                }
                ((ActivityImageToBase64Binding) imageToBase64Activity.getBinding()).decodedImageLayout.setVisibility(8);
                return;
        }
    }
}
