/*
 * XML resource IDs. For each one, Resources.getXml returns an XmlResourceParser over that file.
 */
package work.ralroto.sdk;

public final class R$xml {
    public static final int cloud_config_parms = 2132148228;
    public static final int file_paths = 2132148231;
    public static final int network_security_config = 2132148239;
}
