package kdf

import work.tools.module.encrypted_files.crypto.SlotManager1
import work.tools.module.encrypted_files.crypto.SlotManager2

/** Hands out KDF engines: by the algo name a slot stores, or the default one for new slots. */
class KdfRegistry {
    private val byName = SlotManager1(this)
    private val default = SlotManager2(this)

    fun forAlgo(algo: String): KdfEngine = byName(algo)

    fun newDefault(): KdfEngine = default()
}
