// Stand-in for datatransport's Encoding, under the name the copied MultiTask uses.
package encoding;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
