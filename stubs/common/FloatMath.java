// Stand-in for the float-combining function type (minified helper used by the copied h0_2).
package common;

public final class FloatMath {
    private FloatMath() {
    }

    public interface Combiner {
        float max(float value, float other);
    }
}
