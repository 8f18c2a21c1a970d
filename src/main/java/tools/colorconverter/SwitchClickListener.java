package tools.colorconverter;

import android.view.View;

final public class SwitchClickListener implements View.OnClickListener {
  public final int mode;
  public final Object target;
  public final int value;

  /**
   * Arguments arrive as target, value, mode, which is not the order the fields are declared in.
   */
  public SwitchClickListener(Object target, int value, int mode) {
    this.mode = mode;
    this.target = target;
    this.value = value;
  }

  @Override
  public void onClick(View view) {
    int value = this.value;
    Object target = this.target;

    // mode 0: the target is the activity, otherwise it is the recent colors adapter
    switch (mode) {
      case 0: {
        ColorConverterActivity.Source source = ColorConverterActivity.Source.RECENT;
        ColorConverterActivity activity = (ColorConverterActivity) target;
        // A color picked from the recent list is tagged RECENT as its source.
        activity.setColor(value, source);
      }
      break;
      default: {
        // Any mode other than 0 expects a RecentColorAdapter target, or the cast throws.
        RecentColorAdapter adapter = (RecentColorAdapter) target;
        Integer color = (Integer) value;
        adapter.getListener().invoke(color);
      }
    }
  }
}
