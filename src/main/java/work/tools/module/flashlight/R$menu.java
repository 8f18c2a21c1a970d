package work.tools.module.flashlight;

/**
 * Holds the resource id of the module's single menu, bottom_menu.
 */
public final class R$menu {
    public static final int bottom_menu=0x7f0f0001;
  }
