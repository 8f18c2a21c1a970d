/*
 * Holds resource ids of the flash and screen widget provider configuration files.
 */
package work.tools.module.flashlight;

public final class R$xml {
    public static final int flash_widget_provider_info=0x7f16000a;
    public static final int screen_widget_provider_info=0x7f160013;
  }
