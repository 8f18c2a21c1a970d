/*
 * Holds a list of items and a listener for a PlayerBase task, passing the player and the value 3
 * to the superclass.
 */
package app.sort;

import app.model.Player;
import app.model.TaskListener;

import app.media.tasks.PlayerBase;

import java.util.List;

public final class ListTask extends PlayerBase {
  public final List items;
  public final TaskListener listener;

  public ListTask(List items, TaskListener listener, Player player) {
    super(player, 3);
    this.items = items;
    this.listener = listener;
  }
}
