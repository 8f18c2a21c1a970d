package tools.whiteboard_pro.v2

import app.whiteboard.ProjectStore
import java.io.File

/** Maps an image element's asset name to its file in the presented project's assets folder. */
class SceneAssetResolver(
    private val activity: WhiteboardPresentationActivity,
    private val repository: ProjectStore,
) : (Any?) -> Any? {
    override fun invoke(raw: Any?): Any? = File(repository.assetsDir(activity.project.id), raw as String)
}
