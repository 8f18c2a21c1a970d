package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import tools.date_calculator.DateCalculatorActivity;

/**
 * Text watcher chosen by index, as the date calculator registers it: 9 is the day-count field,
 * and each change recomputes the shifted date.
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
        }
    }
}
