/*
 * Packs sixteen one-argument functions into one class, chosen by kind. Kinds 0 to 13 cast the
 * argument to the type their target expects (String, List, Byte, File or a progress info record)
 * and return the target's result. Kind 14 reads every row of toolinfo_star from a SQLite
 * connection into ToolInfoStar objects, ordered by updateTime descending. Every other kind deletes
 * all rows of tool_usage and returns null.
 */
package work.toolbox.module.filemanager.ui.compress;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.tool.data.ToolInfoStar;

import work.toolbox.module.filemanager.ui.encrypt.EncryptScreenKt;
import work.toolbox.module.filemanager.ui.encrypt.VaultScreenKt;
import work.toolbox.module.filemanager.ui.picker.DirPickerScreenKt;
import work.toolbox.module.filemanager.ui.picker.FilePickerScreenKt;
import work.toolbox.module.filemanager.ui.share.ReceiveShareScreenKt;
import work.toolbox.module.filemanager.util.ApkParser;
import work.toolbox.module.filemanager.util.ArchiveUtils;
import work.toolbox.module.filemanager.util.CryptoUtils;

public final class UtilityDispatcher implements Function1 {
    // Selects the branch taken in invoke().
    public final int kind;

    public UtilityDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // A wrong argument type for a kind throws ClassCastException at the cast, before the
        // target runs.
        switch (this.kind) {
            case 0:
                return ExtractScreenKt.noOpStringCallback((String) value);
            case 1:
                return EncryptScreenKt.onStringInput((String) value);
            case 2:
                return VaultScreenKt.onStringInput((String) value);
            case 3:
                return DirPickerScreenKt.onStringInput((String) value);
            case 4:
                return FilePickerScreenKt.ignoreList((List) value);
            case 5:
                return ReceiveShareScreenKt.onFilesChanged((List) value);
            case 6:
                return ReceiveShareScreenKt.onNameChanged((String) value);
            case 7:
                // The cast needs a boxed Byte, so an Integer such as 7 is rejected rather than
                // narrowed.
                return ApkParser.formatByte((Byte) value);
            case 8:
                return ArchiveUtils.defaultCompressProgress((ArchiveUtils.ProgressInfo) value);
            case 9:
                return ArchiveUtils.defaultExtractProgress((ArchiveUtils.ProgressInfo) value);
            case 10:
                return ArchiveUtils.isRegularFile((File) value);
            case 11:
                return ArchiveUtils.defaultExtractZipProgress((ArchiveUtils.ProgressInfo) value);
            case 12:
                return CryptoUtils.ignoreDecryptProgress((CryptoUtils.ProgressInfo) value);
            case 13:
                return CryptoUtils.ignoreEncryptProgress((CryptoUtils.ProgressInfo) value);
            case 14:
                {
                    // The finally block below closes the statement, so it is released whether the
                    // loop ends normally or a lookup throws.
                    SQLiteStatement statement = ((SQLiteConnection) value).prepare("SELECT * FROM toolinfo_star order by updateTime desc");
                    try {
                        // Columns are looked up once by name before stepping, and each lookup
                        // throws if the result lacks that column.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toolId");
                        int columnIndexOrThrow1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateTime");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortKey");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            // toolId is read as a long and narrowed to int, so out-of-range values
                            // wrap; for example, 4294967297 becomes 1.
                            int toolId = (int) statement.getLong(columnIndexOrThrow);
                            long updateTime = statement.getLong(columnIndexOrThrow1);
                            boolean tagIsNull = statement.isNull(columnIndexOrThrow2);
                            // tag and sortKey can be null: each is read as text only when its
                            // column is not SQL NULL, and otherwise it stays null.
                            String sortKey = null;
                            String tag = tagIsNull ? null : statement.getText(columnIndexOrThrow2);
                            if (!statement.isNull(columnIndexOrThrow3)) {
                                sortKey = statement.getText(columnIndexOrThrow3);
                            }
                            list.add(new ToolInfoStar(toolId, updateTime, tag, sortKey));
                        }
                        // An empty table returns an empty ArrayList, not null.
                        return list;
                    } finally {
                        statement.close();
                    }
                }
            default:
                {
                    // A single step() runs the delete, and null is returned even when no rows
                    // existed.
                    SQLiteStatement statement = ((SQLiteConnection) value).prepare("DELETE FROM tool_usage");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return null;
                }
        }
    }
}
