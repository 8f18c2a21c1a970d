package multimap

import com.google.common.collect.ImmutableListMultimap

/** Collects header names (lower-cased) and their values; MultiCallback kind 4 builds the lookup from it. */
class MultimapHolder {
    @JvmField
    val builder: ImmutableListMultimap.Builder<String, String> = ImmutableListMultimap.builder()
}
