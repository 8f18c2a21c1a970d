/*
 * Holds one int constant, config, whose value 0x7f120024 is 2131886116 in decimal.
 */
package com.fenvetec.csw;

public final class R$raw {
  public static final int config = 0x7f120024;
}
