/*
 * Holds two int constants naming mipmap entries; readers get the values compiled in.
 */
package cn.ralroto.toolboxlib;

public final class R$mipmap {
	public static final int ic_luckdrawstart = 2131755017;
	public static final int woodblock_foreground = 2131755046;
}
