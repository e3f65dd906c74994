package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Data class to describe an animation keyframe for properties that support path animations
 * independent of the standard value interpolation.
 */
public class Keyframe<T> {
    private final com.airbnb.lottie.LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    /**
     * Keyframe start time in frames.
     */
    public final float startFrame;
    /**
     * Keyframe end time in frames.
     */
    public Float endFrame;

    // Sentinel values mark the cached numbers as not yet read.
    private float startValueFloat = -3.9876458E06F;
    private float endValueFloat = -3.9876458E06F;
    private int startValueInt = 784923401;
    private int endValueInt = 784923401;
    /**
     * Float.MIN_VALUE here means not yet computed. It is the smallest positive float, not a
     * negative one, so a progress landing exactly on it is recomputed on each call.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    public PointF pathStart = null;
    public PointF pathEnd = null;

    /**
     * Keyframe with a single interpolator; the x and y interpolators stay null.
     */
    public Keyframe(com.airbnb.lottie.LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keyframe with separate x and y interpolators; the shared interpolator stays null.
     */
    public Keyframe(com.airbnb.lottie.LottieComposition composition, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe(com.airbnb.lottie.LottieComposition composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constant keyframe holding one value. With no composition it reports progress 0 to 1, and
     * with no interpolators isStatic() is true.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public boolean containsProgress(float progress) {
        // Half-open range: a progress equal to the end belongs to the next keyframe, so two
        // adjacent keyframes never both claim it.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * @return The normalized progress [0,1] that this keyframe starts at
     * relative to the duration of the composition.
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Computed once and cached. Example: startFrame 30, composition start 10 and duration
            // 40 frames give (30 - 10) / 40 = 0.5.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    /**
     * @return The normalized progress [0,1] that this keyframe ends at
     * relative to the duration of the composition.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null end frame means the keyframe runs to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Example: start progress 0.5, startFrame 30, endFrame 50 and duration 40 give 0.5
                // + 20 / 40 = 1.0.
                float endProgress = startProgress + (endFrame - startFrame) / composition.getDurationFrames();
                this.endProgress = endProgress;
            }
        }
        return endProgress;
    }

    public boolean isStatic() {
        // Static only when none of the three interpolators is set.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }

    /**
     * @return The start keyframe value as a float.
     */
    public float getStartValueFloat() {
        if (startValueFloat == -3.9876458E06F) {
            // The cast throws ClassCastException when T is not Float, and unboxing a null value
            // throws NullPointerException.
            startValueFloat = (Float) this.startValue;
        }
        return startValueFloat;
    }

    /**
     * @return The end keyframe value as a float.
     */
    public float getEndValueFloat() {
        if (endValueFloat == -3.9876458E06F) {
            endValueFloat = (Float) this.endValue;
        }
        return endValueFloat;
    }

    /**
     * @return The start keyframe value as an int.
     */
    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            // Same rules as the float getters, but T must be Integer.
            startValueInt = (Integer) this.startValue;
        }
        return startValueInt;
    }

    /**
     * @return The end keyframe value as an int.
     */
    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            endValueInt = (Integer) this.endValue;
        }
        return endValueInt;
    }
}
