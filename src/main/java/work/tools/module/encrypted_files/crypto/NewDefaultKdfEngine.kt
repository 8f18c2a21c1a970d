/*
 * Supplies the default key-derivation engine, a new Argon2id instance on each call.
 */
package work.tools.module.encrypted_files.crypto

import kdf.Argon2idEngine
import kdf.KdfEngine
import kdf.KdfRegistry

internal class NewDefaultKdfEngine(
    private val receiver: KdfRegistry
) : Function0<KdfEngine> {

    override fun invoke(): KdfEngine = Argon2idEngine()
}
