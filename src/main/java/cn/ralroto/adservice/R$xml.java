/*
 * Static int identifier for the module's single XML file-paths resource.
 */
package cn.ralroto.adservice;

public final class R$xml {
    public static final int pangle_file_paths = 2132148240;
}
