/*
 * Shared string keys for extras passed into the file manager and for extras in the result it
 * returns, so sender and receiver use the same names.
 */
package work.toolbox.module.filemanager;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 文件管理器 Intent 的 extra 与结果键。
 */
@StabilityInferred(parameters = 1)
public final class FileManagerIntents {
    private FileManagerIntents() {}

    // ── Intent extras ──────────────────────────────────────────────────────
    public static final String EXTRA_PATH        = "fm_path";
    public static final String EXTRA_FILE        = "fm_file";
    public static final String EXTRA_PICK_DIR    = "fm_pick_dir";
    public static final String EXTRA_PICK_MIME   = "fm_pick_mime";
    public static final String EXTRA_PICK_MULTI  = "fm_pick_multi";
    public static final String EXTRA_PICK_MODE   = "fm_pick_mode";

    // ── Result extras ──────────────────────────────────────────────────────
    public static final String RESULT_SELECTED_DIR   = "fm_selected_dir";
    public static final String RESULT_SELECTED_FILES = "fm_selected_files";

    /**
     * The private constructor means no object other than INSTANCE can exist, and since every
     * member is a static constant, callers need no instance at all.
     */
    public static final FileManagerIntents INSTANCE = new FileManagerIntents();
}
