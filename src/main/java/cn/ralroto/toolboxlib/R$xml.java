/*
 * Holds one int id per XML resource. The values are distinct but have gaps, so each id must be
 * referenced by its own constant and cannot be derived from a neighbour by offset.
 */
package cn.ralroto.toolboxlib;

public final class R$xml {
  public static final int backup_rules = 2132148225;
  
  public static final int camera_livewallpaper = 2132148227;
  
  public static final int cloud_config_parms = 2132148228;
  
  public static final int data_extraction_rules = 2132148229;
  
  public static final int file_paths = 2132148231;
  
  public static final int filepath = 2132148232;
  
  public static final int livewallpaper = 2132148238;
  
  public static final int network_security_config = 2132148239;
  
  public static final int root_preferences = 2132148242;
}
