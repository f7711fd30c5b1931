/*
 * Binding contract for statement parameters by index, with one method per value kind, including
 * null. Because it is Closeable, holders call close when done.
 */
package data.sqlite;

import java.io.Closeable;

public interface SqlBindable extends Closeable {
    /**
     * 绑定null
     */
    void bindNull(int index);

    /**
     * 绑定长整型
     */
    void bindLong(int index, long value);

    /**
     * 绑定数字
     */
    void bindDouble(int index, double value);

    /**
     * 绑定字符串
     */
    void bindString(int index, String value);

    /**
     * 绑定Blob
     */
    void bindBlob(int index, byte[] value);
}
