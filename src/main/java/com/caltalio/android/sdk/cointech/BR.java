package com.caltalio.android.sdk.cointech;

/** Binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;

  public static final int amount = 1;

  public static final int isloading = 2;

  public static final int offerItem = 3;

  public static final int showHandCTA = 4;

  public static final int tabno = 5;

  public static final int title = 6;
}
