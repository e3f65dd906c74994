/*
 * Groups fixed integer ids under style names; one is set in a static block.
 */
package res.ids;

public final class StyleIds {
    public static final int TextAppearance_Compat_Notification = 2132017716;
    public static final int TextAppearance_Compat_Notification_Info = 2132017717;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017719;
    public static final int TextAppearance_Compat_Notification_Time = 2132017722;
    public static final int TextAppearance_Compat_Notification_Title = 2132017724;
    public static final int Widget_Compat_NotificationActionContainer = 2132018107;
    public static final int Widget_Compat_NotificationActionText = 2132018108;
    /**
     * Set in the static block, so unlike the others it is not inlined into classes that read it.
     */
    public static final int Widget_Support_CoordinatorLayout;

    static {
        Widget_Support_CoordinatorLayout = 2132018407;
    }
}
