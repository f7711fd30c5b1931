// Stand-in for Jackson's ClassUtil name lookup used by the copied AnalyticsUtils.
package reflection;

public final class ClassNames {
    private ClassNames() {
    }

    public static String nameOf(Class<?> cls) {
        return cls == null ? null : cls.getName();
    }
}
