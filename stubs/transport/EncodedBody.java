// Stand-in for datatransport's EncodedPayload (its fields are private), under the name the copied
// MultiTask uses.
package transport;

import encoding.PayloadEncoding;

public final class EncodedBody {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedBody(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
