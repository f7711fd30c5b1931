// Stand-in for datatransport's SQLiteEventStore (minified name used by the copied HomeCallbacks): its
// default encoding (o) and its Function type (b_2).
package q8;

public final class m_2 {
    public static final g8.b_2 o = new g8.b_2("proto");

    private m_2() {
    }

    public interface b_2 {
        Object apply(Object input);
    }
}
