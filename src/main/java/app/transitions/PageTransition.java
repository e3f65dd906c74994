package app.transitions;

import android.transition.Fade;

/**
 * Enter and exit transition of pages that opt in through useInitialFragments().
 */
public class PageTransition extends Fade {
}
