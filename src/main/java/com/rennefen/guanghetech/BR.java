/*
 * Gives each name a fixed integer, counting up from 0 at _all to 9 at userBean, so code can refer
 * to the names by constant.
 */
package com.rennefen.guanghetech;

public class BR {
  public static final int _all = 0;

  public static final int agentmodel = 1;

  public static final int bankCardModel = 2;

  public static final int childClick = 3;

  public static final int info = 4;

  public static final int itemClick = 5;

  public static final int listener = 6;

  public static final int model = 7;

  public static final int user = 8;

  public static final int userBean = 9;
}
