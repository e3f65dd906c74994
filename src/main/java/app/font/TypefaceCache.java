package app.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.model.MutablePair;

/**
 * Caches at two levels: by font name for the loaded asset, and by family plus style for the styled
 * result, so each font file is read only once. The maps are plain HashMaps with no locking, so all
 * calls must come from one thread.
 */
public class TypefaceCache {
    private final MutablePair<String> fontKey = new MutablePair<>();
    private final AssetManager assets;
    private String extension = ".ttf";

    /**
     * A map of font keys to the styled typeface.
     */
    private final Map<MutablePair<String>, Typeface> typefaceByKey = new HashMap<>();

    /**
     * A map of font names to loaded typefaces.
     */
    private final Map<String, Typeface> typefaceByName = new HashMap<>();

    public TypefaceCache(Drawable.Callback callback, com.airbnb.lottie.FontAssetDelegate lottieDrawable) {
        // Assets are read through the host view's context. Any other callback has no context to
        // reach, so assets is left null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }

    public void setLottieDrawable(com.airbnb.lottie.FontAssetDelegate lottieDrawable) {
    }

    /**
     * Loads the specified font name into memory or returns it from the in-memory cache.
     * <p>
     * Note: this assumes that the font is under 'assets/fonts/'
     *
     * @param name The name of the font without the extension.
     */
    private Typeface loadTypeface(String name) {
        Typeface typeface = typefaceByName.get(name);
        if (typeface != null) {
            return typeface;
        }
        // Fonts resolve under the fonts/ asset folder, e.g. name "Roboto" with the default
        // extension loads "fonts/Roboto.ttf".
        String fontPath = "fonts/" + name + extension;
        if (assets == null) {
            return Typeface.DEFAULT;
        }
        typeface = Typeface.createFromAsset(assets, fontPath);
        typefaceByName.put(name, typeface);
        return typeface;
    }

    /**
     * Returns the typeface with the style given by "Italic" and "Bold" in the style name.
     */
    private Typeface applyStyle(Typeface typeface, String style) {
        // The matching is a case-sensitive substring test. "BoldItalic" and "Bold Italic" both
        // give BOLD_ITALIC, while "bold" gives NORMAL.
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");
        int hawkingStyle = Typeface.NORMAL;
        if (isItalic && isBold) {
            hawkingStyle = Typeface.BOLD_ITALIC;
        } else if (isItalic) {
            hawkingStyle = Typeface.ITALIC;
        } else if (isBold) {
            hawkingStyle = Typeface.BOLD;
        }
        // The loaded typeface is reused when it already has the wanted style, so no derived
        // instance is created.
        if (typeface.getStyle() == hawkingStyle) {
            return typeface;
        }
        return Typeface.create(typeface, hawkingStyle);
    }

    /**
     * Returns the specified typeface from the cache or loads it if necessary.
     */
    public Typeface getTypeface(String fontFamily, String fontStyle) {
        this.fontKey.set(fontFamily, fontStyle);
        Typeface typeface = typefaceByKey.get(fontKey);
        if (typeface != null) {
            return typeface;
        }
        // A miss for this family and style still reuses the asset already loaded for the family
        // under another style.
        typeface = loadTypeface(fontFamily);
        typeface = applyStyle(typeface, fontStyle);
        this.typefaceByKey.put(fontKey, typeface);
        return typeface;
    }
}
