/*
 * A Room database implementation for AppDatabase that holds one table, HastaYemek.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the table, drops it for
 * destructive migrations, runs registered callbacks, and checks on open that the table on disk
 * matches the expected columns. Opening stores the database and starts the invalidation tracker,
 * which watches HastaYemek so observers of queries on it are told about changes. clearAllTables
 * deletes every row in a transaction, then checkpoints the write-ahead log and vacuums.
 * hastaYemekDao builds one DAO the first time it is asked for and returns that same instance
 * afterwards.
 */
package com.dorrimex.yemek.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

  /**
   * volatile lets the unlocked first read in hastaYemekDao see a fully built DAO published by
   * another thread.
   */
  private volatile HastaYemekDao _hastaYemekDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 8 is handed to RoomOpenHelper, which compares it with the version stored in
    // the file to choose between creating, migrating or simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list and the map built in onValidateSchema describe the same table; if they
        // differ, validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HastaYemek` (`id` INTEGER, `tarih` TEXT, `aliciTip` INTEGER, `bina` TEXT, `birimAdi` TEXT, `diyetAdi` TEXT, `hastaAdiSoyadi` TEXT, `kat` TEXT, `odaNo` TEXT, `yatisTarihi` TEXT, `yatakNo` TEXT, `yemekler` TEXT, `birimSevkId` INTEGER, `diyetDurum` INTEGER, `diyetId` INTEGER, `durum` INTEGER, `hastaGelisId` INTEGER, `hastaId` INTEGER, `islemNo` INTEGER, `ogun` INTEGER, `ogunDurum` INTEGER, `tepsiDurum` INTEGER, `ogunDurumSend` INTEGER, `tepsiDurumSend` INTEGER, `refakatciTc` TEXT, `ogunBaslangicTarihi` INTEGER, `ogunBitisTarihi` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here is compared on later opens with the hash passed below, so
        // a schema change without a version change is detected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7755f249c258812ec44bf14b3138280f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the table loses all its rows; callbacks are told afterwards so they can react
        // to the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `HastaYemek`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker is set up, since the tracker works on
        // this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Full-text search sync triggers are removed before migration SQL runs so they do not act
        // on tables being changed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHastaYemek = new HashMap<String, TableInfo.Column>(27);
        // Arguments are name, type, not-null flag, primary-key position and default; id is
        // position 1 of the key, every other column is 0, and all accept NULL.
        _columnsHastaYemek.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("tarih", new TableInfo.Column("tarih", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("aliciTip", new TableInfo.Column("aliciTip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("bina", new TableInfo.Column("bina", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("birimAdi", new TableInfo.Column("birimAdi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("diyetAdi", new TableInfo.Column("diyetAdi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("hastaAdiSoyadi", new TableInfo.Column("hastaAdiSoyadi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("kat", new TableInfo.Column("kat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("odaNo", new TableInfo.Column("odaNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("yatisTarihi", new TableInfo.Column("yatisTarihi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("yatakNo", new TableInfo.Column("yatakNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("yemekler", new TableInfo.Column("yemekler", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("birimSevkId", new TableInfo.Column("birimSevkId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("diyetDurum", new TableInfo.Column("diyetDurum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("diyetId", new TableInfo.Column("diyetId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("durum", new TableInfo.Column("durum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("hastaGelisId", new TableInfo.Column("hastaGelisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("hastaId", new TableInfo.Column("hastaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("islemNo", new TableInfo.Column("islemNo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("ogun", new TableInfo.Column("ogun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("ogunDurum", new TableInfo.Column("ogunDurum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("tepsiDurum", new TableInfo.Column("tepsiDurum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("ogunDurumSend", new TableInfo.Column("ogunDurumSend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("tepsiDurumSend", new TableInfo.Column("tepsiDurumSend", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("refakatciTc", new TableInfo.Column("refakatciTc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("ogunBaslangicTarihi", new TableInfo.Column("ogunBaslangicTarihi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHastaYemek.put("ogunBitisTarihi", new TableInfo.Column("ogunBitisTarihi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHastaYemek = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHastaYemek = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHastaYemek = new TableInfo("HastaYemek", _columnsHastaYemek, _foreignKeysHastaYemek, _indicesHastaYemek);
        final TableInfo _existingHastaYemek = TableInfo.read(_db, "HastaYemek");
        // The expected description is compared with what TableInfo.read finds in the file; on
        // mismatch both are put into the message so a developer can see which column differs.
        if (! _infoHastaYemek.equals(_existingHastaYemek)) {
          return new RoomOpenHelper.ValidationResult(false, "HastaYemek(com.dorrimex.yemek.dao.HastaYemek).\n"
                  + " Expected:\n" + _infoHastaYemek + "\n"
                  + " Found:\n" + _existingHastaYemek);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7755f249c258812ec44bf14b3138280f", "43ad3099b833a86c7a54445778d279a2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper does the actual opening.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only HastaYemek is tracked, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HastaYemek");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HastaYemek`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes logged pages into the main file so VACUUM can shrink it; VACUUM
      // cannot run inside a transaction, so it is skipped while an outer transaction is still open
      // after endTransaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs, so Room can check that each one was supplied.
    _typeConvertersMap.put(HastaYemekDao.class, HastaYemekDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HastaYemekDao hastaYemekDao() {
    // The fast path skips the lock; the second null check inside synchronized stops two threads
    // that both saw null from each creating a DAO.
    if (_hastaYemekDao != null) {
      return _hastaYemekDao;
    } else {
      synchronized(this) {
        if(_hastaYemekDao == null) {
          _hastaYemekDao = new HastaYemekDao_Impl(this);
        }
        return _hastaYemekDao;
      }
    }
  }
}
