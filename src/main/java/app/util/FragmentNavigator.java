/*
 * Wraps FragmentManager calls for popping, removing, adding, replacing and hiding fragments, plus
 * package lookups through PackageManager. replaceOrAddFragment and replaceFragmentByTag each build
 * one transaction and commit it, choosing commitAllowingStateLoss when state is already saved.
 * hideFragment instead works synchronously with commitNow or popBackStackImmediate. Tags and
 * back-stack names are kept equal, either the class simple name or the caller's tag, so
 * hideFragment can map the top back-stack entry back to its fragment.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Jambobet.sport.R;

import java.util.List;

/**
 * Static helpers around FragmentManager transactions. When a commit through commit throws
 * IllegalStateException, it is retried with commitAllowingStateLoss, and a second failure is only
 * printed.
 */
public final class FragmentNavigator {

    public static boolean flag;

    public FragmentNavigator() {
    }

    /**
     * popBackStack by id is queued rather than run at once, so the loop sees the full count.
     * Popping entry 0 inclusively already takes every entry above it.
     */
    public static void popAllFragments(FragmentManager manager) {
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            FragmentManager.BackStackEntry entry = manager.getBackStackEntryAt(i);
            manager.popBackStack(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Each fragment gets its own remove transaction committed with commit, which throws
     * IllegalStateException if state is already saved.
     */
    public static void removeAllFragments(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            manager.beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Returns null for a null package name or for one PackageManager does not know, so callers
     * need only a null check.
     */
    private static ApplicationInfo getAppInfo(Context context, String packageName, int flags) {
        if (packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only classes are compared, so another instance of the same class also counts as on top. The
     * last entry of getFragments is taken as the top; an empty list makes get(-1) throw
     * IndexOutOfBoundsException.
     */
    public static boolean isTopFragment(FragmentManager fragmentManager, Fragment fragment) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        return fragmentList.get(fragmentList.size() - 1).getClass() == fragment.getClass();
    }

    /**
     * True only when the fixed package is installed and its enabled flag is set; a missing package
     * gives false.
     */
    public static boolean isBeloteInstalled(Context context) {
        ApplicationInfo applicationInfo = getAppInfo(context, "com.selvetia.belote", 0);
        return applicationInfo != null && applicationInfo.enabled;
    }

    /**
     * Same check as isBeloteInstalled, for a different fixed package.
     */
    public static boolean isTotoInstalled(Context context) {
        ApplicationInfo applicationInfo = getAppInfo(context, "com.toto.pwapp", 0);
        return applicationInfo != null && applicationInfo.enabled;
    }

    /**
     * Goes through replaceFragmentByTag with the leftDrawer tag and the back stack, so a drawer
     * already added under that tag is removed before the new one is added.
     */
    public static void showLeftDrawer(Fragment fragment, FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentNavigator.replaceFragmentByTag(fragment, fm,
                "leftDrawer", R.id.content_holder_full, true);
    }

    public static void popBackStackIfAny(FragmentManager manager) {
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }

    /**
     * replace also serves as addToBackStack, and no animation is passed.
     */
    public static void showFragment(Fragment fragment, FragmentManager manager, int container,
                                    boolean replace) {
        replaceOrAddFragment(fragment, manager, container, replace, replace, 0);
    }

    public static void showFragmentAt(Fragment fragment, FragmentManager manager, int container,
                                      boolean replace, int enterAnim) {
        replaceOrAddFragment(fragment, manager, container, replace, replace, enterAnim);
    }

    /**
     * When replace is true, the fragment is added on top of the container under its simple class
     * name. When it is false, the fragment replaces the container's content with no tag. The back
     * stack gets an entry, named after the same simple name, only when addToBackStack is true.
     */
    public static void replaceOrAddFragment(Fragment fragment, FragmentManager fragmentManager,
                                            int container,
                                            boolean replace,
                                            boolean addToBackStack, int enterAnim) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // When isAdded is true and the back stack is requested, only show is applied and the
        // container is left unchanged.
        if (fragment.isAdded() && addToBackStack) {
            transaction.show(fragment).commit();
            return;
        }

        if (replace) {
            transaction.add(container, fragment, fragment.getClass().getSimpleName());
        } else {
            transaction.replace(container, fragment, null);
        }

        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }

        // isStateSaved picks commitAllowingStateLoss up front. The catch covers a commit that
        // still throws, and if the retry also throws, the transaction is dropped after printing.
        try {
            if (fragmentManager.isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        } catch (IllegalStateException e) {
            try {
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e2) {
                e2.printStackTrace();
            }
        }
    }

    public static void hideFragment(Fragment fragment, FragmentManager fragmentManager,
                                    boolean isFromBackStack) {
        try {
            // A value of -1 means an empty back stack, so the fragment is removed directly with
            // commitNow, which runs before this method returns.
            int lastFragmentIndex = fragmentManager.getBackStackEntryCount() - 1;
            if (lastFragmentIndex == -1) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.commitNow();
            } else {
                FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(lastFragmentIndex);
                Fragment fragmentInStack = fragmentManager.findFragmentByTag(entry.getName());
                // Entry names equal the tags set by the show methods here. The stack is popped
                // only when this fragment owns the top entry. Otherwise the fragment alone gets
                // remove.
                if (fragment == fragmentInStack) {
                    fragmentManager.popBackStackImmediate();
                } else {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commitNow();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no fragment carries the tag. The remove is committed with commit, not the
     * state-loss variant.
     */
    public static void removeFragmentByTag(FragmentManager manager, String tag) {
        DebugLog.info("fragment remove action");
        Fragment fragmentInContainer = manager.findFragmentByTag(tag);
        if (fragmentInContainer != null) {
            DebugLog.info("fragment remove action applied");
            manager.beginTransaction().remove(fragmentInContainer).commit();
        }
    }

    public static void replaceFragmentByTag(Fragment fragment, FragmentManager fragmentManager,
                                            final String tag,
                                            int container,
                                            boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragmentInContainer = fragmentManager.findFragmentByTag(tag);
        // An existing fragment under the tag gets remove in its own transaction, and a fresh
        // transaction is opened for the new one.
        if (fragmentInContainer != null && fragmentInContainer.isAdded()) {
            transaction.remove(fragmentInContainer).commit();
            transaction = fragmentManager.beginTransaction();
        }

        // Without the back stack, replace is used with no tag, so this method cannot find that
        // fragment later.
        if (addToBackStack) {
            transaction.add(container, fragment, tag);
        } else {
            transaction.replace(container, fragment, null);
        }

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        // Uses the same commit fallback as replaceOrAddFragment.
        try {
            if (fragmentManager.isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        } catch (IllegalStateException e) {
            try {
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e2) {
                e2.printStackTrace();
            }
        }
    }
}
