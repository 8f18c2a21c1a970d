/*
 * Abstract factory that builds a PlayerBase for a given Context.
 */
package app.media.tasks;

import android.content.Context;

public abstract class PlayerFactory {
    public abstract PlayerBase createPlayer(Context context);
}
