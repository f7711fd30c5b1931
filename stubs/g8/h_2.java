// Stand-in for datatransport's TransportScheduleCallback (minified name used by the copied
// HomeCallbacks).
package g8;

public interface h_2 {
    void f(Exception error);
}
