/*
 * Holds one public int constant, fab_margin, that other code reads by name instead of by literal.
 */
package com.fenvetec.csw;

public final class R$dimen {
  public static final int fab_margin = 0x7f0700f3;
}
