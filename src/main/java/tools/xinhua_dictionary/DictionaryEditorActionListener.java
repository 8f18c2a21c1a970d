package tools.xinhua_dictionary;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class DictionaryEditorActionListener implements TextView.OnEditorActionListener {
    public final XinhuaDictionaryActivity activity;

    public DictionaryEditorActionListener(XinhuaDictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done, Go or an Enter key down event starts a search. event can be null, so it is checked
        // before use.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
            activity.search();
        }
        // Returns true even when no search ran, so every editor action is consumed.
        return true;
    }
}
