package work.tools.module.encrypted_files.crypto

/** What a screen holds to open a file: a password, a pending prompt, or nothing. */
interface KeyMaterial

class PasswordKey(val password: CharArray) : KeyMaterial

object NoKey : KeyMaterial

object KeySpec {
    /** A file without a password whose key has not been loaded yet. */
    object Pending : KeyMaterial

    /** The key a file without a password is opened with. */
    object Default : KeyMaterial
}
