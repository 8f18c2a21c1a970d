package work.toolbox.module.filemanager.ui.preview;

/**
 * Reordering these constants changes their ordinals and the order that getEntries() returns.
 */
public enum DiffType {
    SAME,
    ADDED,
    REMOVED,
    CHANGED;

    private static final kotlin.enums.EnumEntries<DiffType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<DiffType> getEntries() {
        return $ENTRIES;
    }
}
