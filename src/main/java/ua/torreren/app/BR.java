package ua.torreren.app;

/**
 * Binding variable ids, as the binding classes number them in setVariable. The numbering comes
 * from several builds, so some numbers carry more than one name.
 */
public class BR {
  public static final int _all = 0;
  public static final int banner = 1;
  public static final int item = 2;
  public static final int options = 2;
  public static final int category = 3;
  public static final int label = 4;
  public static final int listener = 5;
  public static final int catalogHandler = 6;
  public static final int hasVouchers = 7;
  public static final int showGenerated = 7;
  public static final int open = 8;
  public static final int voucherItem = 9;
  public static final int actions = 10;
  public static final int voucher = 11;
  public static final int activity = 12;
  public static final int dialog = 12;
  public static final int dialogModel = 12;
  public static final int error = 12;
  public static final int fragment = 12;
  public static final int product = 13;
  public static final int shop = 14;
  public static final int user = 15;
  public static final int clickHandler = 16;
  public static final int clickListener = 16;
  public static final int menuClickListener = 16;
  public static final int phoneActions = 17;
  public static final int viewModel = 17;
}
