/*
 * Named integer identifiers for text appearance and widget styles, kept as compile-time constants
 * so code can refer to each style by name.
 */
package app.resources;

/**
 * Final and made only of static constants, so there is nothing to create or extend.
 */
public final class StyleIds {
  public static final int TextAppearance_Compat_Notification = 2131689766;

  public static final int TextAppearance_Compat_Notification_Info = 2131689767;

  public static final int TextAppearance_Compat_Notification_Line2 = 2131689769;

  public static final int TextAppearance_Compat_Notification_Time = 2131689772;

  public static final int TextAppearance_Compat_Notification_Title = 2131689774;

  public static final int Widget_Support_CoordinatorLayout = 2131689990;

  public static final int Widget_Compat_NotificationActionContainer = 2131689942;

  public static final int Widget_Compat_NotificationActionText = 2131689943;
}
