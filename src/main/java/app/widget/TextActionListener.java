/** A button acting on a text field; kind 25 clears it. */
package app.widget;

import android.view.View;
import android.widget.EditText;

public final class TextActionListener implements View.OnClickListener {
    private final EditText editText;
    private final int kind;

    public TextActionListener(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        editText.setText("");
    }
}
