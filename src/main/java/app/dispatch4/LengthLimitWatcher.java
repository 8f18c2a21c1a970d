/*
 * Caps one of two MainFragment inputs at 100 characters. When a change leaves the watched text
 * longer than 100, onTextChanged replaces the whole input with the text_text_too_long string. type
 * picks firstInput (0) or secondInput (any other value). The updating flag stops the change event
 * fired by that replacement from recursing.
 */
package app.dispatch4;

import android.text.Editable;
import android.text.TextWatcher;

import cn.ralroto.toolboxlib.R;

import tools.calculator.fragment.MainFragment;

public final class LengthLimitWatcher implements TextWatcher {
    // 0 watches the first input, any other value the second one
    public final int type;
    public final MainFragment fragment;
    // Guards against re-entry while the text is being replaced
    public boolean updating;

    public LengthLimitWatcher(MainFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
        this.updating = false;
    }

    private final void afterFirstChange(Editable s) {}

    private final void afterSecondChange(Editable s) {}

    private final void beforeFirstChange(CharSequence s, int start, int count, int after) {}

    private final void beforeSecondChange(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            case 0:
                // A length of 101 or more triggers the replacement; exactly 100 characters is kept
                // as typed.
                if (s.length() > 100) {
                    if (this.updating) {
                        return;
                    }
                    // setText calls onTextChanged again on this watcher before it returns, so the
                    // flag must be set first and cleared only afterwards. While it is set, a
                    // nested call that still sees more than 100 characters returns at once.
                    this.updating = true;
                    this.fragment.firstInput.setText(this.fragment.context.getString(R.string.text_text_too_long));
                    this.updating = false;
                }
                return;
            default:
                // Same rule and re-entry guard as type 0, applied to secondInput.
                if (s.length() > 100) {
                    if (this.updating) {
                        return;
                    }
                    this.updating = true;
                    this.fragment.secondInput.setText(this.fragment.context.getString(R.string.text_text_too_long));
                    this.updating = false;
                }
                return;
        }
    }
}
