/*
 * Static int identifiers for the module's two launcher icon mipmaps.
 */
package cn.ralroto.adservice;

public final class R$mipmap {
    public static final int ic_launcher = 2131755011;
    public static final int ic_launcher_round = 2131755016;
}
