/*
 * Holds one int constant naming a plurals entry; readers get it compiled in.
 */
package cn.ralroto.toolboxlib;

public final class R$plurals {
	public static final int whiteboard_pro_project_unavailable_message = 2131820547;
}
