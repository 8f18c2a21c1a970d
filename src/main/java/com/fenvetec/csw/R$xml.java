/*
 * Holds a single int constant, apk_manage_file_paths, equal to 0x7f160000.
 */
package com.fenvetec.csw;

public final class R$xml {
  public static final int apk_manage_file_paths = 0x7f160000;
}
