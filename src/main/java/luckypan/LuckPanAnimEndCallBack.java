package luckypan;

import tools.lucky_pan.bean.PanDataItem;

/**
 * Told the item the wheel stopped on, once its spin animation ends.
 */
public interface LuckPanAnimEndCallBack {
    void onAnimEnd(PanDataItem item);
}
