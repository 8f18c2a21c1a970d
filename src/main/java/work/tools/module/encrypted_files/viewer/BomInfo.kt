package work.tools.module.encrypted_files.viewer

import java.nio.charset.Charset

/** A text file's byte order mark: how many bytes it takes and the charset it names. */
internal class BomInfo(val bomLength: Int, val charset: Charset)
