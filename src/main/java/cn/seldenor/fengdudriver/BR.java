package cn.seldenor.fengdudriver;

public class BR {
  public static final int _all = 0;

  public static final int advertisingModel = 1;

  public static final int imageBg = 2;

  public static final int item = 3;

  public static final int model = 4;

  public static final int viewModel = 5;
}
