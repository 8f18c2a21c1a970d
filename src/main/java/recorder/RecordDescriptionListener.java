package recorder;

import android.content.DialogInterface;
import android.widget.EditText;

import app.media2.MediaUtils;
import cn.ralroto.toolboxlib.R;
import tools.ruller.activity.RecordActivity;
import tools.ruller.bean.Item;

/**
 * OK button of the ruler record's description dialog: the typed text becomes the row's
 * description (an empty text puts the no-description placeholder back), the row is redrawn and
 * the records are saved.
 */
public final class RecordDescriptionListener implements DialogInterface.OnClickListener {
    private final RecordActivity activity;
    private final EditText editText;
    private final int position;

    public RecordDescriptionListener(RecordActivity activity, EditText editText, int position) {
        this.activity = activity;
        this.editText = editText;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = editText.getText().toString();
        Item item = activity.adapter.dataList.get(position);
        item.setDescription(text.isEmpty() ? activity.getResources().getString(R.string.ruller_no_description) : text);
        activity.adapter.notifyItemChanged(position);
        MediaUtils.saveRecorderList(activity, activity.adapter.dataList);
    }
}
