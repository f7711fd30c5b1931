package data.sqlite;

/**
 * A query that SupportDatabase.query runs: its SQL and its bound arguments.
 */
public interface SqlQuery {
}
