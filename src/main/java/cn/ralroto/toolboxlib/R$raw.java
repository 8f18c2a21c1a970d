/*
 * Holds two int constants naming raw entries; readers get the values compiled in.
 */
package cn.ralroto.toolboxlib;

public final class R$raw {
	public static final int wooden_fish_knock = 2131886171;
	public static final int config = 2131886116;
}
