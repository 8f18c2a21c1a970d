/*
 * Lists the failure kinds of the encrypted file format, each pairing a numeric code with a Chinese
 * message. The messages cover header, version, password, chunk, recovery and resume errors.
 */
package work.tools.module.encrypted_files.format;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorCode {
    NOT_ENCRYPTED_FILE(10001, "文件不是有效的 .7media 文件"),
    UNSUPPORTED_VERSION(10002, "不支持的协议版本"),
    PASSWORD_INCORRECT(10003, "密码错误"),
    RECOVERY_FAILED(10004, "恢复失败"),
    CHUNK_TAG_FAILED(10005, "数据块校验失败"),
    NO_RECOVERY_SLOT(10006, "该文件无需恢复"),
    UNSUPPORTED_MEDIA_TYPE(10007, "不支持的媒体类型"),
    NONCE_COUNTER_OVERFLOW(10008, "文件分块数超出协议上限"),
    UNSUPPORTED_KDF(10009, "不支持的 KDF 参数"),
    HEADER_HMAC_FAILED(10010, "文件头校验失败"),
    UNSUPPORTED_RECOVERY_VERSION(10011, "恢复版本不支持"),
    RECOVERY_CODE_MALFORMED(10012, "恢复码格式错误"),
    SOURCE_FILE_CHANGED(10013, "源文件已变化，无法续传"),
    TMP_FILE_CORRUPT(10014, ".tmp 文件损坏，无法续传");

    /**
     * Codes run from 10001 to 10014 in declaration order, one per constant.
     */
    private final int code;

    private final String message;

    private static final EnumEntries<ErrorCode> $ENTRIES;

    static {
        // Built once from values(), so getEntries hands out the same list on every call instead of
        // a new array copy.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public static EnumEntries<ErrorCode> getEntries() {
        return $ENTRIES;
    }
}
