/*
 * Loads a drawable by resource id, trying AppCompatResources first, which can wrap the context in
 * a theme. It falls back to ResourcesCompat when that path is disabled or the resource is not
 * found. A NoClassDefFoundError turns the AppCompat path off for every later call.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;


public final class DrawableLoader {

    /**
     * Volatile so a disable made on one thread is seen by others. Once it is false, nothing sets
     * it back.
     */
    private static volatile boolean vectorEnabled = true;

    public static Drawable getDrawable(final Context context, int id, Resources.Theme theme) {
        return loadDrawable(context, context, id, theme);
    }

    public static Drawable getDrawableWithContext(final Context context, final Context resContext, int id) {
        return loadDrawable(context, resContext, id, null);
    }

    private static Drawable loadDrawable(Context context, Context resContext, int id, Resources.Theme theme) {
        try {
            if (vectorEnabled) return getVectorDrawable(resContext, id, theme);
        } catch (final NoClassDefFoundError e) {
            vectorEnabled = false;
        } catch (final IllegalStateException e) {
            // Rethrown when both contexts share a package. For another package's context, the
            // drawable is loaded through ContextCompat without any theme.
            if (context.getPackageName().equals(resContext.getPackageName())) {
                throw e;
            }

            return ContextCompat.getDrawable(resContext, id);
        } catch (final Resources.NotFoundException e) {
            // fall back to the compat loader below
        }

        // A null theme falls back to the resource context's own theme.
        return getCompatDrawable(resContext, id, (theme == null) ? resContext.getTheme() : theme);
    }

    private static Drawable getCompatDrawable(Context context, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }

    private static Drawable getVectorDrawable(final Context context, int id, final Resources.Theme theme) {
        return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context, theme) : context, id);
    }
}
