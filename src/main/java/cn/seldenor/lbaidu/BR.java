package cn.seldenor.lbaidu;

public class BR {
  public static final int _all = 0;

  public static final int hotViewModel = 1;

  public static final int item = 2;

  public static final int mainViewModel = 3;

  public static final int mapViewModel = 4;

  public static final int selectAddressViewModel = 5;

  public static final int viewModel = 6;
}
