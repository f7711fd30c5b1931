/*
 * Holds one ScalableItem per row and expands the rows into a byte matrix, repeating each byte
 * across and each row down, with the row order flipped. The two-int constructor builds the item
 * array, and toScaledBytes reads it through the items field.
 */
package app.push;

import app.util.ScalableItem;

public class ScalableBuffer {
    public final Object items;
    public final int columns;
    public final int rows;
    public int index;

    public ScalableBuffer(int index, int rows, int columns, String items) {
        this.index = index;
        this.rows = rows;
        this.columns = columns;
        this.items = items;
    }

    public ScalableBuffer(int rows, int columns) {
        this.items = new ScalableItem[rows];

        for (int i = 0; i < rows; i++) {
            ((ScalableItem[]) this.items)[i] = new ScalableItem((columns + 4) * 17 + 1, 5);
        }

        this.columns = columns * 17;
        this.rows = rows;
        // index starts at -1, so it must be set to a valid row before current() is called.
        this.index = -1;
    }

    public ScalableItem current() {
        return ((ScalableItem[]) this.items)[index];
    }

    /**
     * Example: with verticalScale 2 and horizontalScale 3, a row whose data is {a, b} becomes
     * {a,a,a,b,b,b}, written twice; buffer row 0 fills output rows totalRows-1 and totalRows-2.
     */
    public byte[][] toScaledBytes(int horizontalScale, int verticalScale) {
        int scaledHeight = rows * verticalScale;
        int scaledWidthBase = columns * horizontalScale;
        byte[][] scaledBytes = new byte[scaledHeight][scaledWidthBase];

        int totalRows = rows * verticalScale;
        for (int i = 0; i < totalRows; i++) {
            // Invert the row index
            int invertedRow = totalRows - i - 1;

            // Get the ScalableItem from the buffer
            ScalableItem item = ((ScalableItem[]) items)[i / verticalScale];

            // Calculate the scaled width for this row
            int scaledWidth = ((byte[]) item.data).length * horizontalScale;
            byte[] scaledRow = new byte[scaledWidth];

            for (int j = 0; j < scaledWidth; j++) {
                scaledRow[j] = ((byte[]) item.data)[j / horizontalScale];
            }

            // The preallocated row is replaced by a newly sized array, so each row's width follows
            // its item's data length rather than scaledWidthBase.
            scaledBytes[invertedRow] = scaledRow;
        }

        return scaledBytes;
    }
}
