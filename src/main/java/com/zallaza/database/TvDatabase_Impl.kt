/*
 * Provides the concrete Room database behind TvDatabase, with four tables: Config, History, Keep
 * and Site. Room calls createOpenDelegate to get the object that creates the tables in a new file,
 * checks the on-disk schema each time the database opens, and runs hooks around migrations.
 * createInvalidationTracker names the same four tables for change tracking, and the delegate's
 * onOpen starts that tracker. Each DAO getter returns one implementation per database instance,
 * built on first use and bound to this database.
 */
package com.zallaza.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.zallaza.database.dao.ConfigDao
import com.zallaza.database.dao.ConfigDao_Impl
import com.zallaza.database.dao.HistoryDao
import com.zallaza.database.dao.HistoryDao_Impl
import com.zallaza.database.dao.KeepDao
import com.zallaza.database.dao.KeepDao_Impl
import com.zallaza.database.dao.SiteDao
import com.zallaza.database.dao.SiteDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class TvDatabase_Impl : TvDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized mode, so concurrent first calls to getConfigDao still
   * build exactly one ConfigDao_Impl, and later calls reuse it. The other three DAO fields below
   * follow the same pattern.
   */
  private val _configDao: Lazy<ConfigDao> = lazy {
    ConfigDao_Impl(this)
  }

  private val _historyDao: Lazy<HistoryDao> = lazy {
    HistoryDao_Impl(this)
  }

  private val _siteDao: Lazy<SiteDao> = lazy {
    SiteDao_Impl(this)
  }

  private val _keepDao: Lazy<KeepDao> = lazy {
    KeepDao_Impl(this)
  }

  /**
   * The first constructor argument is the schema version, 2. The first hash is also written into
   * room_master_table by createAllTables, so a file created here carries the same identity hash
   * this delegate passes to Room.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "290c5f1780150eb72c339c2223fb2578", "4efde5907b734a91a0c53d825df862ca") {
      // Every statement uses IF NOT EXISTS, so running this on a file that already has some of the
      // tables does not fail. Config and Site get AUTOINCREMENT integer ids, while History and
      // Keep are keyed by their TEXT `key` column.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `url` TEXT, `json` TEXT, `name` TEXT, `home` TEXT, `parse` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `History` (`key` TEXT NOT NULL, `vodPic` TEXT, `vodName` TEXT, `vodFlag` TEXT, `vodRemarks` TEXT, `episodeUrl` TEXT, `revSort` INTEGER, `revPlay` INTEGER, `createTime` INTEGER, `opening` INTEGER, `ending` INTEGER, `position` INTEGER, `duration` INTEGER, `speed` REAL, `player` INTEGER, `scale` INTEGER, `cid` INTEGER, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Keep` (`key` TEXT NOT NULL, `siteName` TEXT, `vodName` TEXT, `vodPic` TEXT, `createTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `cid` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Site` (`key` TEXT NOT NULL, `name` TEXT, `searchable` INTEGER, `changeable` INTEGER, `recordable` INTEGER, `configId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // INSERT OR REPLACE on the fixed id keeps room_master_table at a single row, even if this
        // runs more than once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '290c5f1780150eb72c339c2223fb2578')")
      }

      // Only the four entity tables are dropped here; room_master_table is not touched by this
      // method.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Config`")
        connection.execSQL("DROP TABLE IF EXISTS `History`")
        connection.execSQL("DROP TABLE IF EXISTS `Keep`")
        connection.execSQL("DROP TABLE IF EXISTS `Site`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts the invalidation tracker on the newly opened connection, which lets later writes to
      // the four tables be reported to observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration and removes FTS sync triggers, so migration steps work on the
      // tables without those triggers attached.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the four tables in a fixed order: Config, History, Keep, then Site. It stops at the
      // first mismatch and returns false with a message showing the expected and found layouts. It
      // returns true only when all four match. For example, if the History table on disk lacks
      // `cid`, the History check fails, and Keep and Site are never read.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, notNull, position in the primary key (0 means
        // not part of it), default value, and origin. Here `id` is the only primary-key column, at
        // position 1.
        _columnsConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfig.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfig.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfig.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfig.put("json", TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfig.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfig.put("home", TableInfo.Column("home", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfig.put("parse", TableInfo.Column("parse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConfig: TableInfo = TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig)
        // Reads the live table's layout through the connection. Equality covers columns, foreign
        // keys and indices, so an extra index on disk would also fail the check.
        val _existingConfig: TableInfo = read(connection, "Config")
        if (!_infoConfig.equals(_existingConfig)) {
          return RoomOpenDelegate.ValidationResult(false,
              "Config(com.zallaza.database.entity.Config).\n Expected:\n" + _infoConfig + "\n Found:\n" +
              _existingConfig)
        }
        val _columnsHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // `key` is NOT NULL and the single primary-key column. All other History columns are
        // nullable, which matches the CREATE statement, where only `key` has NOT NULL.
        _columnsHistory.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("vodPic", TableInfo.Column("vodPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("vodName", TableInfo.Column("vodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("vodFlag", TableInfo.Column("vodFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("vodRemarks", TableInfo.Column("vodRemarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("episodeUrl", TableInfo.Column("episodeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("revSort", TableInfo.Column("revSort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("revPlay", TableInfo.Column("revPlay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("createTime", TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("opening", TableInfo.Column("opening", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("ending", TableInfo.Column("ending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("speed", TableInfo.Column("speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("player", TableInfo.Column("player", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("scale", TableInfo.Column("scale", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("cid", TableInfo.Column("cid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHistory: TableInfo = TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory)
        val _existingHistory: TableInfo = read(connection, "History")
        if (!_infoHistory.equals(_existingHistory)) {
          return RoomOpenDelegate.ValidationResult(false,
              "History(com.zallaza.database.entity.History).\n Expected:\n" + _infoHistory + "\n Found:\n" +
              _existingHistory)
        }
        val _columnsKeep: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsKeep.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeep.put("siteName", TableInfo.Column("siteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeep.put("vodName", TableInfo.Column("vodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeep.put("vodPic", TableInfo.Column("vodPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Unlike History, Keep declares createTime, type and cid as NOT NULL, so the expected
        // notNull flags are true for these three columns.
        _columnsKeep.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeep.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeep.put("cid", TableInfo.Column("cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKeep: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesKeep: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoKeep: TableInfo = TableInfo("Keep", _columnsKeep, _foreignKeysKeep, _indicesKeep)
        val _existingKeep: TableInfo = read(connection, "Keep")
        if (!_infoKeep.equals(_existingKeep)) {
          return RoomOpenDelegate.ValidationResult(false,
              "Keep(com.zallaza.database.entity.Keep).\n Expected:\n" + _infoKeep + "\n Found:\n" +
              _existingKeep)
        }
        val _columnsSite: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // `key` is NOT NULL but has primary-key position 0. The primary key of Site is `id`
        // (position 1), which is declared last in the CREATE statement.
        _columnsSite.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSite.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSite.put("searchable", TableInfo.Column("searchable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSite.put("changeable", TableInfo.Column("changeable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSite.put("recordable", TableInfo.Column("recordable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSite.put("configId", TableInfo.Column("configId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSite.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSite: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSite: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSite: TableInfo = TableInfo("Site", _columnsSite, _foreignKeysSite, _indicesSite)
        val _existingSite: TableInfo = read(connection, "Site")
        if (!_infoSite.equals(_existingSite)) {
          return RoomOpenDelegate.ValidationResult(false,
              "Site(com.zallaza.database.entity.Site).\n Expected:\n" + _infoSite + "\n Found:\n" +
              _existingSite)
        }
        // Reached only after all four tables have passed, so a null message means validation
        // succeeded.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty: no table is tracked through a shadow table, and no view depends on
    // these tables. The tracker therefore watches only the four tables named directly.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Config", "History", "Keep",
        "Site")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room can use this
   * to check that the converters a DAO requires have been supplied.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ConfigDao::class, ConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HistoryDao::class, HistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SiteDao::class, SiteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(KeepDao::class, KeepDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so Room does not ask for any AutoMigrationSpec instances for this
   * database.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list whatever specs are passed in, so any move to a different schema version
   * has to come from migrations supplied elsewhere.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Builds ConfigDao_Impl on the first call and returns that same instance afterwards. The
   * History, Site and Keep getters below behave the same way.
   */
  public override fun getConfigDao(): ConfigDao = _configDao.value

  public override fun getHistoryDao(): HistoryDao = _historyDao.value

  public override fun getSiteDao(): SiteDao = _siteDao.value

  public override fun getKeepDao(): KeepDao = _keepDao.value
}
