package com.bellano.module_person;

public class BR {
  public static final int _all = 0;

  public static final int bankViewModel = 1;

  public static final int carItem = 2;

  public static final int description = 3;

  public static final int descriptionItem = 4;

  public static final int guideViewModel = 5;

  public static final int headerItem = 6;

  public static final int item = 7;

  public static final int mainItem = 8;

  public static final int menuItem = 9;

  public static final int recommendItem = 10;

  public static final int serviceTypeViewModel = 11;

  public static final int updateViewModel = 12;

  public static final int viewModel = 13;
}
