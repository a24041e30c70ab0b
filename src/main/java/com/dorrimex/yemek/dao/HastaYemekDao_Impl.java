/*
 * Stores and reads HastaYemek rows in a Room-managed SQLite table, mapping each of its 27 columns
 * to the field of the same name and back. The constructor builds one insert adapter, one delete
 * adapter and four one-column UPDATE statements. The write methods reuse these, and each write
 * runs in its own transaction. Each read binds its arguments into a pooled query, walks the cursor
 * and copies every column, turning SQL NULL into Java null. The four flag updates drive the two
 * pending lists: a row enters getOgunVerildiList after setOgunDurum and leaves it after
 * updateOgunDurum, and it enters getTepsiVerildiList only once setOgunDurum, setTepsiDurum and
 * updateOgunDurum have all run, leaving it after updateTepsiDurum.
 */
package com.dorrimex.yemek.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements HastaYemekDao against a single RoomDatabase. Every method is synchronous, runs on the
 * calling thread and blocks it until its database work ends. The DAO holds no row data of its own;
 * all state lives in the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HastaYemekDao_Impl implements HastaYemekDao {
  // The database that every statement below compiles against and whose transactions wrap every
  // write. The adapters and shared statements built in the constructor all keep a reference to
  // this same instance.
  private final RoomDatabase __db;

  // Binds a whole HastaYemek to the 27-placeholder INSERT. It is created once and reused by every
  // insertAll call, so its SQL and bind order must stay in step for the life of the DAO.
  private final EntityInsertionAdapter<HastaYemek> __insertionAdapterOfHastaYemek;

  // Binds only the id of a HastaYemek, so deletes built on it match rows by that single column.
  private final EntityDeletionOrUpdateAdapter<HastaYemek> __deletionAdapterOfHastaYemek;

  // Reusable compiled statement that sets one row's ogunDurum to 1. Its counterpart for the send
  // flag is __preparedStmtOfUpdateOgunDurum.
  private final SharedSQLiteStatement __preparedStmtOfSetOgunDurum;

  // Reusable compiled statement that sets one row's tepsiDurum to 1. It is the second of the three
  // flags getTepsiVerildiList requires.
  private final SharedSQLiteStatement __preparedStmtOfSetTepsiDurum;

  // Reusable statement for ogunDurumSend. Setting it to 1 takes a row out of getOgunVerildiList
  // and is one of the conditions for getTepsiVerildiList.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOgunDurum;

  // Reusable statement for tepsiDurumSend. It is the only write here that takes a row back out of
  // getTepsiVerildiList.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTepsiDurum;

  // Builds all six reusable statements up front. Their SQL text is only requested when a statement
  // is first acquired, so constructing the DAO does not touch the database.
  public HastaYemekDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHastaYemek = new EntityInsertionAdapter<HastaYemek>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions that bind uses below: id is 1, tarih is
        // 2, and so on up to ogunBitisTarihi at 27. Adding or moving a column means adding a
        // placeholder and renumbering every later bind index; otherwise values land in the wrong
        // columns. OR ABORT makes a constraint conflict, such as a duplicate key, fail with an
        // exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `HastaYemek` (`id`,`tarih`,`aliciTip`,`bina`,`birimAdi`,`diyetAdi`,`hastaAdiSoyadi`,`kat`,`odaNo`,`yatisTarihi`,`yatakNo`,`yemekler`,`birimSevkId`,`diyetDurum`,`diyetId`,`durum`,`hastaGelisId`,`hastaId`,`islemNo`,`ogun`,`ogunDurum`,`tepsiDurum`,`ogunDurumSend`,`tepsiDurumSend`,`refakatciTc`,`ogunBaslangicTarihi`,`ogunBitisTarihi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HastaYemek value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.tarih == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tarih);
        }
        if (value.aliciTip == null) {
          stmt.bindNull(3);
        } else {
          // aliciTip is an Integer that is widened to long for bindLong. findByIslemNo later
          // selects rows with it equal to 1, and findByRefekatTc selects rows with it equal to 2.
          stmt.bindLong(3, value.aliciTip);
        }
        if (value.bina == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bina);
        }
        if (value.birimAdi == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.birimAdi);
        }
        if (value.diyetAdi == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.diyetAdi);
        }
        if (value.hastaAdiSoyadi == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.hastaAdiSoyadi);
        }
        if (value.kat == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.kat);
        }
        if (value.odaNo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.odaNo);
        }
        if (value.yatisTarihi == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.yatisTarihi);
        }
        if (value.yatakNo == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.yatakNo);
        }
        if (value.yemekler == null) {
          stmt.bindNull(12);
        } else {
          // yemekler is stored as plain text exactly as the field holds it; nothing here parses or
          // validates its content.
          stmt.bindString(12, value.yemekler);
        }
        if (value.birimSevkId == null) {
          stmt.bindNull(13);
        } else {
          // birimSevkId and the other Long ids bind directly as 64-bit values, so no range is lost
          // on the way in.
          stmt.bindLong(13, value.birimSevkId);
        }
        if (value.diyetDurum == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.diyetDurum);
        }
        if (value.diyetId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.diyetId);
        }
        if (value.durum == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.durum);
        }
        if (value.hastaGelisId == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.hastaGelisId);
        }
        if (value.hastaId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.hastaId);
        }
        if (value.islemNo == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.islemNo);
        }
        if (value.ogun == null) {
          stmt.bindNull(20);
        } else {
          // ogun is written as a plain integer. findByIslemNoOrRefakatOgun later matches it by
          // exact equality.
          stmt.bindLong(20, value.ogun);
        }
        if (value.ogunDurum == null) {
          stmt.bindNull(21);
        } else {
          // The four status flags are written exactly as the entity holds them. An insert can
          // therefore create a row that is already inside, or already outside, the pending lists
          // read by getOgunVerildiList and getTepsiVerildiList.
          stmt.bindLong(21, value.ogunDurum);
        }
        if (value.tepsiDurum == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.tepsiDurum);
        }
        if (value.ogunDurumSend == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.ogunDurumSend);
        }
        if (value.tepsiDurumSend == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.tepsiDurumSend);
        }
        if (value.refakatciTc == null) {
          stmt.bindNull(25);
        } else {
          // refakatciTc is stored as text. findByRefekatTc and the two combined lookups compare it
          // with exact string equality, with no trimming or case folding.
          stmt.bindString(25, value.refakatciTc);
        }
        final Long _tmp;
        // The start date passes through TimestampConverter.dateToTimestamp, and a null result is
        // bound as NULL. The stored number is what findByIslemNoOrRefakatAndOgun later compares
        // with its window bounds.
        _tmp = TimestampConverter.dateToTimestamp(value.ogunBaslangicTarihi);
        if (_tmp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp);
        }
        final Long _tmp_1;
        // Same conversion for the end of the window. It is bound last, at position 27, matching
        // the final column in the INSERT list.
        _tmp_1 = TimestampConverter.dateToTimestamp(value.ogunBitisTarihi);
        if (_tmp_1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_1);
        }
      }
    };
    // Delete adapter that works from a full entity but uses only its id.
    this.__deletionAdapterOfHastaYemek = new EntityDeletionOrUpdateAdapter<HastaYemek>(__db) {
      @Override
      public String createQuery() {
        // Only id takes part, so every other field of the passed object is ignored. Two objects
        // with the same id delete the same row.
        return "DELETE FROM `HastaYemek` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HastaYemek value) {
        // A null id binds NULL. Since id = NULL is never true in SQL, the delete removes nothing
        // instead of failing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // Only id is bound. The value 1 is part of the SQL text, so this statement can never set the
    // flag back to 0.
    this.__preparedStmtOfSetOgunDurum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE HastaYemek SET ogunDurum = 1 WHERE id = ?";
        return _query;
      }
    };
    // Same shape as the ogunDurum statement but for tepsiDurum. It does not require ogunDurum to
    // be set first; getTepsiVerildiList checks both flags on read.
    this.__preparedStmtOfSetTepsiDurum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE HastaYemek SET tepsiDurum = 1 WHERE id = ?";
        return _query;
      }
    };
    // Sets ogunDurumSend to 1. This takes the row out of getOgunVerildiList and is a precondition
    // for it to appear in getTepsiVerildiList.
    this.__preparedStmtOfUpdateOgunDurum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE HastaYemek SET ogunDurumSend = 1 WHERE id = ?";
        return _query;
      }
    };
    // Sets tepsiDurumSend to 1, the step that takes a row out of getTepsiVerildiList. None of this
    // class's methods sets any of the four flags back to 0.
    this.__preparedStmtOfUpdateTepsiDurum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE HastaYemek SET tepsiDurumSend = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final HastaYemek... hastaYemek) {
    // Room's guard against calling this blocking method while a suspending transaction is active;
    // in that case it throws instead of running the insert.
    __db.assertNotSuspendingTransaction();
    // A single transaction covers the whole varargs array. For example, if three entities are
    // passed and the second conflicts, the exception skips setTransactionSuccessful and
    // endTransaction rolls back the first one as well.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the INSERT once for each array element, in array order. An
      // empty array runs no INSERT and commits an empty transaction.
      __insertionAdapterOfHastaYemek.insert(hastaYemek);
      // Reached only when every insert has succeeded. Without this call endTransaction would roll
      // back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, and commits only if the success flag was set. Leaving it
      // out would leave the connection inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HastaYemek hastaYemek) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but the count is discarded, so the caller
      // cannot tell whether any row existed.
      __deletionAdapterOfHastaYemek.handle(hastaYemek);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setOgunDurum(final Long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which must be handed back in finally. The argument is
    // bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOgunDurum.acquire();
    int _argIndex = 1;
    // A null id binds NULL. Since id = NULL matches no row, the update silently affects nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, but it is dropped here, so callers
      // get no signal about whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs even when the update throws, so the shared statement is never left checked out for
      // later calls.
      __preparedStmtOfSetOgunDurum.release(_stmt);
    }
  }

  @Override
  public void setTepsiDurum(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTepsiDurum.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // As in setOgunDurum, the number of affected rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the shared statement back after the transaction has ended, whether it committed or
      // rolled back.
      __preparedStmtOfSetTepsiDurum.release(_stmt);
    }
  }

  @Override
  public void updateOgunDurum(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOgunDurum.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The update runs in its own transaction, so marking several ids takes one transaction per
      // call rather than one for the whole batch.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally for the same reason as in setOgunDurum: a throw must not leave the
      // statement checked out.
      __preparedStmtOfUpdateOgunDurum.release(_stmt);
    }
  }

  @Override
  public void updateTepsiDurum(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTepsiDurum.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // An unmatched or null id changes zero rows, and the method returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released last, after endTransaction, on every path out of the method.
      __preparedStmtOfUpdateTepsiDurum.release(_stmt);
    }
  }

  @Override
  public List<HastaYemek> getAll() {
    final String _sql = "SELECT * FROM HastaYemek";
    // Pooled query declared with 0 arguments, matching the SQL, which has no placeholders. It must
    // be released in finally so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor exactly as the query returns it, and null means no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop. If a column is missing from
      // the table, getColumnIndexOrThrow throws, so the table and these 27 names must stay in
      // step.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTarih = CursorUtil.getColumnIndexOrThrow(_cursor, "tarih");
      final int _cursorIndexOfAliciTip = CursorUtil.getColumnIndexOrThrow(_cursor, "aliciTip");
      final int _cursorIndexOfBina = CursorUtil.getColumnIndexOrThrow(_cursor, "bina");
      final int _cursorIndexOfBirimAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "birimAdi");
      final int _cursorIndexOfDiyetAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetAdi");
      final int _cursorIndexOfHastaAdiSoyadi = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaAdiSoyadi");
      final int _cursorIndexOfKat = CursorUtil.getColumnIndexOrThrow(_cursor, "kat");
      final int _cursorIndexOfOdaNo = CursorUtil.getColumnIndexOrThrow(_cursor, "odaNo");
      final int _cursorIndexOfYatisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "yatisTarihi");
      final int _cursorIndexOfYatakNo = CursorUtil.getColumnIndexOrThrow(_cursor, "yatakNo");
      final int _cursorIndexOfYemekler = CursorUtil.getColumnIndexOrThrow(_cursor, "yemekler");
      final int _cursorIndexOfBirimSevkId = CursorUtil.getColumnIndexOrThrow(_cursor, "birimSevkId");
      final int _cursorIndexOfDiyetDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetDurum");
      final int _cursorIndexOfDiyetId = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetId");
      final int _cursorIndexOfDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "durum");
      final int _cursorIndexOfHastaGelisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaGelisId");
      final int _cursorIndexOfHastaId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaId");
      final int _cursorIndexOfIslemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "islemNo");
      final int _cursorIndexOfOgun = CursorUtil.getColumnIndexOrThrow(_cursor, "ogun");
      final int _cursorIndexOfOgunDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurum");
      final int _cursorIndexOfTepsiDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurum");
      final int _cursorIndexOfOgunDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurumSend");
      final int _cursorIndexOfTepsiDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurumSend");
      final int _cursorIndexOfRefakatciTc = CursorUtil.getColumnIndexOrThrow(_cursor, "refakatciTc");
      final int _cursorIndexOfOgunBaslangicTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBaslangicTarihi");
      final int _cursorIndexOfOgunBitisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBitisTarihi");
      // getCount sizes the list to the number of rows, so adding elements never triggers a resize.
      final List<HastaYemek> _result = new ArrayList<HastaYemek>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HastaYemek _item;
        _item = new HastaYemek();
        final Long _tmpId;
        // isNull is checked before getLong because the result of getLong on a NULL column is
        // implementation-defined. Without this check, a NULL id could come back as a number
        // instead of null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfTarih)) {
          _item.tarih = null;
        } else {
          // String columns go straight into the field. The wrapper-typed columns use a temporary
          // only to hold the null-or-value choice before assigning it.
          _item.tarih = _cursor.getString(_cursorIndexOfTarih);
        }
        final Integer _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfAliciTip)) {
          _tmpAliciTip = null;
        } else {
          // aliciTip is read with getInt because the field is an Integer, mirroring the bindLong
          // used on insert.
          _tmpAliciTip = _cursor.getInt(_cursorIndexOfAliciTip);
        }
        _item.aliciTip = _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfBina)) {
          _item.bina = null;
        } else {
          _item.bina = _cursor.getString(_cursorIndexOfBina);
        }
        if (_cursor.isNull(_cursorIndexOfBirimAdi)) {
          _item.birimAdi = null;
        } else {
          _item.birimAdi = _cursor.getString(_cursorIndexOfBirimAdi);
        }
        if (_cursor.isNull(_cursorIndexOfDiyetAdi)) {
          _item.diyetAdi = null;
        } else {
          _item.diyetAdi = _cursor.getString(_cursorIndexOfDiyetAdi);
        }
        if (_cursor.isNull(_cursorIndexOfHastaAdiSoyadi)) {
          _item.hastaAdiSoyadi = null;
        } else {
          _item.hastaAdiSoyadi = _cursor.getString(_cursorIndexOfHastaAdiSoyadi);
        }
        if (_cursor.isNull(_cursorIndexOfKat)) {
          _item.kat = null;
        } else {
          _item.kat = _cursor.getString(_cursorIndexOfKat);
        }
        if (_cursor.isNull(_cursorIndexOfOdaNo)) {
          _item.odaNo = null;
        } else {
          _item.odaNo = _cursor.getString(_cursorIndexOfOdaNo);
        }
        if (_cursor.isNull(_cursorIndexOfYatisTarihi)) {
          _item.yatisTarihi = null;
        } else {
          _item.yatisTarihi = _cursor.getString(_cursorIndexOfYatisTarihi);
        }
        if (_cursor.isNull(_cursorIndexOfYatakNo)) {
          _item.yatakNo = null;
        } else {
          _item.yatakNo = _cursor.getString(_cursorIndexOfYatakNo);
        }
        if (_cursor.isNull(_cursorIndexOfYemekler)) {
          _item.yemekler = null;
        } else {
          _item.yemekler = _cursor.getString(_cursorIndexOfYemekler);
        }
        final Long _tmpBirimSevkId;
        if (_cursor.isNull(_cursorIndexOfBirimSevkId)) {
          _tmpBirimSevkId = null;
        } else {
          _tmpBirimSevkId = _cursor.getLong(_cursorIndexOfBirimSevkId);
        }
        _item.birimSevkId = _tmpBirimSevkId;
        final Integer _tmpDiyetDurum;
        if (_cursor.isNull(_cursorIndexOfDiyetDurum)) {
          _tmpDiyetDurum = null;
        } else {
          // The Integer columns diyetDurum, durum, ogun and the four flags are all read the same
          // way, so NULL is kept distinct from 0 throughout.
          _tmpDiyetDurum = _cursor.getInt(_cursorIndexOfDiyetDurum);
        }
        _item.diyetDurum = _tmpDiyetDurum;
        final Long _tmpDiyetId;
        if (_cursor.isNull(_cursorIndexOfDiyetId)) {
          _tmpDiyetId = null;
        } else {
          _tmpDiyetId = _cursor.getLong(_cursorIndexOfDiyetId);
        }
        _item.diyetId = _tmpDiyetId;
        final Integer _tmpDurum;
        if (_cursor.isNull(_cursorIndexOfDurum)) {
          _tmpDurum = null;
        } else {
          _tmpDurum = _cursor.getInt(_cursorIndexOfDurum);
        }
        _item.durum = _tmpDurum;
        final Long _tmpHastaGelisId;
        if (_cursor.isNull(_cursorIndexOfHastaGelisId)) {
          _tmpHastaGelisId = null;
        } else {
          _tmpHastaGelisId = _cursor.getLong(_cursorIndexOfHastaGelisId);
        }
        _item.hastaGelisId = _tmpHastaGelisId;
        final Long _tmpHastaId;
        if (_cursor.isNull(_cursorIndexOfHastaId)) {
          _tmpHastaId = null;
        } else {
          _tmpHastaId = _cursor.getLong(_cursorIndexOfHastaId);
        }
        _item.hastaId = _tmpHastaId;
        final Long _tmpIslemNo;
        if (_cursor.isNull(_cursorIndexOfIslemNo)) {
          _tmpIslemNo = null;
        } else {
          _tmpIslemNo = _cursor.getLong(_cursorIndexOfIslemNo);
        }
        _item.islemNo = _tmpIslemNo;
        final Integer _tmpOgun;
        if (_cursor.isNull(_cursorIndexOfOgun)) {
          _tmpOgun = null;
        } else {
          _tmpOgun = _cursor.getInt(_cursorIndexOfOgun);
        }
        _item.ogun = _tmpOgun;
        final Integer _tmpOgunDurum;
        if (_cursor.isNull(_cursorIndexOfOgunDurum)) {
          _tmpOgunDurum = null;
        } else {
          _tmpOgunDurum = _cursor.getInt(_cursorIndexOfOgunDurum);
        }
        _item.ogunDurum = _tmpOgunDurum;
        final Integer _tmpTepsiDurum;
        if (_cursor.isNull(_cursorIndexOfTepsiDurum)) {
          _tmpTepsiDurum = null;
        } else {
          _tmpTepsiDurum = _cursor.getInt(_cursorIndexOfTepsiDurum);
        }
        _item.tepsiDurum = _tmpTepsiDurum;
        final Integer _tmpOgunDurumSend;
        if (_cursor.isNull(_cursorIndexOfOgunDurumSend)) {
          _tmpOgunDurumSend = null;
        } else {
          // The send flags are read back exactly as stored, so a row that never had
          // updateOgunDurum run can show null here rather than 0.
          _tmpOgunDurumSend = _cursor.getInt(_cursorIndexOfOgunDurumSend);
        }
        _item.ogunDurumSend = _tmpOgunDurumSend;
        final Integer _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfTepsiDurumSend)) {
          _tmpTepsiDurumSend = null;
        } else {
          _tmpTepsiDurumSend = _cursor.getInt(_cursorIndexOfTepsiDurumSend);
        }
        _item.tepsiDurumSend = _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfRefakatciTc)) {
          _item.refakatciTc = null;
        } else {
          _item.refakatciTc = _cursor.getString(_cursorIndexOfRefakatciTc);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOgunBaslangicTarihi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOgunBaslangicTarihi);
        }
        // The stored long is turned back into the field's type by
        // TimestampConverter.fromTimestamp. The isNull check first keeps a NULL column as a null
        // Long before conversion.
        _item.ogunBaslangicTarihi = TimestampConverter.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOgunBitisTarihi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOgunBitisTarihi);
        }
        _item.ogunBitisTarihi = TimestampConverter.fromTimestamp(_tmp_1);
        // Each row produces one new object, so changing an element in the list never affects the
        // database until it is written back.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if a read throws. After release,
      // _statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HastaYemek findById(final Long id) {
    final String _sql = "SELECT * FROM HastaYemek where id = ?";
    // The argument count 1 matches the single placeholder, which is bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since id = NULL never holds, findById(null) returns null rather than a
    // row whose id is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the lookup with the bound query; the cursor is closed in finally once the result is
    // built.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves the same 27 names as getAll, because SELECT * returns every column. A schema
      // change must be applied to every method that repeats this block.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTarih = CursorUtil.getColumnIndexOrThrow(_cursor, "tarih");
      final int _cursorIndexOfAliciTip = CursorUtil.getColumnIndexOrThrow(_cursor, "aliciTip");
      final int _cursorIndexOfBina = CursorUtil.getColumnIndexOrThrow(_cursor, "bina");
      final int _cursorIndexOfBirimAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "birimAdi");
      final int _cursorIndexOfDiyetAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetAdi");
      final int _cursorIndexOfHastaAdiSoyadi = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaAdiSoyadi");
      final int _cursorIndexOfKat = CursorUtil.getColumnIndexOrThrow(_cursor, "kat");
      final int _cursorIndexOfOdaNo = CursorUtil.getColumnIndexOrThrow(_cursor, "odaNo");
      final int _cursorIndexOfYatisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "yatisTarihi");
      final int _cursorIndexOfYatakNo = CursorUtil.getColumnIndexOrThrow(_cursor, "yatakNo");
      final int _cursorIndexOfYemekler = CursorUtil.getColumnIndexOrThrow(_cursor, "yemekler");
      final int _cursorIndexOfBirimSevkId = CursorUtil.getColumnIndexOrThrow(_cursor, "birimSevkId");
      final int _cursorIndexOfDiyetDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetDurum");
      final int _cursorIndexOfDiyetId = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetId");
      final int _cursorIndexOfDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "durum");
      final int _cursorIndexOfHastaGelisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaGelisId");
      final int _cursorIndexOfHastaId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaId");
      final int _cursorIndexOfIslemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "islemNo");
      final int _cursorIndexOfOgun = CursorUtil.getColumnIndexOrThrow(_cursor, "ogun");
      final int _cursorIndexOfOgunDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurum");
      final int _cursorIndexOfTepsiDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurum");
      final int _cursorIndexOfOgunDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurumSend");
      final int _cursorIndexOfTepsiDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurumSend");
      final int _cursorIndexOfRefakatciTc = CursorUtil.getColumnIndexOrThrow(_cursor, "refakatciTc");
      final int _cursorIndexOfOgunBaslangicTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBaslangicTarihi");
      final int _cursorIndexOfOgunBitisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBitisTarihi");
      final HastaYemek _result;
      // If moveToFirst returns false there is no matching row, and the result becomes null below.
      // Any later rows are never read.
      if(_cursor.moveToFirst()) {
        _result = new HastaYemek();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfTarih)) {
          _result.tarih = null;
        } else {
          _result.tarih = _cursor.getString(_cursorIndexOfTarih);
        }
        final Integer _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfAliciTip)) {
          _tmpAliciTip = null;
        } else {
          _tmpAliciTip = _cursor.getInt(_cursorIndexOfAliciTip);
        }
        _result.aliciTip = _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfBina)) {
          _result.bina = null;
        } else {
          _result.bina = _cursor.getString(_cursorIndexOfBina);
        }
        if (_cursor.isNull(_cursorIndexOfBirimAdi)) {
          _result.birimAdi = null;
        } else {
          _result.birimAdi = _cursor.getString(_cursorIndexOfBirimAdi);
        }
        if (_cursor.isNull(_cursorIndexOfDiyetAdi)) {
          _result.diyetAdi = null;
        } else {
          _result.diyetAdi = _cursor.getString(_cursorIndexOfDiyetAdi);
        }
        if (_cursor.isNull(_cursorIndexOfHastaAdiSoyadi)) {
          _result.hastaAdiSoyadi = null;
        } else {
          _result.hastaAdiSoyadi = _cursor.getString(_cursorIndexOfHastaAdiSoyadi);
        }
        if (_cursor.isNull(_cursorIndexOfKat)) {
          _result.kat = null;
        } else {
          _result.kat = _cursor.getString(_cursorIndexOfKat);
        }
        if (_cursor.isNull(_cursorIndexOfOdaNo)) {
          _result.odaNo = null;
        } else {
          _result.odaNo = _cursor.getString(_cursorIndexOfOdaNo);
        }
        if (_cursor.isNull(_cursorIndexOfYatisTarihi)) {
          _result.yatisTarihi = null;
        } else {
          _result.yatisTarihi = _cursor.getString(_cursorIndexOfYatisTarihi);
        }
        if (_cursor.isNull(_cursorIndexOfYatakNo)) {
          _result.yatakNo = null;
        } else {
          _result.yatakNo = _cursor.getString(_cursorIndexOfYatakNo);
        }
        if (_cursor.isNull(_cursorIndexOfYemekler)) {
          _result.yemekler = null;
        } else {
          _result.yemekler = _cursor.getString(_cursorIndexOfYemekler);
        }
        final Long _tmpBirimSevkId;
        if (_cursor.isNull(_cursorIndexOfBirimSevkId)) {
          _tmpBirimSevkId = null;
        } else {
          _tmpBirimSevkId = _cursor.getLong(_cursorIndexOfBirimSevkId);
        }
        _result.birimSevkId = _tmpBirimSevkId;
        final Integer _tmpDiyetDurum;
        if (_cursor.isNull(_cursorIndexOfDiyetDurum)) {
          _tmpDiyetDurum = null;
        } else {
          _tmpDiyetDurum = _cursor.getInt(_cursorIndexOfDiyetDurum);
        }
        _result.diyetDurum = _tmpDiyetDurum;
        final Long _tmpDiyetId;
        if (_cursor.isNull(_cursorIndexOfDiyetId)) {
          _tmpDiyetId = null;
        } else {
          _tmpDiyetId = _cursor.getLong(_cursorIndexOfDiyetId);
        }
        _result.diyetId = _tmpDiyetId;
        final Integer _tmpDurum;
        if (_cursor.isNull(_cursorIndexOfDurum)) {
          _tmpDurum = null;
        } else {
          _tmpDurum = _cursor.getInt(_cursorIndexOfDurum);
        }
        _result.durum = _tmpDurum;
        final Long _tmpHastaGelisId;
        if (_cursor.isNull(_cursorIndexOfHastaGelisId)) {
          _tmpHastaGelisId = null;
        } else {
          _tmpHastaGelisId = _cursor.getLong(_cursorIndexOfHastaGelisId);
        }
        _result.hastaGelisId = _tmpHastaGelisId;
        final Long _tmpHastaId;
        if (_cursor.isNull(_cursorIndexOfHastaId)) {
          _tmpHastaId = null;
        } else {
          _tmpHastaId = _cursor.getLong(_cursorIndexOfHastaId);
        }
        _result.hastaId = _tmpHastaId;
        final Long _tmpIslemNo;
        if (_cursor.isNull(_cursorIndexOfIslemNo)) {
          _tmpIslemNo = null;
        } else {
          _tmpIslemNo = _cursor.getLong(_cursorIndexOfIslemNo);
        }
        _result.islemNo = _tmpIslemNo;
        final Integer _tmpOgun;
        if (_cursor.isNull(_cursorIndexOfOgun)) {
          _tmpOgun = null;
        } else {
          _tmpOgun = _cursor.getInt(_cursorIndexOfOgun);
        }
        _result.ogun = _tmpOgun;
        final Integer _tmpOgunDurum;
        if (_cursor.isNull(_cursorIndexOfOgunDurum)) {
          _tmpOgunDurum = null;
        } else {
          _tmpOgunDurum = _cursor.getInt(_cursorIndexOfOgunDurum);
        }
        _result.ogunDurum = _tmpOgunDurum;
        final Integer _tmpTepsiDurum;
        if (_cursor.isNull(_cursorIndexOfTepsiDurum)) {
          _tmpTepsiDurum = null;
        } else {
          _tmpTepsiDurum = _cursor.getInt(_cursorIndexOfTepsiDurum);
        }
        _result.tepsiDurum = _tmpTepsiDurum;
        final Integer _tmpOgunDurumSend;
        if (_cursor.isNull(_cursorIndexOfOgunDurumSend)) {
          _tmpOgunDurumSend = null;
        } else {
          _tmpOgunDurumSend = _cursor.getInt(_cursorIndexOfOgunDurumSend);
        }
        _result.ogunDurumSend = _tmpOgunDurumSend;
        final Integer _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfTepsiDurumSend)) {
          _tmpTepsiDurumSend = null;
        } else {
          _tmpTepsiDurumSend = _cursor.getInt(_cursorIndexOfTepsiDurumSend);
        }
        _result.tepsiDurumSend = _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfRefakatciTc)) {
          _result.refakatciTc = null;
        } else {
          _result.refakatciTc = _cursor.getString(_cursorIndexOfRefakatciTc);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOgunBaslangicTarihi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOgunBaslangicTarihi);
        }
        // Dates are restored through the same converter used on insert, so a value written by
        // insertAll reads back the same way here.
        _result.ogunBaslangicTarihi = TimestampConverter.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOgunBitisTarihi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOgunBitisTarihi);
        }
        _result.ogunBitisTarihi = TimestampConverter.fromTimestamp(_tmp_1);
      } else {
        // Null signals "not found" to the caller, who must check for it before reading any field.
        _result = null;
      }
      // Returned after the mapping above; the finally block still closes the cursor and releases
      // the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HastaYemek findByIslemNo(final Long islemNo, final String tarih) {
    // aliciTip = 1 is fixed in the SQL. Rows with aliciTip 2 or NULL are never returned, even when
    // islemNo and tarih match.
    final String _sql = "SELECT * FROM HastaYemek where islemNo = ? and tarih = ? and aliciTip = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (islemNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, islemNo);
    }
    // _argIndex is set for each placeholder in SQL order: 1 for islemNo, then 2 for tarih.
    _argIndex = 2;
    // A null tarih binds NULL, and tarih = NULL never holds, so the lookup returns null.
    if (tarih == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tarih);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTarih = CursorUtil.getColumnIndexOrThrow(_cursor, "tarih");
      final int _cursorIndexOfAliciTip = CursorUtil.getColumnIndexOrThrow(_cursor, "aliciTip");
      final int _cursorIndexOfBina = CursorUtil.getColumnIndexOrThrow(_cursor, "bina");
      final int _cursorIndexOfBirimAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "birimAdi");
      final int _cursorIndexOfDiyetAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetAdi");
      final int _cursorIndexOfHastaAdiSoyadi = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaAdiSoyadi");
      final int _cursorIndexOfKat = CursorUtil.getColumnIndexOrThrow(_cursor, "kat");
      final int _cursorIndexOfOdaNo = CursorUtil.getColumnIndexOrThrow(_cursor, "odaNo");
      final int _cursorIndexOfYatisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "yatisTarihi");
      final int _cursorIndexOfYatakNo = CursorUtil.getColumnIndexOrThrow(_cursor, "yatakNo");
      final int _cursorIndexOfYemekler = CursorUtil.getColumnIndexOrThrow(_cursor, "yemekler");
      final int _cursorIndexOfBirimSevkId = CursorUtil.getColumnIndexOrThrow(_cursor, "birimSevkId");
      final int _cursorIndexOfDiyetDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetDurum");
      final int _cursorIndexOfDiyetId = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetId");
      final int _cursorIndexOfDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "durum");
      final int _cursorIndexOfHastaGelisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaGelisId");
      final int _cursorIndexOfHastaId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaId");
      final int _cursorIndexOfIslemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "islemNo");
      final int _cursorIndexOfOgun = CursorUtil.getColumnIndexOrThrow(_cursor, "ogun");
      final int _cursorIndexOfOgunDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurum");
      final int _cursorIndexOfTepsiDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurum");
      final int _cursorIndexOfOgunDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurumSend");
      final int _cursorIndexOfTepsiDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurumSend");
      final int _cursorIndexOfRefakatciTc = CursorUtil.getColumnIndexOrThrow(_cursor, "refakatciTc");
      final int _cursorIndexOfOgunBaslangicTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBaslangicTarihi");
      final int _cursorIndexOfOgunBitisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBitisTarihi");
      final HastaYemek _result;
      // Only the first qualifying row is mapped. Since there is no ORDER BY, which row that is is
      // not fixed when more than one qualifies.
      if(_cursor.moveToFirst()) {
        _result = new HastaYemek();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfTarih)) {
          _result.tarih = null;
        } else {
          _result.tarih = _cursor.getString(_cursorIndexOfTarih);
        }
        final Integer _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfAliciTip)) {
          _tmpAliciTip = null;
        } else {
          _tmpAliciTip = _cursor.getInt(_cursorIndexOfAliciTip);
        }
        _result.aliciTip = _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfBina)) {
          _result.bina = null;
        } else {
          _result.bina = _cursor.getString(_cursorIndexOfBina);
        }
        if (_cursor.isNull(_cursorIndexOfBirimAdi)) {
          _result.birimAdi = null;
        } else {
          _result.birimAdi = _cursor.getString(_cursorIndexOfBirimAdi);
        }
        if (_cursor.isNull(_cursorIndexOfDiyetAdi)) {
          _result.diyetAdi = null;
        } else {
          _result.diyetAdi = _cursor.getString(_cursorIndexOfDiyetAdi);
        }
        if (_cursor.isNull(_cursorIndexOfHastaAdiSoyadi)) {
          _result.hastaAdiSoyadi = null;
        } else {
          _result.hastaAdiSoyadi = _cursor.getString(_cursorIndexOfHastaAdiSoyadi);
        }
        if (_cursor.isNull(_cursorIndexOfKat)) {
          _result.kat = null;
        } else {
          _result.kat = _cursor.getString(_cursorIndexOfKat);
        }
        if (_cursor.isNull(_cursorIndexOfOdaNo)) {
          _result.odaNo = null;
        } else {
          _result.odaNo = _cursor.getString(_cursorIndexOfOdaNo);
        }
        if (_cursor.isNull(_cursorIndexOfYatisTarihi)) {
          _result.yatisTarihi = null;
        } else {
          _result.yatisTarihi = _cursor.getString(_cursorIndexOfYatisTarihi);
        }
        if (_cursor.isNull(_cursorIndexOfYatakNo)) {
          _result.yatakNo = null;
        } else {
          _result.yatakNo = _cursor.getString(_cursorIndexOfYatakNo);
        }
        if (_cursor.isNull(_cursorIndexOfYemekler)) {
          _result.yemekler = null;
        } else {
          _result.yemekler = _cursor.getString(_cursorIndexOfYemekler);
        }
        final Long _tmpBirimSevkId;
        if (_cursor.isNull(_cursorIndexOfBirimSevkId)) {
          _tmpBirimSevkId = null;
        } else {
          _tmpBirimSevkId = _cursor.getLong(_cursorIndexOfBirimSevkId);
        }
        _result.birimSevkId = _tmpBirimSevkId;
        final Integer _tmpDiyetDurum;
        if (_cursor.isNull(_cursorIndexOfDiyetDurum)) {
          _tmpDiyetDurum = null;
        } else {
          _tmpDiyetDurum = _cursor.getInt(_cursorIndexOfDiyetDurum);
        }
        _result.diyetDurum = _tmpDiyetDurum;
        final Long _tmpDiyetId;
        if (_cursor.isNull(_cursorIndexOfDiyetId)) {
          _tmpDiyetId = null;
        } else {
          _tmpDiyetId = _cursor.getLong(_cursorIndexOfDiyetId);
        }
        _result.diyetId = _tmpDiyetId;
        final Integer _tmpDurum;
        if (_cursor.isNull(_cursorIndexOfDurum)) {
          _tmpDurum = null;
        } else {
          _tmpDurum = _cursor.getInt(_cursorIndexOfDurum);
        }
        _result.durum = _tmpDurum;
        final Long _tmpHastaGelisId;
        if (_cursor.isNull(_cursorIndexOfHastaGelisId)) {
          _tmpHastaGelisId = null;
        } else {
          _tmpHastaGelisId = _cursor.getLong(_cursorIndexOfHastaGelisId);
        }
        _result.hastaGelisId = _tmpHastaGelisId;
        final Long _tmpHastaId;
        if (_cursor.isNull(_cursorIndexOfHastaId)) {
          _tmpHastaId = null;
        } else {
          _tmpHastaId = _cursor.getLong(_cursorIndexOfHastaId);
        }
        _result.hastaId = _tmpHastaId;
        final Long _tmpIslemNo;
        if (_cursor.isNull(_cursorIndexOfIslemNo)) {
          _tmpIslemNo = null;
        } else {
          _tmpIslemNo = _cursor.getLong(_cursorIndexOfIslemNo);
        }
        _result.islemNo = _tmpIslemNo;
        final Integer _tmpOgun;
        if (_cursor.isNull(_cursorIndexOfOgun)) {
          _tmpOgun = null;
        } else {
          _tmpOgun = _cursor.getInt(_cursorIndexOfOgun);
        }
        _result.ogun = _tmpOgun;
        final Integer _tmpOgunDurum;
        if (_cursor.isNull(_cursorIndexOfOgunDurum)) {
          _tmpOgunDurum = null;
        } else {
          _tmpOgunDurum = _cursor.getInt(_cursorIndexOfOgunDurum);
        }
        _result.ogunDurum = _tmpOgunDurum;
        final Integer _tmpTepsiDurum;
        if (_cursor.isNull(_cursorIndexOfTepsiDurum)) {
          _tmpTepsiDurum = null;
        } else {
          _tmpTepsiDurum = _cursor.getInt(_cursorIndexOfTepsiDurum);
        }
        _result.tepsiDurum = _tmpTepsiDurum;
        final Integer _tmpOgunDurumSend;
        if (_cursor.isNull(_cursorIndexOfOgunDurumSend)) {
          _tmpOgunDurumSend = null;
        } else {
          _tmpOgunDurumSend = _cursor.getInt(_cursorIndexOfOgunDurumSend);
        }
        _result.ogunDurumSend = _tmpOgunDurumSend;
        final Integer _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfTepsiDurumSend)) {
          _tmpTepsiDurumSend = null;
        } else {
          _tmpTepsiDurumSend = _cursor.getInt(_cursorIndexOfTepsiDurumSend);
        }
        _result.tepsiDurumSend = _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfRefakatciTc)) {
          _result.refakatciTc = null;
        } else {
          _result.refakatciTc = _cursor.getString(_cursorIndexOfRefakatciTc);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOgunBaslangicTarihi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOgunBaslangicTarihi);
        }
        // Same date restoration as the other lookups, kept in step with dateToTimestamp on insert.
        _result.ogunBaslangicTarihi = TimestampConverter.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOgunBitisTarihi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOgunBitisTarihi);
        }
        _result.ogunBitisTarihi = TimestampConverter.fromTimestamp(_tmp_1);
      } else {
        // Reached when no row has this islemNo for this tarih with aliciTip 1.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HastaYemek findByRefekatTc(final String refakatciTc, final String tarih) {
    // The fixed aliciTip = 2 keeps this search apart from findByIslemNo. A row with a matching
    // refakatciTc but aliciTip 1 is not returned.
    final String _sql = "SELECT * FROM HastaYemek where refakatciTc = ? and tarih = ? and aliciTip = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (refakatciTc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refakatciTc);
    }
    // Second placeholder, tarih, compared as exact text as in findByIslemNo.
    _argIndex = 2;
    if (tarih == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tarih);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTarih = CursorUtil.getColumnIndexOrThrow(_cursor, "tarih");
      final int _cursorIndexOfAliciTip = CursorUtil.getColumnIndexOrThrow(_cursor, "aliciTip");
      final int _cursorIndexOfBina = CursorUtil.getColumnIndexOrThrow(_cursor, "bina");
      final int _cursorIndexOfBirimAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "birimAdi");
      final int _cursorIndexOfDiyetAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetAdi");
      final int _cursorIndexOfHastaAdiSoyadi = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaAdiSoyadi");
      final int _cursorIndexOfKat = CursorUtil.getColumnIndexOrThrow(_cursor, "kat");
      final int _cursorIndexOfOdaNo = CursorUtil.getColumnIndexOrThrow(_cursor, "odaNo");
      final int _cursorIndexOfYatisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "yatisTarihi");
      final int _cursorIndexOfYatakNo = CursorUtil.getColumnIndexOrThrow(_cursor, "yatakNo");
      final int _cursorIndexOfYemekler = CursorUtil.getColumnIndexOrThrow(_cursor, "yemekler");
      final int _cursorIndexOfBirimSevkId = CursorUtil.getColumnIndexOrThrow(_cursor, "birimSevkId");
      final int _cursorIndexOfDiyetDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetDurum");
      final int _cursorIndexOfDiyetId = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetId");
      final int _cursorIndexOfDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "durum");
      final int _cursorIndexOfHastaGelisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaGelisId");
      final int _cursorIndexOfHastaId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaId");
      final int _cursorIndexOfIslemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "islemNo");
      final int _cursorIndexOfOgun = CursorUtil.getColumnIndexOrThrow(_cursor, "ogun");
      final int _cursorIndexOfOgunDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurum");
      final int _cursorIndexOfTepsiDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurum");
      final int _cursorIndexOfOgunDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurumSend");
      final int _cursorIndexOfTepsiDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurumSend");
      final int _cursorIndexOfRefakatciTc = CursorUtil.getColumnIndexOrThrow(_cursor, "refakatciTc");
      final int _cursorIndexOfOgunBaslangicTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBaslangicTarihi");
      final int _cursorIndexOfOgunBitisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBitisTarihi");
      final HastaYemek _result;
      // The first matching row wins. Any further rows for the same refakatciTc and tarih are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new HastaYemek();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfTarih)) {
          _result.tarih = null;
        } else {
          _result.tarih = _cursor.getString(_cursorIndexOfTarih);
        }
        final Integer _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfAliciTip)) {
          _tmpAliciTip = null;
        } else {
          _tmpAliciTip = _cursor.getInt(_cursorIndexOfAliciTip);
        }
        _result.aliciTip = _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfBina)) {
          _result.bina = null;
        } else {
          _result.bina = _cursor.getString(_cursorIndexOfBina);
        }
        if (_cursor.isNull(_cursorIndexOfBirimAdi)) {
          _result.birimAdi = null;
        } else {
          _result.birimAdi = _cursor.getString(_cursorIndexOfBirimAdi);
        }
        if (_cursor.isNull(_cursorIndexOfDiyetAdi)) {
          _result.diyetAdi = null;
        } else {
          _result.diyetAdi = _cursor.getString(_cursorIndexOfDiyetAdi);
        }
        if (_cursor.isNull(_cursorIndexOfHastaAdiSoyadi)) {
          _result.hastaAdiSoyadi = null;
        } else {
          _result.hastaAdiSoyadi = _cursor.getString(_cursorIndexOfHastaAdiSoyadi);
        }
        if (_cursor.isNull(_cursorIndexOfKat)) {
          _result.kat = null;
        } else {
          _result.kat = _cursor.getString(_cursorIndexOfKat);
        }
        if (_cursor.isNull(_cursorIndexOfOdaNo)) {
          _result.odaNo = null;
        } else {
          _result.odaNo = _cursor.getString(_cursorIndexOfOdaNo);
        }
        if (_cursor.isNull(_cursorIndexOfYatisTarihi)) {
          _result.yatisTarihi = null;
        } else {
          _result.yatisTarihi = _cursor.getString(_cursorIndexOfYatisTarihi);
        }
        if (_cursor.isNull(_cursorIndexOfYatakNo)) {
          _result.yatakNo = null;
        } else {
          _result.yatakNo = _cursor.getString(_cursorIndexOfYatakNo);
        }
        if (_cursor.isNull(_cursorIndexOfYemekler)) {
          _result.yemekler = null;
        } else {
          _result.yemekler = _cursor.getString(_cursorIndexOfYemekler);
        }
        final Long _tmpBirimSevkId;
        if (_cursor.isNull(_cursorIndexOfBirimSevkId)) {
          _tmpBirimSevkId = null;
        } else {
          _tmpBirimSevkId = _cursor.getLong(_cursorIndexOfBirimSevkId);
        }
        _result.birimSevkId = _tmpBirimSevkId;
        final Integer _tmpDiyetDurum;
        if (_cursor.isNull(_cursorIndexOfDiyetDurum)) {
          _tmpDiyetDurum = null;
        } else {
          _tmpDiyetDurum = _cursor.getInt(_cursorIndexOfDiyetDurum);
        }
        _result.diyetDurum = _tmpDiyetDurum;
        final Long _tmpDiyetId;
        if (_cursor.isNull(_cursorIndexOfDiyetId)) {
          _tmpDiyetId = null;
        } else {
          _tmpDiyetId = _cursor.getLong(_cursorIndexOfDiyetId);
        }
        _result.diyetId = _tmpDiyetId;
        final Integer _tmpDurum;
        if (_cursor.isNull(_cursorIndexOfDurum)) {
          _tmpDurum = null;
        } else {
          _tmpDurum = _cursor.getInt(_cursorIndexOfDurum);
        }
        _result.durum = _tmpDurum;
        final Long _tmpHastaGelisId;
        if (_cursor.isNull(_cursorIndexOfHastaGelisId)) {
          _tmpHastaGelisId = null;
        } else {
          _tmpHastaGelisId = _cursor.getLong(_cursorIndexOfHastaGelisId);
        }
        _result.hastaGelisId = _tmpHastaGelisId;
        final Long _tmpHastaId;
        if (_cursor.isNull(_cursorIndexOfHastaId)) {
          _tmpHastaId = null;
        } else {
          _tmpHastaId = _cursor.getLong(_cursorIndexOfHastaId);
        }
        _result.hastaId = _tmpHastaId;
        final Long _tmpIslemNo;
        if (_cursor.isNull(_cursorIndexOfIslemNo)) {
          _tmpIslemNo = null;
        } else {
          _tmpIslemNo = _cursor.getLong(_cursorIndexOfIslemNo);
        }
        _result.islemNo = _tmpIslemNo;
        final Integer _tmpOgun;
        if (_cursor.isNull(_cursorIndexOfOgun)) {
          _tmpOgun = null;
        } else {
          _tmpOgun = _cursor.getInt(_cursorIndexOfOgun);
        }
        _result.ogun = _tmpOgun;
        final Integer _tmpOgunDurum;
        if (_cursor.isNull(_cursorIndexOfOgunDurum)) {
          _tmpOgunDurum = null;
        } else {
          _tmpOgunDurum = _cursor.getInt(_cursorIndexOfOgunDurum);
        }
        _result.ogunDurum = _tmpOgunDurum;
        final Integer _tmpTepsiDurum;
        if (_cursor.isNull(_cursorIndexOfTepsiDurum)) {
          _tmpTepsiDurum = null;
        } else {
          _tmpTepsiDurum = _cursor.getInt(_cursorIndexOfTepsiDurum);
        }
        _result.tepsiDurum = _tmpTepsiDurum;
        final Integer _tmpOgunDurumSend;
        if (_cursor.isNull(_cursorIndexOfOgunDurumSend)) {
          _tmpOgunDurumSend = null;
        } else {
          _tmpOgunDurumSend = _cursor.getInt(_cursorIndexOfOgunDurumSend);
        }
        _result.ogunDurumSend = _tmpOgunDurumSend;
        final Integer _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfTepsiDurumSend)) {
          _tmpTepsiDurumSend = null;
        } else {
          _tmpTepsiDurumSend = _cursor.getInt(_cursorIndexOfTepsiDurumSend);
        }
        _result.tepsiDurumSend = _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfRefakatciTc)) {
          _result.refakatciTc = null;
        } else {
          _result.refakatciTc = _cursor.getString(_cursorIndexOfRefakatciTc);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOgunBaslangicTarihi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOgunBaslangicTarihi);
        }
        _result.ogunBaslangicTarihi = TimestampConverter.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOgunBitisTarihi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOgunBitisTarihi);
        }
        _result.ogunBitisTarihi = TimestampConverter.fromTimestamp(_tmp_1);
      } else {
        // Null when no aliciTip 2 row has this refakatciTc on this tarih.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HastaYemek findByIslemNoOrRefakatAndOgun(final Long islemNo, final String refakatciTc,
      final String tarih, final Long ogunBaslangic, final Long ogunBitis,
      final Integer aliciTip) {
    // With islemNo null, the first test is NULL and the row must match refakatciTc instead, and
    // the reverse also holds. A row stored with start 1000 and end 2000 matches ogunBaslangic 1500
    // with ogunBitis 1500, but not with ogunBitis 2500, because 2000 >= 2500 fails. Rows with a
    // NULL start or end never match.
    final String _sql = "SELECT * FROM HastaYemek where (islemNo = ? or refakatciTc = ?) and tarih = ? and ogunBaslangicTarihi <= ? and ogunBitisTarihi >= ? and aliciTip = ?";
    // Six arguments, bound below in placeholder order: islemNo, refakatciTc, tarih, ogunBaslangic,
    // ogunBitis, aliciTip.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (islemNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, islemNo);
    }
    _argIndex = 2;
    if (refakatciTc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refakatciTc);
    }
    _argIndex = 3;
    if (tarih == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tarih);
    }
    _argIndex = 4;
    // ogunBaslangic is bound as a raw long. It must be in the same unit that
    // TimestampConverter.dateToTimestamp produced when the row was written, or the comparisons run
    // against unrelated numbers.
    if (ogunBaslangic == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ogunBaslangic);
    }
    _argIndex = 5;
    // ogunBitis is compared with the row's end. Passing a later value than ogunBaslangic asks for
    // a stored window that covers the whole range, not just one instant.
    if (ogunBitis == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ogunBitis);
    }
    _argIndex = 6;
    // A null aliciTip binds NULL. Since aliciTip = NULL never holds, the call returns null
    // whatever the other arguments are.
    if (aliciTip == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, aliciTip);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTarih = CursorUtil.getColumnIndexOrThrow(_cursor, "tarih");
      final int _cursorIndexOfAliciTip = CursorUtil.getColumnIndexOrThrow(_cursor, "aliciTip");
      final int _cursorIndexOfBina = CursorUtil.getColumnIndexOrThrow(_cursor, "bina");
      final int _cursorIndexOfBirimAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "birimAdi");
      final int _cursorIndexOfDiyetAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetAdi");
      final int _cursorIndexOfHastaAdiSoyadi = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaAdiSoyadi");
      final int _cursorIndexOfKat = CursorUtil.getColumnIndexOrThrow(_cursor, "kat");
      final int _cursorIndexOfOdaNo = CursorUtil.getColumnIndexOrThrow(_cursor, "odaNo");
      final int _cursorIndexOfYatisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "yatisTarihi");
      final int _cursorIndexOfYatakNo = CursorUtil.getColumnIndexOrThrow(_cursor, "yatakNo");
      final int _cursorIndexOfYemekler = CursorUtil.getColumnIndexOrThrow(_cursor, "yemekler");
      final int _cursorIndexOfBirimSevkId = CursorUtil.getColumnIndexOrThrow(_cursor, "birimSevkId");
      final int _cursorIndexOfDiyetDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetDurum");
      final int _cursorIndexOfDiyetId = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetId");
      final int _cursorIndexOfDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "durum");
      final int _cursorIndexOfHastaGelisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaGelisId");
      final int _cursorIndexOfHastaId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaId");
      final int _cursorIndexOfIslemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "islemNo");
      final int _cursorIndexOfOgun = CursorUtil.getColumnIndexOrThrow(_cursor, "ogun");
      final int _cursorIndexOfOgunDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurum");
      final int _cursorIndexOfTepsiDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurum");
      final int _cursorIndexOfOgunDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurumSend");
      final int _cursorIndexOfTepsiDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurumSend");
      final int _cursorIndexOfRefakatciTc = CursorUtil.getColumnIndexOrThrow(_cursor, "refakatciTc");
      final int _cursorIndexOfOgunBaslangicTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBaslangicTarihi");
      final int _cursorIndexOfOgunBitisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBitisTarihi");
      final HastaYemek _result;
      // If one row matches by islemNo and another by refakatciTc, only the first the cursor yields
      // is returned. There is no ORDER BY to decide which one that is.
      if(_cursor.moveToFirst()) {
        _result = new HastaYemek();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfTarih)) {
          _result.tarih = null;
        } else {
          _result.tarih = _cursor.getString(_cursorIndexOfTarih);
        }
        final Integer _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfAliciTip)) {
          _tmpAliciTip = null;
        } else {
          _tmpAliciTip = _cursor.getInt(_cursorIndexOfAliciTip);
        }
        _result.aliciTip = _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfBina)) {
          _result.bina = null;
        } else {
          _result.bina = _cursor.getString(_cursorIndexOfBina);
        }
        if (_cursor.isNull(_cursorIndexOfBirimAdi)) {
          _result.birimAdi = null;
        } else {
          _result.birimAdi = _cursor.getString(_cursorIndexOfBirimAdi);
        }
        if (_cursor.isNull(_cursorIndexOfDiyetAdi)) {
          _result.diyetAdi = null;
        } else {
          _result.diyetAdi = _cursor.getString(_cursorIndexOfDiyetAdi);
        }
        if (_cursor.isNull(_cursorIndexOfHastaAdiSoyadi)) {
          _result.hastaAdiSoyadi = null;
        } else {
          _result.hastaAdiSoyadi = _cursor.getString(_cursorIndexOfHastaAdiSoyadi);
        }
        if (_cursor.isNull(_cursorIndexOfKat)) {
          _result.kat = null;
        } else {
          _result.kat = _cursor.getString(_cursorIndexOfKat);
        }
        if (_cursor.isNull(_cursorIndexOfOdaNo)) {
          _result.odaNo = null;
        } else {
          _result.odaNo = _cursor.getString(_cursorIndexOfOdaNo);
        }
        if (_cursor.isNull(_cursorIndexOfYatisTarihi)) {
          _result.yatisTarihi = null;
        } else {
          _result.yatisTarihi = _cursor.getString(_cursorIndexOfYatisTarihi);
        }
        if (_cursor.isNull(_cursorIndexOfYatakNo)) {
          _result.yatakNo = null;
        } else {
          _result.yatakNo = _cursor.getString(_cursorIndexOfYatakNo);
        }
        if (_cursor.isNull(_cursorIndexOfYemekler)) {
          _result.yemekler = null;
        } else {
          _result.yemekler = _cursor.getString(_cursorIndexOfYemekler);
        }
        final Long _tmpBirimSevkId;
        if (_cursor.isNull(_cursorIndexOfBirimSevkId)) {
          _tmpBirimSevkId = null;
        } else {
          _tmpBirimSevkId = _cursor.getLong(_cursorIndexOfBirimSevkId);
        }
        _result.birimSevkId = _tmpBirimSevkId;
        final Integer _tmpDiyetDurum;
        if (_cursor.isNull(_cursorIndexOfDiyetDurum)) {
          _tmpDiyetDurum = null;
        } else {
          _tmpDiyetDurum = _cursor.getInt(_cursorIndexOfDiyetDurum);
        }
        _result.diyetDurum = _tmpDiyetDurum;
        final Long _tmpDiyetId;
        if (_cursor.isNull(_cursorIndexOfDiyetId)) {
          _tmpDiyetId = null;
        } else {
          _tmpDiyetId = _cursor.getLong(_cursorIndexOfDiyetId);
        }
        _result.diyetId = _tmpDiyetId;
        final Integer _tmpDurum;
        if (_cursor.isNull(_cursorIndexOfDurum)) {
          _tmpDurum = null;
        } else {
          _tmpDurum = _cursor.getInt(_cursorIndexOfDurum);
        }
        _result.durum = _tmpDurum;
        final Long _tmpHastaGelisId;
        if (_cursor.isNull(_cursorIndexOfHastaGelisId)) {
          _tmpHastaGelisId = null;
        } else {
          _tmpHastaGelisId = _cursor.getLong(_cursorIndexOfHastaGelisId);
        }
        _result.hastaGelisId = _tmpHastaGelisId;
        final Long _tmpHastaId;
        if (_cursor.isNull(_cursorIndexOfHastaId)) {
          _tmpHastaId = null;
        } else {
          _tmpHastaId = _cursor.getLong(_cursorIndexOfHastaId);
        }
        _result.hastaId = _tmpHastaId;
        final Long _tmpIslemNo;
        if (_cursor.isNull(_cursorIndexOfIslemNo)) {
          _tmpIslemNo = null;
        } else {
          _tmpIslemNo = _cursor.getLong(_cursorIndexOfIslemNo);
        }
        _result.islemNo = _tmpIslemNo;
        final Integer _tmpOgun;
        if (_cursor.isNull(_cursorIndexOfOgun)) {
          _tmpOgun = null;
        } else {
          _tmpOgun = _cursor.getInt(_cursorIndexOfOgun);
        }
        _result.ogun = _tmpOgun;
        final Integer _tmpOgunDurum;
        if (_cursor.isNull(_cursorIndexOfOgunDurum)) {
          _tmpOgunDurum = null;
        } else {
          _tmpOgunDurum = _cursor.getInt(_cursorIndexOfOgunDurum);
        }
        _result.ogunDurum = _tmpOgunDurum;
        final Integer _tmpTepsiDurum;
        if (_cursor.isNull(_cursorIndexOfTepsiDurum)) {
          _tmpTepsiDurum = null;
        } else {
          _tmpTepsiDurum = _cursor.getInt(_cursorIndexOfTepsiDurum);
        }
        _result.tepsiDurum = _tmpTepsiDurum;
        final Integer _tmpOgunDurumSend;
        if (_cursor.isNull(_cursorIndexOfOgunDurumSend)) {
          _tmpOgunDurumSend = null;
        } else {
          _tmpOgunDurumSend = _cursor.getInt(_cursorIndexOfOgunDurumSend);
        }
        _result.ogunDurumSend = _tmpOgunDurumSend;
        final Integer _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfTepsiDurumSend)) {
          _tmpTepsiDurumSend = null;
        } else {
          _tmpTepsiDurumSend = _cursor.getInt(_cursorIndexOfTepsiDurumSend);
        }
        _result.tepsiDurumSend = _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfRefakatciTc)) {
          _result.refakatciTc = null;
        } else {
          _result.refakatciTc = _cursor.getString(_cursorIndexOfRefakatciTc);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOgunBaslangicTarihi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOgunBaslangicTarihi);
        }
        // Restored dates let the caller inspect the window that made this row match.
        _result.ogunBaslangicTarihi = TimestampConverter.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOgunBitisTarihi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOgunBitisTarihi);
        }
        _result.ogunBitisTarihi = TimestampConverter.fromTimestamp(_tmp_1);
      } else {
        // Null when no row covers the window for either key.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HastaYemek findByIslemNoOrRefakatOgun(final Long islemNo, final String refakatciTc,
      final String tarih, final Integer ogun, final Integer aliciTip) {
    // With islemNo 7 and refakatciTc null, a row with islemNo 7 matches. A row whose islemNo is
    // NULL and refakatciTc is set cannot match, because both key tests evaluate to NULL.
    final String _sql = "SELECT * FROM HastaYemek where (islemNo = ? or refakatciTc = ?) and tarih = ? and ogun = ? and aliciTip = ?";
    // Five placeholders, so the pooled query is acquired with 5 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (islemNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, islemNo);
    }
    _argIndex = 2;
    if (refakatciTc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refakatciTc);
    }
    _argIndex = 3;
    if (tarih == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tarih);
    }
    _argIndex = 4;
    // ogun is an Integer widened to long, matching the way insertAll wrote it.
    if (ogun == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ogun);
    }
    _argIndex = 5;
    // A null aliciTip matches nothing here, exactly as in the window-based lookup.
    if (aliciTip == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, aliciTip);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTarih = CursorUtil.getColumnIndexOrThrow(_cursor, "tarih");
      final int _cursorIndexOfAliciTip = CursorUtil.getColumnIndexOrThrow(_cursor, "aliciTip");
      final int _cursorIndexOfBina = CursorUtil.getColumnIndexOrThrow(_cursor, "bina");
      final int _cursorIndexOfBirimAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "birimAdi");
      final int _cursorIndexOfDiyetAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetAdi");
      final int _cursorIndexOfHastaAdiSoyadi = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaAdiSoyadi");
      final int _cursorIndexOfKat = CursorUtil.getColumnIndexOrThrow(_cursor, "kat");
      final int _cursorIndexOfOdaNo = CursorUtil.getColumnIndexOrThrow(_cursor, "odaNo");
      final int _cursorIndexOfYatisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "yatisTarihi");
      final int _cursorIndexOfYatakNo = CursorUtil.getColumnIndexOrThrow(_cursor, "yatakNo");
      final int _cursorIndexOfYemekler = CursorUtil.getColumnIndexOrThrow(_cursor, "yemekler");
      final int _cursorIndexOfBirimSevkId = CursorUtil.getColumnIndexOrThrow(_cursor, "birimSevkId");
      final int _cursorIndexOfDiyetDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetDurum");
      final int _cursorIndexOfDiyetId = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetId");
      final int _cursorIndexOfDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "durum");
      final int _cursorIndexOfHastaGelisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaGelisId");
      final int _cursorIndexOfHastaId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaId");
      final int _cursorIndexOfIslemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "islemNo");
      final int _cursorIndexOfOgun = CursorUtil.getColumnIndexOrThrow(_cursor, "ogun");
      final int _cursorIndexOfOgunDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurum");
      final int _cursorIndexOfTepsiDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurum");
      final int _cursorIndexOfOgunDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurumSend");
      final int _cursorIndexOfTepsiDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurumSend");
      final int _cursorIndexOfRefakatciTc = CursorUtil.getColumnIndexOrThrow(_cursor, "refakatciTc");
      final int _cursorIndexOfOgunBaslangicTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBaslangicTarihi");
      final int _cursorIndexOfOgunBitisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBitisTarihi");
      final HastaYemek _result;
      // Only the first qualifying row is mapped, and any others are left unread.
      if(_cursor.moveToFirst()) {
        _result = new HastaYemek();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfTarih)) {
          _result.tarih = null;
        } else {
          _result.tarih = _cursor.getString(_cursorIndexOfTarih);
        }
        final Integer _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfAliciTip)) {
          _tmpAliciTip = null;
        } else {
          _tmpAliciTip = _cursor.getInt(_cursorIndexOfAliciTip);
        }
        _result.aliciTip = _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfBina)) {
          _result.bina = null;
        } else {
          _result.bina = _cursor.getString(_cursorIndexOfBina);
        }
        if (_cursor.isNull(_cursorIndexOfBirimAdi)) {
          _result.birimAdi = null;
        } else {
          _result.birimAdi = _cursor.getString(_cursorIndexOfBirimAdi);
        }
        if (_cursor.isNull(_cursorIndexOfDiyetAdi)) {
          _result.diyetAdi = null;
        } else {
          _result.diyetAdi = _cursor.getString(_cursorIndexOfDiyetAdi);
        }
        if (_cursor.isNull(_cursorIndexOfHastaAdiSoyadi)) {
          _result.hastaAdiSoyadi = null;
        } else {
          _result.hastaAdiSoyadi = _cursor.getString(_cursorIndexOfHastaAdiSoyadi);
        }
        if (_cursor.isNull(_cursorIndexOfKat)) {
          _result.kat = null;
        } else {
          _result.kat = _cursor.getString(_cursorIndexOfKat);
        }
        if (_cursor.isNull(_cursorIndexOfOdaNo)) {
          _result.odaNo = null;
        } else {
          _result.odaNo = _cursor.getString(_cursorIndexOfOdaNo);
        }
        if (_cursor.isNull(_cursorIndexOfYatisTarihi)) {
          _result.yatisTarihi = null;
        } else {
          _result.yatisTarihi = _cursor.getString(_cursorIndexOfYatisTarihi);
        }
        if (_cursor.isNull(_cursorIndexOfYatakNo)) {
          _result.yatakNo = null;
        } else {
          _result.yatakNo = _cursor.getString(_cursorIndexOfYatakNo);
        }
        if (_cursor.isNull(_cursorIndexOfYemekler)) {
          _result.yemekler = null;
        } else {
          _result.yemekler = _cursor.getString(_cursorIndexOfYemekler);
        }
        final Long _tmpBirimSevkId;
        if (_cursor.isNull(_cursorIndexOfBirimSevkId)) {
          _tmpBirimSevkId = null;
        } else {
          _tmpBirimSevkId = _cursor.getLong(_cursorIndexOfBirimSevkId);
        }
        _result.birimSevkId = _tmpBirimSevkId;
        final Integer _tmpDiyetDurum;
        if (_cursor.isNull(_cursorIndexOfDiyetDurum)) {
          _tmpDiyetDurum = null;
        } else {
          _tmpDiyetDurum = _cursor.getInt(_cursorIndexOfDiyetDurum);
        }
        _result.diyetDurum = _tmpDiyetDurum;
        final Long _tmpDiyetId;
        if (_cursor.isNull(_cursorIndexOfDiyetId)) {
          _tmpDiyetId = null;
        } else {
          _tmpDiyetId = _cursor.getLong(_cursorIndexOfDiyetId);
        }
        _result.diyetId = _tmpDiyetId;
        final Integer _tmpDurum;
        if (_cursor.isNull(_cursorIndexOfDurum)) {
          _tmpDurum = null;
        } else {
          _tmpDurum = _cursor.getInt(_cursorIndexOfDurum);
        }
        _result.durum = _tmpDurum;
        final Long _tmpHastaGelisId;
        if (_cursor.isNull(_cursorIndexOfHastaGelisId)) {
          _tmpHastaGelisId = null;
        } else {
          _tmpHastaGelisId = _cursor.getLong(_cursorIndexOfHastaGelisId);
        }
        _result.hastaGelisId = _tmpHastaGelisId;
        final Long _tmpHastaId;
        if (_cursor.isNull(_cursorIndexOfHastaId)) {
          _tmpHastaId = null;
        } else {
          _tmpHastaId = _cursor.getLong(_cursorIndexOfHastaId);
        }
        _result.hastaId = _tmpHastaId;
        final Long _tmpIslemNo;
        if (_cursor.isNull(_cursorIndexOfIslemNo)) {
          _tmpIslemNo = null;
        } else {
          _tmpIslemNo = _cursor.getLong(_cursorIndexOfIslemNo);
        }
        _result.islemNo = _tmpIslemNo;
        final Integer _tmpOgun;
        if (_cursor.isNull(_cursorIndexOfOgun)) {
          _tmpOgun = null;
        } else {
          _tmpOgun = _cursor.getInt(_cursorIndexOfOgun);
        }
        _result.ogun = _tmpOgun;
        final Integer _tmpOgunDurum;
        if (_cursor.isNull(_cursorIndexOfOgunDurum)) {
          _tmpOgunDurum = null;
        } else {
          _tmpOgunDurum = _cursor.getInt(_cursorIndexOfOgunDurum);
        }
        _result.ogunDurum = _tmpOgunDurum;
        final Integer _tmpTepsiDurum;
        if (_cursor.isNull(_cursorIndexOfTepsiDurum)) {
          _tmpTepsiDurum = null;
        } else {
          _tmpTepsiDurum = _cursor.getInt(_cursorIndexOfTepsiDurum);
        }
        _result.tepsiDurum = _tmpTepsiDurum;
        final Integer _tmpOgunDurumSend;
        if (_cursor.isNull(_cursorIndexOfOgunDurumSend)) {
          _tmpOgunDurumSend = null;
        } else {
          _tmpOgunDurumSend = _cursor.getInt(_cursorIndexOfOgunDurumSend);
        }
        _result.ogunDurumSend = _tmpOgunDurumSend;
        final Integer _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfTepsiDurumSend)) {
          _tmpTepsiDurumSend = null;
        } else {
          _tmpTepsiDurumSend = _cursor.getInt(_cursorIndexOfTepsiDurumSend);
        }
        _result.tepsiDurumSend = _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfRefakatciTc)) {
          _result.refakatciTc = null;
        } else {
          _result.refakatciTc = _cursor.getString(_cursorIndexOfRefakatciTc);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOgunBaslangicTarihi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOgunBaslangicTarihi);
        }
        _result.ogunBaslangicTarihi = TimestampConverter.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOgunBitisTarihi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOgunBitisTarihi);
        }
        _result.ogunBitisTarihi = TimestampConverter.fromTimestamp(_tmp_1);
      } else {
        // Null when no row has this ogun for either key on this tarih.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HastaYemek findByIdAndKodu(final Long id, final Long islemNo) {
    // Both conditions are joined with and, so this never returns more than the row found by
    // findById and may return less.
    final String _sql = "SELECT * FROM HastaYemek where id = ? and islemNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Second placeholder, islemNo, bound as a long after id.
    _argIndex = 2;
    if (islemNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, islemNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTarih = CursorUtil.getColumnIndexOrThrow(_cursor, "tarih");
      final int _cursorIndexOfAliciTip = CursorUtil.getColumnIndexOrThrow(_cursor, "aliciTip");
      final int _cursorIndexOfBina = CursorUtil.getColumnIndexOrThrow(_cursor, "bina");
      final int _cursorIndexOfBirimAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "birimAdi");
      final int _cursorIndexOfDiyetAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetAdi");
      final int _cursorIndexOfHastaAdiSoyadi = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaAdiSoyadi");
      final int _cursorIndexOfKat = CursorUtil.getColumnIndexOrThrow(_cursor, "kat");
      final int _cursorIndexOfOdaNo = CursorUtil.getColumnIndexOrThrow(_cursor, "odaNo");
      final int _cursorIndexOfYatisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "yatisTarihi");
      final int _cursorIndexOfYatakNo = CursorUtil.getColumnIndexOrThrow(_cursor, "yatakNo");
      final int _cursorIndexOfYemekler = CursorUtil.getColumnIndexOrThrow(_cursor, "yemekler");
      final int _cursorIndexOfBirimSevkId = CursorUtil.getColumnIndexOrThrow(_cursor, "birimSevkId");
      final int _cursorIndexOfDiyetDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetDurum");
      final int _cursorIndexOfDiyetId = CursorUtil.getColumnIndexOrThrow(_cursor, "diyetId");
      final int _cursorIndexOfDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "durum");
      final int _cursorIndexOfHastaGelisId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaGelisId");
      final int _cursorIndexOfHastaId = CursorUtil.getColumnIndexOrThrow(_cursor, "hastaId");
      final int _cursorIndexOfIslemNo = CursorUtil.getColumnIndexOrThrow(_cursor, "islemNo");
      final int _cursorIndexOfOgun = CursorUtil.getColumnIndexOrThrow(_cursor, "ogun");
      final int _cursorIndexOfOgunDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurum");
      final int _cursorIndexOfTepsiDurum = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurum");
      final int _cursorIndexOfOgunDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunDurumSend");
      final int _cursorIndexOfTepsiDurumSend = CursorUtil.getColumnIndexOrThrow(_cursor, "tepsiDurumSend");
      final int _cursorIndexOfRefakatciTc = CursorUtil.getColumnIndexOrThrow(_cursor, "refakatciTc");
      final int _cursorIndexOfOgunBaslangicTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBaslangicTarihi");
      final int _cursorIndexOfOgunBitisTarihi = CursorUtil.getColumnIndexOrThrow(_cursor, "ogunBitisTarihi");
      final HastaYemek _result;
      // Only the first row is mapped. The id condition normally narrows the result to one row.
      if(_cursor.moveToFirst()) {
        _result = new HastaYemek();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfTarih)) {
          _result.tarih = null;
        } else {
          _result.tarih = _cursor.getString(_cursorIndexOfTarih);
        }
        final Integer _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfAliciTip)) {
          _tmpAliciTip = null;
        } else {
          _tmpAliciTip = _cursor.getInt(_cursorIndexOfAliciTip);
        }
        _result.aliciTip = _tmpAliciTip;
        if (_cursor.isNull(_cursorIndexOfBina)) {
          _result.bina = null;
        } else {
          _result.bina = _cursor.getString(_cursorIndexOfBina);
        }
        if (_cursor.isNull(_cursorIndexOfBirimAdi)) {
          _result.birimAdi = null;
        } else {
          _result.birimAdi = _cursor.getString(_cursorIndexOfBirimAdi);
        }
        if (_cursor.isNull(_cursorIndexOfDiyetAdi)) {
          _result.diyetAdi = null;
        } else {
          _result.diyetAdi = _cursor.getString(_cursorIndexOfDiyetAdi);
        }
        if (_cursor.isNull(_cursorIndexOfHastaAdiSoyadi)) {
          _result.hastaAdiSoyadi = null;
        } else {
          _result.hastaAdiSoyadi = _cursor.getString(_cursorIndexOfHastaAdiSoyadi);
        }
        if (_cursor.isNull(_cursorIndexOfKat)) {
          _result.kat = null;
        } else {
          _result.kat = _cursor.getString(_cursorIndexOfKat);
        }
        if (_cursor.isNull(_cursorIndexOfOdaNo)) {
          _result.odaNo = null;
        } else {
          _result.odaNo = _cursor.getString(_cursorIndexOfOdaNo);
        }
        if (_cursor.isNull(_cursorIndexOfYatisTarihi)) {
          _result.yatisTarihi = null;
        } else {
          _result.yatisTarihi = _cursor.getString(_cursorIndexOfYatisTarihi);
        }
        if (_cursor.isNull(_cursorIndexOfYatakNo)) {
          _result.yatakNo = null;
        } else {
          _result.yatakNo = _cursor.getString(_cursorIndexOfYatakNo);
        }
        if (_cursor.isNull(_cursorIndexOfYemekler)) {
          _result.yemekler = null;
        } else {
          _result.yemekler = _cursor.getString(_cursorIndexOfYemekler);
        }
        final Long _tmpBirimSevkId;
        if (_cursor.isNull(_cursorIndexOfBirimSevkId)) {
          _tmpBirimSevkId = null;
        } else {
          _tmpBirimSevkId = _cursor.getLong(_cursorIndexOfBirimSevkId);
        }
        _result.birimSevkId = _tmpBirimSevkId;
        final Integer _tmpDiyetDurum;
        if (_cursor.isNull(_cursorIndexOfDiyetDurum)) {
          _tmpDiyetDurum = null;
        } else {
          _tmpDiyetDurum = _cursor.getInt(_cursorIndexOfDiyetDurum);
        }
        _result.diyetDurum = _tmpDiyetDurum;
        final Long _tmpDiyetId;
        if (_cursor.isNull(_cursorIndexOfDiyetId)) {
          _tmpDiyetId = null;
        } else {
          _tmpDiyetId = _cursor.getLong(_cursorIndexOfDiyetId);
        }
        _result.diyetId = _tmpDiyetId;
        final Integer _tmpDurum;
        if (_cursor.isNull(_cursorIndexOfDurum)) {
          _tmpDurum = null;
        } else {
          _tmpDurum = _cursor.getInt(_cursorIndexOfDurum);
        }
        _result.durum = _tmpDurum;
        final Long _tmpHastaGelisId;
        if (_cursor.isNull(_cursorIndexOfHastaGelisId)) {
          _tmpHastaGelisId = null;
        } else {
          _tmpHastaGelisId = _cursor.getLong(_cursorIndexOfHastaGelisId);
        }
        _result.hastaGelisId = _tmpHastaGelisId;
        final Long _tmpHastaId;
        if (_cursor.isNull(_cursorIndexOfHastaId)) {
          _tmpHastaId = null;
        } else {
          _tmpHastaId = _cursor.getLong(_cursorIndexOfHastaId);
        }
        _result.hastaId = _tmpHastaId;
        final Long _tmpIslemNo;
        if (_cursor.isNull(_cursorIndexOfIslemNo)) {
          _tmpIslemNo = null;
        } else {
          _tmpIslemNo = _cursor.getLong(_cursorIndexOfIslemNo);
        }
        _result.islemNo = _tmpIslemNo;
        final Integer _tmpOgun;
        if (_cursor.isNull(_cursorIndexOfOgun)) {
          _tmpOgun = null;
        } else {
          _tmpOgun = _cursor.getInt(_cursorIndexOfOgun);
        }
        _result.ogun = _tmpOgun;
        final Integer _tmpOgunDurum;
        if (_cursor.isNull(_cursorIndexOfOgunDurum)) {
          _tmpOgunDurum = null;
        } else {
          _tmpOgunDurum = _cursor.getInt(_cursorIndexOfOgunDurum);
        }
        _result.ogunDurum = _tmpOgunDurum;
        final Integer _tmpTepsiDurum;
        if (_cursor.isNull(_cursorIndexOfTepsiDurum)) {
          _tmpTepsiDurum = null;
        } else {
          _tmpTepsiDurum = _cursor.getInt(_cursorIndexOfTepsiDurum);
        }
        _result.tepsiDurum = _tmpTepsiDurum;
        final Integer _tmpOgunDurumSend;
        if (_cursor.isNull(_cursorIndexOfOgunDurumSend)) {
          _tmpOgunDurumSend = null;
        } else {
          _tmpOgunDurumSend = _cursor.getInt(_cursorIndexOfOgunDurumSend);
        }
        _result.ogunDurumSend = _tmpOgunDurumSend;
        final Integer _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfTepsiDurumSend)) {
          _tmpTepsiDurumSend = null;
        } else {
          _tmpTepsiDurumSend = _cursor.getInt(_cursorIndexOfTepsiDurumSend);
        }
        _result.tepsiDurumSend = _tmpTepsiDurumSend;
        if (_cursor.isNull(_cursorIndexOfRefakatciTc)) {
          _result.refakatciTc = null;
        } else {
          _result.refakatciTc = _cursor.getString(_cursorIndexOfRefakatciTc);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfOgunBaslangicTarihi)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfOgunBaslangicTarihi);
        }
        _result.ogunBaslangicTarihi = TimestampConverter.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOgunBitisTarihi)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfOgunBitisTarihi);
        }
        _result.ogunBitisTarihi = TimestampConverter.fromTimestamp(_tmp_1);
      } else {
        // Null when the id is absent or its islemNo differs from the argument.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countHastaYemek() {
    final String _sql = "SELECT COUNT(*) from HastaYemek";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in this result. An empty table yields 0 here, not a missing
        // row.
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row at all, and gives 0 so the return value stays
        // defined.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query even when the count is read without error, as in every other
      // read here.
      _statement.release();
    }
  }

  @Override
  public List<HastaYemek> getOgunVerildiList() {
    // The is null test is needed because a row can hold NULL in ogunDurumSend, and ogunDurumSend =
    // 0 alone would skip it. Only id is selected.
    final String _sql = "SELECT id FROM HastaYemek where ogunDurum = 1 and (ogunDurumSend = 0 or ogunDurumSend is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the id column exists in this cursor. Looking up any other column name here would
      // throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<HastaYemek> _result = new ArrayList<HastaYemek>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HastaYemek _item;
        // Each element is a new HastaYemek with only id taken from the row; no other column is
        // read. Use findById when the full row is needed.
        _item = new HastaYemek();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _result.add(_item);
      }
      // For example, after setOgunDurum(5), row 5 is in this list. After updateOgunDurum(5), it is
      // not.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HastaYemek> getTepsiVerildiList() {
    // ogunDurumSend = 1 is tested strictly, so NULL there keeps the row out. Only tepsiDurumSend
    // accepts NULL as "not yet set".
    final String _sql = "SELECT id FROM HastaYemek where ogunDurum = 1 and tepsiDurum = 1 and ogunDurumSend = 1 and (tepsiDurumSend = 0 or tepsiDurumSend is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in getOgunVerildiList, the cursor carries only id, so only that index is resolved.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<HastaYemek> _result = new ArrayList<HastaYemek>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HastaYemek _item;
        // Returned objects carry only id. Their other fields are not read from the table.
        _item = new HastaYemek();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        _result.add(_item);
      }
      // An empty list means no row currently meets all four flag conditions.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no converter instance has to be supplied for this DAO.
  // TimestampConverter is reached only through its static methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
