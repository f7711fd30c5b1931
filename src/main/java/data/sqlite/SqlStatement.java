/*
 * Extends the binding contract with execution: update/delete returns an int, insert returns a
 * long.
 */
package data.sqlite;

public interface SqlStatement extends SqlBindable {
    /**
     * 执行此次sql
     */
    int executeUpdateDelete();

    /**
     * 执行插入
     */
    long executeInsert();
}
