/*
 * Gives each bindable property name a distinct int from 1 to 11, assigned in ASCII order of the
 * names.
 */
package com.evnerio.uglyface;

public class BR {
  /**
   * _all takes 0, which lies below every named property's id.
   */
  public static final int _all = 0;

  public static final int bottomNavigation = 1;

  public static final int isSelectedMoreEffect = 2;

  public static final int item = 3;

  public static final int itemPosition = 4;

  public static final int listSelected = 5;

  public static final int listener = 6;

  public static final int mainViewModel = 7;

  public static final int resultViewModel = 8;

  public static final int selectedEffect = 9;

  public static final int uiState = 10;

  public static final int viewModel = 11;
}
