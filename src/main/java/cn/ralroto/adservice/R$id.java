/*
 * Static int identifiers naming two view ids of this module.
 */
package cn.ralroto.adservice;

public final class R$id {
    public static final int llRoot = 2131363616;
    public static final int splash_container = 2131364455;
}
