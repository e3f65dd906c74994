/*
 * The type parameter R plays no part in matches, which takes any object, including null.
 */
package app.filter;

import androidx.annotation.Nullable;

/**
 * Decides whether an input passes, given the context it is checked in.
 */
public interface Filter<R> {

    boolean matches(@Nullable Object obj, Context c);
}
