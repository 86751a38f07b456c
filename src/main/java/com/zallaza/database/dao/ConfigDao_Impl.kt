/*
 * Carries out ConfigDao's three operations on the Room database's SQLite connections. Each method
 * runs its SQL inside performSuspending, with getAll read-only and outside a transaction, and with
 * insert and delete as writes inside one. getAll looks up column indexes by name, then maps each
 * row to a Config. insert goes through an adapter that binds every field in column order. Two
 * private helpers carry nullable text between Kotlin null and SQL NULL.
 */
package com.zallaza.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zallaza.database.entity.Config
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class ConfigDao_Impl(
  __db: RoomDatabase,
) : ConfigDao {
  /**
   * Every method runs its statements on this database.
   */
  private val __db: RoomDatabase = __db

  /**
   * An id of 0 is bound as NULL through nullif, so SQLite assigns a new id; any other id replaces
   * that row.
   */
  private val __insertAdapterOfConfig: EntityInsertAdapter<Config> = object :
      EntityInsertAdapter<Config>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Config` (`id`,`type`,`time`,`url`,`json`,`name`,`home`,`parse`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    // Bind indexes are 1-based and follow the column list of the query above; an id of 0 is still
    // bound as 0, because the nullif turns it into NULL.
    protected override fun bind(statement: SQLiteStatement, entity: Config) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.type.toLong())
      statement.bindLong(3, entity.time)
      bindTextOrNull(statement, 4, entity.url)
      bindTextOrNull(statement, 5, entity.json)
      bindTextOrNull(statement, 6, entity.name)
      bindTextOrNull(statement, 7, entity.home)
      bindTextOrNull(statement, 8, entity.parse)
    }
  }

  public override suspend fun getAll(): List<Config> {
    val _sql: String = "SELECT * FROM Config ORDER BY time DESC"
    // Arguments are read-only and no transaction, which a single SELECT needs.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are found by name before the loop, so the column order of SELECT * does not
        // matter; a missing column throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfHome: Int = getColumnIndexOrThrow(_stmt, "home")
        val _columnIndexOfParse: Int = getColumnIndexOrThrow(_stmt, "parse")
        val _result: MutableList<Config> = mutableListOf()
        // step returns false after the last row, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: Config = Config(
              _stmt.getLong(_columnIndexOfId).toInt(),
              _stmt.getLong(_columnIndexOfType).toInt(),
              _stmt.getLong(_columnIndexOfTime),
              getTextOrNull(_stmt, _columnIndexOfUrl),
              getTextOrNull(_stmt, _columnIndexOfJson),
              getTextOrNull(_stmt, _columnIndexOfName),
              getTextOrNull(_stmt, _columnIndexOfHome),
              getTextOrNull(_stmt, _columnIndexOfParse))
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when reading a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write inside a transaction and returns the row id, which is the new id when the
   * config's id was 0.
   */
  public override suspend fun insert(config: Config): Long = performSuspending(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfConfig.insertAndReturnId(_connection, config)
    _result
  }

  public override suspend fun delete(id: Int) {
    val _sql: String = "DELETE FROM Config WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // An id with no row deletes nothing and raises no error.
        _stmt.bindLong(1, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column is an integer or text, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
      if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    private fun getTextOrNull(statement: SQLiteStatement, index: Int): String? =
        if (statement.isNull(index)) null else statement.getText(index)
  }
}
