// Stand-in for Crashlytics' report JSON serializer holder (helper name used by the copied h0_2).
package serialization;

public final class Serializer {
}
