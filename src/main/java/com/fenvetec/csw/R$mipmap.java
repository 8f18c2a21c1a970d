/*
 * Holds four named int constants. ic_launcher_background, ic_launcher_foreground and
 * ic_launcher_round are consecutive at 0x7f100006 to 0x7f100008, while ic_launcher stands apart at
 * 0x7f100003.
 */
package com.fenvetec.csw;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f100003;

  public static final int ic_launcher_background = 0x7f100006;

  public static final int ic_launcher_foreground = 0x7f100007;

  public static final int ic_launcher_round = 0x7f100008;
}
