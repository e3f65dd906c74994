/*
 * Declares a deprecated two-callback contract: set options on a GlideBuilder, and register
 * components with a Glide instance's Registry.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface GlideModuleRegistrar {

    void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder);
    void registerComponents(Context context,
                            com.bumptech.glide.Glide glide,
                            Registry registry);
}
