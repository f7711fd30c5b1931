// Stand-in for datatransport's Encoding (helper name used by the copied h0_2).
package format;

public final class StoreFormat {
    public final String name;

    public StoreFormat(String name) {
        this.name = name;
    }
}
