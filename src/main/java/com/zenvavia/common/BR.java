/*
 * Defines integer constants 0 through 9, with _all fixed at 0 and the other names numbered in
 * alphabetical order.
 */
package com.zenvavia.common;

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
