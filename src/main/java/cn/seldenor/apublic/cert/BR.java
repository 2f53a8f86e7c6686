package cn.seldenor.apublic.cert;

public class BR {
  public static final int _all = 0;

  public static final int addCarViewModel = 1;

  public static final int authOneViewModel = 2;

  public static final int authThreeViewModel = 3;

  public static final int baseViewModel = 4;

  public static final int brandItem = 5;

  public static final int brandViewModel = 6;

  public static final int cityItem = 7;

  public static final int cityViewModel = 8;

  public static final int colorViewModel = 9;

  public static final int dialogViewModel = 10;

  public static final int item = 11;

  public static final int itemViewModel = 12;

  public static final int letterItem = 13;

  public static final int mainViewModel = 14;

  public static final int mode = 15;

  public static final int modelItem = 16;

  public static final int provinceItem = 17;

  public static final int seatsViewModel = 18;

  public static final int timePickerViewModel = 19;

  public static final int viewModel = 20;
}
