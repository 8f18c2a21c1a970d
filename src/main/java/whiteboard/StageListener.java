/** Told by the whiteboard studio's stage when the user has changed the scene (drawn, moved, erased, deleted). */
package whiteboard;

public interface StageListener {
    void onStageChanged();
}
