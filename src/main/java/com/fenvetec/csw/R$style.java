/*
 * Holds two named int constants. Because they are compile-time constants, either can serve as a
 * switch case label.
 */
package com.fenvetec.csw;

public final class R$style {
  public static final int Am7AppTheme = 0x7f140005;

  public static final int FullScreenTheme = 0x7f14017c;
}
