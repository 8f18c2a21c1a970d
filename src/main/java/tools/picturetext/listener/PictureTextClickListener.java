/*
 * Routes clicks on the picture text screen by an action code fixed at construction. Code 0 goes
 * back, 1 opens an image picker, and 2 checks the inputs before asking for storage access. Any
 * other code opens a colour picker for the text colour. Results come back through callback objects
 * built with the activity and a numeric kind.
 */
package tools.picturetext.listener;

import android.text.TextUtils;
import android.view.View;


import cn.ralroto.toolboxlib.R;

import library.colorpick.dialogs.ColorPickerDialog;

import app.core.MultiCallback;
import app.dispatch2.CallbackDispatcher;
import app.media4.PickerHelper;
import app.toast.ToastHelper;

import tools.picture_text.PictureTextActivity;

import work.ralroto.common.tools.PermissionUtils;

public final class PictureTextClickListener implements View.OnClickListener {
  public final int action;
  public final PictureTextActivity activity;

  public PictureTextClickListener(PictureTextActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        activity.onBackPressed();
        break;
      case 1:
        PickerHelper.createImagePicker(activity).forResult(new MultiCallback(activity, 18));
        break;
      case 2:
        // Checks run in order, so an empty text shows only the field error even when no image is
        // chosen. Storage access is asked for only when both the text and the bitmap exist.
        if (TextUtils.isEmpty(activity.getBinding().textInput.getText())) {
          activity.getBinding().textInputLayout.setError(activity.getString(R.string.please_input_word_content));
          activity.getBinding().textInputLayout.setErrorEnabled(true);
        } else if (activity.getBitmap() == null) {
          ToastHelper.errorRes(R.string.select_image_please, activity).show();
        } else {
          PermissionUtils.INSTANCE.reqManageExternalStorage(activity, new CallbackDispatcher(activity, 20));
        }
        break;
      default:
        {
          // The dialog opens on the current text colour with alpha editable and sends the choice
          // to TextColorPickedListener. It reuses the title string as the fragment tag.
          ColorPickerDialog dialog = new ColorPickerDialog();
          int selectBackgroundColor = R.string.select_background_color;
          dialog.withTitle(activity.getString(selectBackgroundColor))
              .withTheme(work.ralroto.common.R.style.ColorPickerDialog)
              .withAlphaEnabled(true)
              .withColor(activity.getTextColor())
              .withPresets(-769226, -1499549, -6543440, -10011977, -12627531, -14575885, -16537100,
                  -16728876, -16738680, -11751600, -7617718, -3285959, -5317, -16121, -26624, -43230,
                  -8825528, -6381922, -10453621)
              .withCornerRadius(16.0F)
              .withListener(new TextColorPickedListener(activity, 25))
              .show(activity.getSupportFragmentManager(), activity.getString(selectBackgroundColor));
        }
    }
  }
}
