package cn.ralroto.toolboxlib.operations.analytics;

/**
 * Companion holder of ToolEntry (ToolEntry.Companion); the code calls none of its members.
 */
public final class ToolEntryCompanion {
}
