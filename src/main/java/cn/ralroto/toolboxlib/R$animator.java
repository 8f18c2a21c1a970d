/*
 * Holds the one animator resource ID as a compile-time int constant.
 */
package cn.ralroto.toolboxlib;

public final class R$animator {
    public static final int bt_animator_selector = 2130837504;
}
