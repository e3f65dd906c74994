/*
 * Glide Resource base that holds a non-null drawable. initialize prepares a bitmap, or a GIF's
 * first frame, for drawing. get returns a fresh drawable from the constant state, so callers do
 * not share mutable state; when there is no constant state it returns the held instance.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableWrapper<T extends Drawable> implements Resource<T>, Initializable {
    protected final T drawable;

    public DrawableWrapper(final T drawable) {
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @Override
    public void initialize() {
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable)drawable).getFirstFrame().prepareToDraw();
        }
    }

    @Override
    public final T get() {
        final Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null)
            return drawable;

        // An unchecked cast that relies on newDrawable returning the same drawable class as T.
        return (T)constantState.newDrawable();
    }
}
