package kdf

import work.tools.module.encrypted_files.crypto.KdfEngineForAlgo
import work.tools.module.encrypted_files.crypto.NewDefaultKdfEngine

/** Hands out KDF engines: by the algo name a slot stores, or the default one for new slots. */
class KdfRegistry {
    private val byName = KdfEngineForAlgo(this)
    private val default = NewDefaultKdfEngine(this)

    fun forAlgo(algo: String): KdfEngine = byName(algo)

    fun newDefault(): KdfEngine = default()
}
