package com.gallarex.project;

/**
 * Ids of the bound variables and bindable properties. The binding classes in
 * com.gallarex.databinding and the observable models pass these values as literals, so each id
 * here must keep the value they use.
 */
public class BR {
  /**
   * _all, 0, stands for every property of a model at once, so no other id may take 0.
   */
  public static final int _all = 0;

  /**
   * Ids run 1 to 23 with no gaps, out of alphabetical order (account is 16, event 17); the next
   * free id is 24.
   */
  public static final int account = 16;

  public static final int bloadGroup = 1;

  public static final int cartModel = 4;

  public static final int category = 2;

  public static final int city = 3;

  public static final int dob = 5;

  public static final int event = 17;

  public static final int eventData = 8;

  public static final int eventInfo = 7;

  public static final int eventName = 6;

  public static final int faq = 9;

  public static final int fetchingPincode = 10;

  public static final int form = 11;

  public static final int freeProduct = 12;

  public static final int gender = 14;

  public static final int gender_error = 15;

  public static final int item = 13;

  public static final int offerInfo = 18;

  public static final int offerModel = 19;

  public static final int registeredCategory = 20;

  public static final int selectedUsersCount = 21;

  public static final int state = 22;

  public static final int wishListItem = 23;
}
