package tooldb

import app.tool.data.ToolInfoStar

/** The starred tools (table toolinfo_star): the home tab lists them, newest first. */
interface ToolDao {
    fun insert(star: ToolInfoStar)

    fun all(): List<ToolInfoStar>

    fun delete(toolId: String)

    fun toolInfoByID(toolId: String): ToolInfoStar?
}
