// Stand-in for an R8 outline helper used by the copied MathUtils.interpolateColor (Lottie's
// GammaEvaluator): lerp(end, start, fraction, base) = base + fraction * (end - start).
package analytics;

public final class LerpUtils {
    private LerpUtils() {
    }

    public static float lerp(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }
}
