package credentials

import work.tools.module.encrypted_files.crypto.KeyMaterial

/** A file key already unlocked, handed on so the file opens without asking again; wiped after use. */
class EncryptionKeyHolder(val key: ByteArray) : KeyMaterial
