/*
 * Maps one XML entry, filepaths, to an int id.
 */
package me.renranex.easywatermark;

public final class R$xml {
    /** 2132148233 */
    public static final int filepaths = 2132148233;
}
