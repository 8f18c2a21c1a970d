package cn.ralroto.toolboxlib.infrastructure.repository

import cn.ralroto.toolboxlib.infrastructure.db.Am7Database
import tooldb.ToolUsageDao

/**
 * Recently and most used tools, kept in the tool database's tool_usage table; recordUsage,
 * getRecentUsed, getMostUsed and clearAll (the files beside this one) do the work.
 */
class ToolUsageRepository(val database: Am7Database) : BaseRepository()

/** The tool_usage DAO of the database, as the repository's functions call it. */
internal fun Am7Database.dao(): ToolUsageDao = getToolUsageDao()
