package work.tools.module.flashlight;

/**
 * Holds integer ids of the launcher icon and its adaptive background and foreground layers.
 */
public final class R$mipmap {
    public static final int ic_launcher=0x7f100003;
    public static final int ic_launcher_adaptive_back=0x7f100004;
    public static final int ic_launcher_adaptive_fore=0x7f100005;
  }
