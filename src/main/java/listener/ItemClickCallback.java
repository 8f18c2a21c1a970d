package listener;

import java.util.HashMap;

/** Told which list item (its data map) was tapped. */
public interface ItemClickCallback {
    void onItemClick(HashMap map);
}
