package cn.seldenor.lpublic;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int orderItem = 2;

  public static final int priceDetail = 3;

  public static final int record = 4;

  public static final int viewModel = 5;

  public static final int withdrawItem = 6;
}
