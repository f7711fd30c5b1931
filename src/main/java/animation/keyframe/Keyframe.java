/*
 * Holds one span of an animated value: a start and end value between two frames, plus one
 * interpolator, separate x and y interpolators, or both. Progress positions are derived lazily
 * from the composition's start frame and duration and cached in startProgress and endProgress,
 * where Float.MIN_VALUE means not yet computed. A keyframe built without a composition always
 * spans progress 0 to 1, so a single static value covers the whole animation.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * Keyframe of an animation: start/end values, start/end frames and interpolators.
 */
public class Keyframe<T> {

    /**
     * 动画合集
     */
    public final LottieComposition composition;
    /**
     * 开始的值
     */
    public final T startValue;
    /**
     * 结束的值
     */
    public T endValue;
    /**
     * 补间动画
     */
    public final Interpolator interpolator;
    /**
     * x路径补间插值器
     */
    public final Interpolator xInterpolator;
    /**
     * y路径补间插值器
     */
    public final Interpolator yInterpolator;
    /**
     * 开始时间
     */
    public final float startFrame;
    /**
     * 结束时间
     */
    public Float endFrame;
    /**
     * (startFrame - composition start frame) / composition duration 获得百分比
     */
    public float startProgress = Float.MIN_VALUE;
    /**
     * startProgress + (endFrame - startFrame) / composition duration 获得百分比
     */
    public float endProgress = Float.MIN_VALUE;

    public float pathStartX = -3.9876458E6f;
    public float pathStartY = -3.9876458E6f;

    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * Non-animated keyframe holding a single value
     */
    public Keyframe(T startValue) {
        // With no composition, getStartProgress and getEndProgress return 0 and 1 directly, so the
        // frame values set below never feed a progress calculation.
        composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Constructor used for float/int/Object Keyframes
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        // endFrame may be null; getEndProgress then treats the keyframe as running to progress 1.
        this.endFrame = endFrame;
    }

    /**
     * Constructor used for float/int Keyframes that separate out the value for x and y into
     * separate interpolators.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constructor used for Keyframes with a single interpolator as well as separate
     * interpolators for x and y.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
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
     * progress是否在 [开始百分比, 结束百分比) 区间内
     */
    public boolean containsProgress(float progress) {
        // Half-open range: with start 0.25 and end 0.75, a progress of 0.25 matches and 0.75 does
        // not, so a progress equal to the end falls outside this keyframe.
        return progress >= this.getStartProgress() && progress < this.getEndProgress();
    }

    /**
     * 结束百分比
     */
    public float getEndProgress() {
        // A missing composition short-circuits to 1 without touching the cached field.
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            // Computed only on the first call; later changes to endFrame, startFrame or the
            // composition are not reflected, because the cached value is returned from then on.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Example: composition start 0, duration 100 frames, startFrame 25, endFrame 75
                // gives start 0.25, length 0.5, end 0.75. A zero duration gives Infinity or NaN
                // from the float division, not an exception.
                float duration = (endFrame - startFrame) / composition.getDurationFrames();
                endProgress = startProgress + duration;
            }
        }
        return endProgress;
    }

    /**
     * 开始百分比
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (startProgress == Float.MIN_VALUE) {
            // Measured from the composition's first frame, not from frame 0: composition start 10,
            // keyframe at 35, duration 100 gives 0.25.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    /**
     * 是否 补间动画为空
     */
    public boolean hasNoInterpolator() {
        // True for the single-value constructor and for any constructor given only null
        // interpolators.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        // Only the single interpolator is printed; xInterpolator and yInterpolator are left out.
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
