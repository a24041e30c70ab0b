/*
 * Declares the queries over hasta_yemek, and Room generates the implementation. Single-row finders
 * return null when nothing matches, and otherwise the first row in result order. The update
 * methods change a status only from one specific value, so repeating a call leaves already-moved
 * rows unchanged.
 */
package com.dorrimex.yemek.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
abstract public interface HastaYemekDao {

    /**
     * Under the default abort strategy, a duplicate primary key throws instead of replacing the
     * row.
     */
    @Insert
    void insertAll(HastaYemek... hastaYemek);

    /**
     * Room matches the row by primary key alone, so the other field values do not matter.
     */
    @Delete
    void delete(HastaYemek hastaYemek);

    @Query("SELECT * FROM hasta_yemek WHERE hasta_yemek.id=:id")
    HastaYemek findById(Long id);

    @Query("SELECT * FROM hasta_yemek WHERE hasta_yemek.id=:id AND hasta_yemek.aliciTip=:kodu")
    HastaYemek findByIdAndKodu(Long id, Long kodu);

    @Query("SELECT * FROM hasta_yemek WHERE hasta_yemek.islemNo=:islemNo AND hasta_yemek.tarih=:tarihStr")
    HastaYemek findByIslemNo(Long islemNo, String tarihStr);

    /**
     * When several rows share tc and date, the descending order returns the one with the latest
     * ogunBaslangicTarihi.
     */
    @Query("SELECT * FROM hasta_yemek WHERE hasta_yemek.refakatciTc=:tc AND hasta_yemek.tarih=:tarihStr ORDER BY ogunBaslangicTarihi DESC")
    HastaYemek findByRefekatTc(String tc, String tarihStr);

    @Query("SELECT * FROM hasta_yemek WHERE hasta_yemek.refakatciTc=:tc AND hasta_yemek.tarih=:tarihStr AND hasta_yemek.ogun=:ogun AND hasta_yemek.ogunDurum=:ogunDurum ORDER BY ogunBaslangicTarihi DESC")
    HastaYemek findByIslemNoOrRefakatOgun(Long islemNo, String tc, String tarihStr, Integer ogun, Integer ogunDurum);

    @Query("SELECT * FROM hasta_yemek WHERE hasta_yemek.refakatciTc=:tc AND hasta_yemek.tarih=:tarihStr AND hasta_yemek.hastaGelisId=:hastaGelisId AND hasta_yemek.diyetId=:diyetId AND hasta_yemek.ogun=:ogun ORDER BY ogunBaslangicTarihi DESC")
    HastaYemek findByIslemNoOrRefakatAndOgun(Long islemNo, String tc, String tarihStr, Long hastaGelisId, Long diyetId, Integer ogun);

    @Query("SELECT * FROM hasta_yemek")
    List<HastaYemek> getAll();

    @Query("SELECT count(*) FROM hasta_yemek")
    int countHastaYemek();

    /**
     * Returns the rows that updateOgunDurum later resets.
     */
    @Query("SELECT * FROM hasta_yemek WHERE hasta_yemek.ogunDurum=2")
    List<HastaYemek> getOgunVerildiList();


    @Query("SELECT * FROM hasta_yemek WHERE hasta_yemek.tepsiDurum=4")
    List<HastaYemek> getTepsiVerildiList();

    /**
     * For example, with islemNo 7, rows at ogunDurum 2 become 0, while rows at 0 or 1 stay as they
     * are.
     */
    @Query("UPDATE hasta_yemek SET ogunDurum=0 WHERE hasta_yemek.ogunDurum=2 AND hasta_yemek.islemNo=:islemNo")
    void updateOgunDurum(Long islemNo);

    @Query("UPDATE hasta_yemek SET tepsiDurum=3 WHERE hasta_yemek.tepsiDurum=4 AND hasta_yemek.islemNo=:islemNo")
    void updateTepsiDurum(Long islemNo);


    /**
     * Only rows still at 0 move to 1, so rows already at 2 are not pulled back.
     */
    @Query("UPDATE hasta_yemek SET ogunDurum=1 WHERE ogunDurum=0 AND islemNo=:islemNo")
    void setOgunDurum(Long islemNo);

    @Query("UPDATE hasta_yemek SET tepsiDurum=1 WHERE tepsiDurum=0 AND islemNo=:islemNo")
    void setTepsiDurum(Long islemNo);


}
