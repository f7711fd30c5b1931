// Stand-in for ZXing's PDF417 BarcodeRow (com.google.zxing.pdf417.encoder.BarcodeRow), under the
// name the copied app.push.ScalableBuffer uses: one row of module bytes.
package app.util;

public class ScalableItem {
    public final Object data;
    public int currentLocation;

    public ScalableItem(int width, int currentLocation) {
        this.data = new byte[width];
        this.currentLocation = currentLocation;
    }
}
