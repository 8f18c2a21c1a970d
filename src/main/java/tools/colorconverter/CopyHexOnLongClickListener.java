/*
 * Long-click handler that copies a fixed color to the clipboard through the activity, as an
 * uppercase #RRGGBB string with alpha dropped.
 */
package tools.colorconverter;

import android.graphics.Color;
import android.view.View;

import java.util.Arrays;

final public class CopyHexOnLongClickListener implements View.OnLongClickListener {
  public final int color;
  public final ColorConverterActivity activity;

  public CopyHexOnLongClickListener(int color, ColorConverterActivity activity) {
    this.color = color;
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View view) {

    Object[] arguments = new Object[3];
    int color = this.color;
    int component = Color.red(color);
    arguments[0] = component;
    color = this.color;
    component = Color.green(color);
    arguments[1] = component;
    color = this.color;
    component = Color.blue(color);
    arguments[2] = component;

    // Two uppercase hex digits per channel, so 0xFF1A2B3C gives #1A2B3C and alpha never appears.
    String format = "#%02X%02X%02X";

    String hex = String.format(format, Arrays.copyOf(arguments, 3));
    activity.copyToClipboard(hex);
    // Returning true consumes the long click.
    return true;
  }
}
