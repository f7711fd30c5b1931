package data.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;
import java.util.List;

/**
 * Interface for database access on Sqlite.
 * <p>
 * 数据库访问接口
 * </p>
 */
public interface SupportDatabase extends Closeable {
    /**
     * 获取附加数据库的path列表
     */
    List<Pair<String, String>> getAttachedDbPaths();

    /**
     * 执行查询, 返回游标
     */
    Cursor query(SupportSQLiteQuery query);

    /**
     * 执行查询, 返回游标
     *
     * @param signal A cancellation signal to use with this query.
     */
    Cursor queryWithSignal(SupportSQLiteQuery query, CancellationSignal signal);

    /**
     * 返回db的path
     */
    String getPath();

    /**
     * 设置数据库版本
     *
     * @param version 版本
     */
    void setVersion(int version);

    /**
     * Call only inside a transaction opened by beginTransaction. Each beginTransaction needs a
     * matching endTransaction, and setTransactionSuccessful marks the work to keep before that end
     * is reached.
     */
    void yieldIfContended();

    /**
     * 开启一个Transaction
     */
    void beginTransaction();

    /**
     * 结束Transaction
     */
    void endTransaction();

    /**
     * 当前db中是否有正在处理的Transaction
     */
    boolean inTransaction();

    /**
     * 设置正在处理的Transaction为成功
     */
    void setTransactionSuccessful();

    /**
     * 判断db是否为打开状态
     */
    boolean isOpen();

    /**
     * 判断是否使用Wal日志模式打开了此数据库
     */
    boolean isWriteAheadLoggingEnabled();

    /**
     * 通过提供的query返回一个指定sql的游标
     */
    Cursor query(String query);

    /**
     * 仅执行sql
     *
     * @throws SQLException
     */
    void execSQL(String sql) throws SQLException;

    /**
     * 编译sql
     */
    SqlStatement compileStatement(String sql);
}
