/*
 * Text watcher that turns typed hex text into the activity's color, acting only once the text has
 * changed.
 */
package tools.colorconverter;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

final public class HexInputWatcher implements TextWatcher {
  public final ColorConverterActivity activity;

  public HexInputWatcher(ColorConverterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    ColorConverterActivity activity = this.activity;

    // Edits that arrive while the activity reports it is updating are ignored, as are null
    // editables.
    if (!activity.getUpdating() && editable != null) {
      String hex = StringsKt.trim((CharSequence) editable.toString()).toString();
      if (hex != null) {
        // Surrounding whitespace is already trimmed, and a null result means the text is not a
        // color, so the color stays unchanged.
        Number parsed = ColorConverterActivity.parseHexColor(hex);
        if (parsed != null) {
          activity.setColor(parsed.intValue(), ColorConverterActivity.Source.HEX);
        }
      }
    }
  }
}
