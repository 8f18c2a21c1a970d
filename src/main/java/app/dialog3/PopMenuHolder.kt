package app.dialog3

/** Holds the pop-up menu (a DialogX PopMenu) whose back press and dismissal the dispatchers handle. */
class PopMenuHolder(@JvmField var menu: Any?)
