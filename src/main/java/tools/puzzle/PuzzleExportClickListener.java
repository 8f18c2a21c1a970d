/*
 * Turns the export dialog's choices into ExportOptions and passes them to the puzzle activity's
 * exportAndSave. The pressed button is not inspected.
 */
package tools.puzzle;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.RadioGroup;


import cn.ralroto.toolboxlib.R;

import kotlin.Pair;


public final class PuzzleExportClickListener implements DialogInterface.OnClickListener {
    public final RadioGroup sizeGroup;
    public final RadioGroup formatGroup;
    public final PuzzleActivity activity;
    public final CheckBox checkBox;

    public PuzzleExportClickListener(RadioGroup sizeGroup, RadioGroup formatGroup, PuzzleActivity activity, CheckBox checkBox) {
        this.sizeGroup = sizeGroup;
        this.formatGroup = formatGroup;
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int maxSize;
        Pair<Bitmap.CompressFormat, String> format;
        int checkedMaxSize = this.sizeGroup.getCheckedRadioButtonId();
        // Only the 3072 and 4096 buttons are matched, so any other checked id, or none, yields
        // 2048.
        if (checkedMaxSize == R.id.rb_size_3072) {
            maxSize = 3072;
        } else if (checkedMaxSize == R.id.rb_size_4096) {
            maxSize = 4096;
        } else {
            maxSize = 2048;
        }
        // Format defaults the same way: anything but the JPG button gives PNG, paired with its
        // extension string.
        if (this.formatGroup.getCheckedRadioButtonId() == R.id.rb_format_jpg) {
            format = new Pair<>(Bitmap.CompressFormat.JPEG, "jpg");
        } else {
            format = new Pair<>(Bitmap.CompressFormat.PNG, "png");
        }
        // The checkbox state travels as the last ExportOptions argument.
        ExportOptions exportOptions = new ExportOptions(maxSize, format.component1(), format.component2(), this.checkBox.isChecked());
        PuzzleActivity puzzleActivity = this.activity;
        puzzleActivity.exportAndSave(exportOptions);
    }
}
