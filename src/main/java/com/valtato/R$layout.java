/*
 * Holds the int identifier of the item_tagkv layout resource, so it can be inflated by name.
 */
package com.valtato;

public final class R$layout {
    public static final int item_tagkv = 2131558745;
}
