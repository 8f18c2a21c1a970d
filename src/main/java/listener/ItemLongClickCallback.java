package listener;

import java.util.HashMap;

/** Told which list item (its data map) was long-pressed. */
public interface ItemLongClickCallback {
    void onItemLongClick(HashMap map);
}
