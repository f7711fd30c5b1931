// Stand-in for Jackson's AnnotatedMethod (Jackson is not in the build) as the copied AnalyticsUtils
// bean-naming helpers read it: the member's name and raw type.
package beans;

public interface PropertyInfo {
    String getName();

    Class<?> getRawType();
}
