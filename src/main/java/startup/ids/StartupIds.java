/*
 * Holds one integer id, set in a static block so it is not a compile-time constant.
 */
package startup.ids;

public final class StartupIds {
    public static final int androidx_startup;

    static {
        androidx_startup = 2131951666;
    }
}
