/*
 * Groups fixed integer ids under attribute names; all but one are compile-time constants.
 */
package res.ids;

public final class AttrIds {
    public static final int alpha = 2130968627;
    /**
     * Assigned in the static block instead of here, so it is not a compile-time constant. Other
     * classes read it at run time instead of inlining the number, and it cannot serve as a switch
     * case label.
     */
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130969138;
    public static final int fontProviderAuthority = 2130969140;
    public static final int fontProviderCerts = 2130969141;
    public static final int fontProviderFetchStrategy = 2130969142;
    public static final int fontProviderFetchTimeout = 2130969143;
    public static final int fontProviderPackage = 2130969144;
    public static final int fontProviderQuery = 2130969145;
    public static final int fontStyle = 2130969147;
    public static final int fontVariationSettings = 2130969148;
    public static final int fontWeight = 2130969149;
    public static final int keylines = 2130969251;
    public static final int layout_anchor = 2130969264;
    public static final int layout_anchorGravity = 2130969265;
    public static final int layout_behavior = 2130969266;
    public static final int layout_dodgeInsetEdges = 2130969315;
    public static final int layout_insetEdge = 2130969328;
    public static final int layout_keyline = 2130969329;
    public static final int statusBarBackground = 2130969728;
    public static final int ttcIndex = 2130969929;

    static {
        coordinatorLayoutStyle = 2130968952;
    }
}
