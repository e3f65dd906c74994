package app.animation;

import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Supplies the value of an animated property: either a fixed value or one derived
 * from the current frame info.
 */
public class LottieValueCallback<T> {

    /**
     * One instance per callback, refilled by every getValueAt call; a subclass should not keep it
     * past getValue.
     */
    private final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();

    private com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?,?> animation;

    /**
     * Fixed value returned by {@link #getValue} unless a subclass overrides it.
     */
    protected T value = null;

    public LottieValueCallback() {}

    public LottieValueCallback(T staticValue) {
        this.value = staticValue;
    }

    public final void setAnimation(com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }

    /**
     * Override this to return your own animated values.
     */
    public T getValue(LottieFrameInfo<T> frameInfo) {
        return this.value;
    }

    /**
     * Final, so frame data always reaches subclasses through getValue, the method meant for
     * overriding.
     */
    public final T getValueAt(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValue(frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }
}
