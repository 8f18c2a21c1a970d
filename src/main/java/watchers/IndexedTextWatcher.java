package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.toolbox.toggle.ToolToggleListener;

import tools.date_calculator.DateCalculatorActivity;
import tools.picture_text.PictureTextActivity;
import tools.picture_water.PictureWaterActivity;

/**
 * Text watcher chosen by index: 9 is the date calculator's day-count field (each change recomputes
 * the shifted date), 10 the picture text's words (typing clears the error), 11 the watermark's text
 * (typing clears the error and redraws a picked picture as the spacing buttons do).
 */
public final class IndexedTextWatcher implements TextWatcher {
    private final Object target;
    private final int index;

    public IndexedTextWatcher(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (index == 9) {
            ((DateCalculatorActivity) target).addDaysToDate();
        } else if (index == 10) {
            ((PictureTextActivity) target).getBinding().textInputLayout.setErrorEnabled(false);
        } else if (index == 11) {
            PictureWaterActivity activity = (PictureWaterActivity) target;
            activity.getBinding().watermarkInputLayout.setErrorEnabled(false);
            if (activity.getBitmap() != null) {
                new ToolToggleListener(activity, ToolToggleListener.TAG_PICTURE_WATER_MARK_TOGGLE).onButtonChecked(
                        activity.getBinding().spacingToggleGroup, activity.getBinding().spacingToggleGroup.getCheckedButtonId(), true);
            }
        }
    }
}
