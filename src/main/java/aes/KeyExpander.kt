package aes

/**
 * AES key schedule state (FIPS-197): the round count and the expanded round keys, one row of four
 * words per round, as app.dialogs.AppUtils.expandAesKey fills them. The companion holds the
 * schedule's helpers: the round constants, the S-box word substitution and the word rotation.
 */
class KeyExpander {
    var rounds: Int = 0
    var roundKeys: Array<IntArray>? = null

    companion object {
        @JvmField
        val rcon: IntArray = intArrayOf(0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40, 0x80, 0x1b, 0x36)

        private val sbox: IntArray = IntArray(256).also { s ->
            var p = 1
            var q = 1
            do {
                // p walks the multiplicative group by 3; q tracks its inverse (divides by 3)
                p = (p xor (p shl 1) xor (if (p and 0x80 != 0) 0x1b else 0)) and 0xff
                q = q xor (q shl 1)
                q = q xor (q shl 2)
                q = q xor (q shl 4)
                q = q and 0xff
                if (q and 0x80 != 0) q = q xor 0x09
                // affine transformation of the inverse
                val x = q xor rotl8(q, 1) xor rotl8(q, 2) xor rotl8(q, 3) xor rotl8(q, 4)
                s[p] = (x xor 0x63) and 0xff
            } while (p != 1)
            s[0] = 0x63
        }

        private fun rotl8(x: Int, shift: Int): Int = ((x shl shift) or (x ushr (8 - shift))) and 0xff

        /** Substitutes each byte of the word through the AES S-box. */
        @JvmStatic
        fun subWord(x: Int): Int = sbox[x and 0xff] or (sbox[(x ushr 8) and 0xff] shl 8) or
                (sbox[(x ushr 16) and 0xff] shl 16) or (sbox[(x ushr 24) and 0xff] shl 24)

        /** Rotates the word right by shift bits. */
        @JvmStatic
        fun rotate(r: Int, shift: Int): Int = (r ushr shift) or (r shl -shift)
    }
}
