/*
 * Twelve constants ending in OTHER, exposed through an entries list built once from values(), plus
 * a Companion instance whose class declares no members.
 */
package cn.ralroto.am7ui.files;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Am7FileKind {
    FOLDER,
    IMAGE,
    VIDEO,
    AUDIO,
    PDF,
    OFFICE,
    MARKDOWN,
    TEXT,
    DATABASE,
    ARCHIVE,
    APK,
    OTHER;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
