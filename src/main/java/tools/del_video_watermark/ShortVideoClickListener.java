/*
 * Click handler for the short-video screen, with two roles picked by mode. Mode 0 checks that a
 * link was typed, then starts parsing on the line chosen in the radio group, and the two VIP lines
 * are gated behind ToolUtils.checkVipAndRun. Any other mode shows a notice dialog whose button
 * only dismisses it.
 */
package tools.del_video_watermark;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityShortVideoBinding;
import cn.ralroto.toolboxlib.utils.ToolUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

final public class ShortVideoClickListener implements View.OnClickListener {
  public final int mode;
  public final ShortVideoActivity activity;

  public ShortVideoClickListener(ShortVideoActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ShortVideoActivity activity = this.activity;
    switch (mode) {
      case 0: {
        int defaultIndex = ShortVideoActivity.DEFAULT_INDEX;
        // An empty link marks the input layout with an error and starts nothing.
        if (TextUtils.isEmpty(((ActivityShortVideoBinding) activity.getBinding()).textInputEditText.getText())) {
          CharSequence error = activity.getString(R.string.del_video_watermark_input_link);
          ((ActivityShortVideoBinding) activity.getBinding()).textInputLayout.setError(error);
          ((ActivityShortVideoBinding) activity.getBinding()).textInputLayout.setErrorEnabled(true);
        } else {
          int id = ((ActivityShortVideoBinding) activity.getBinding()).radioGroup.getCheckedRadioButtonId();
          // The normal line runs at once, while the VIP lines run through VipLineCallback modes 0
          // and 1 after the VIP check lets them go on; a selection that matches none of the three
          // does nothing.
          if (id == R.id.rbLineNormal) {
            activity.normalLine();
          } else if (id == R.id.rbLinVipNormal) {
            List tools = ToolUtils.INSTANCE.getTools();
            ToolUtils.INSTANCE.checkVipAndRun(activity, new VipLineCallback(activity, 0));
          } else if (id == R.id.rbLinVipMainPage) {
            List tools = ToolUtils.INSTANCE.getTools();
            ToolUtils.INSTANCE.checkVipAndRun(activity, new VipLineCallback(activity, 1));
          }
        }
        return;
      }
      default: {
        int defaultIndex = ShortVideoActivity.DEFAULT_INDEX;
        int content = R.string.toolbox_lib_short_video_notice;
        int title = R.string.toolbox_lib_feature_description;
        // Mode 1 makes DialogClickListener only dismiss the dialog.
        DialogInterface.OnClickListener clickListener = new DialogClickListener(1);
        new MaterialAlertDialogBuilder(activity).setTitle(title).setMessage(content).setPositiveButton("知道了", clickListener).show();
      }
    }
  }
}
