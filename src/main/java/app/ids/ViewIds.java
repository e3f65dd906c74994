/*
 * Fixed integer identifiers, one per name, for code that finds views or tags by ID. Every field is
 * a static final int with a literal value, so Java inlines these values into the code that reads
 * them, and changing a value only takes effect once that code is recompiled. Every value here is
 * distinct, so no two names share an ID.
 */
package app.ids;

public final class ViewIds {
    /**
     * Fields are listed out of numeric order, so neighbouring fields must not be treated as a
     * contiguous range.
     */
    public static final int async = 2131361944;
    public static final int action_container = 2131361867;
    public static final int action_divider = 2131361870;
    public static final int action_text = 2131361901;
    public static final int action_image = 2131361874;
    public static final int actions = 2131361905;
    public static final int forever = 2131362431;
    public static final int icon = 2131362500;
    public static final int icon_group = 2131362503;
    public static final int blocking = 2131361986;
    public static final int bottom = 2131362001;
    public static final int chronometer = 2131362154;
    public static final int none = 2131362810;
    public static final int normal = 2131362811;
    public static final int end = 2131362306;
    public static final int start = 2131363207;
    public static final int info = 2131362545;
    public static final int italic = 2131362567;
    public static final int left = 2131362628;
    public static final int line1 = 2131362636;
    public static final int line3 = 2131362637;
    public static final int notification_background = 2131362814;
    public static final int notification_main_column = 2131362815;
    public static final int notification_main_column_container = 2131362816;
    public static final int right = 2131362979;
    public static final int right_icon = 2131362981;
    public static final int right_side = 2131362982;
    public static final int text = 2131363288;
    public static final int text2 = 2131363289;
    public static final int time = 2131363466;
    public static final int title = 2131363471;
    public static final int top = 2131363517;
    public static final int dataBinding = 2131362229;
    public static final int tag_transition_group = 2131363274;
    public static final int tag_unhandled_key_event_manager = 2131363275;
    public static final int tag_unhandled_key_listeners = 2131363276;
    public static final int view_tree_lifecycle_owner = 2131363626;
    public static final int view_tree_view_model_store_owner = 2131363629;
}
