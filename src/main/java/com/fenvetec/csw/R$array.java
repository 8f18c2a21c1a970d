/*
 * Holds a single public int constant, autosize_text_sizes, that other code reads by name.
 */
package com.fenvetec.csw;

public final class R$array {
  public static final int autosize_text_sizes = 0x7f030001;
}
