// Stand-in for datatransport's Encoding (minified name used by the copied HomeCallbacks).
package g8;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
