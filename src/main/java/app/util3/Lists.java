package app.util3;

import app.util2.ImmutableLists;

import java.util.List;

/**
 * Static utility methods pertaining to {@link List} instances.
 */
public final class Lists {

  /**
   * Returns a {@code List} containing 1 element.
   */
  public static List asList(Object element) {
    // Wraps the single element in a one-slot array; a null element is stored as is.
    return ImmutableLists.fromArray(new Object[]{element});
  }

}
