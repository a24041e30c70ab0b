/*
 * Defines the Room entity for the hasta_yemek table, one object per row, with public fields that
 * Room reads and writes directly, plus plain getter and setter pairs for callers. HastaYemekDao
 * filters and updates rows by these column names, so renaming a field changes the column and
 * breaks its queries. The two Timestamp fields go through TimestampConverter and are stored as
 * epoch milliseconds. Only DAO code changes the integer status columns in bulk, and it moves them
 * between fixed codes.
 */
package com.dorrimex.yemek.dao;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.sql.Timestamp;

/**
 * The table name is written literally into every HastaYemekDao query, so both must change
 * together.
 */
@Entity(tableName = "hasta_yemek")
public class HastaYemek {
    @PrimaryKey
    public Long id;
    public Long hastaId;
    public Long hastaGelisId;
    /**
     * Not unique in the schema. HastaYemekDao's status updates touch every row with a given
     * islemNo, and findByIslemNo narrows it only by tarih.
     */
    public Long islemNo;
    public Long diyetId;
    /**
     * Compared for equality in two DAO finders, so the stored code must match exactly what callers
     * pass.
     */
    public Integer ogun;
    public Integer durum;
    public String yemekler;
    public String hastaAdiSoyadi;
    public String diyetAdi;
    public String yatakNo;
    public String odaNo;
    public String bina;
    public String kat;
    public String yatisTarihi;
    public String birimAdi;
    /**
     * findByIdAndKodu compares this column with a Long argument, which SQLite matches by numeric
     * value.
     */
    public Integer aliciTip;
    /**
     * Kept as text and matched by exact string equality in the DAO, so every writer and reader
     * must use the same format. Two representations of the same day will not match.
     */
    public String tarih;
    public Long birimSevkId;
    public Integer diyetDurum;
    /**
     * HastaYemekDao sets 0 to 1 through setOgunDurum, resets 2 to 0 through updateOgunDurum, and
     * lists rows at 2. Other values are left alone by those queries.
     */
    public Integer ogunDurum;
    /**
     * HastaYemekDao sets 0 to 1 through setTepsiDurum, moves 4 to 3 through updateTepsiDurum, and
     * lists rows at 4.
     */
    public Integer tepsiDurum;
    public Integer tepsiDurumSend;
    public Integer ogunDurumSend;

    /**
     * The key for the refakatci lookups in the DAO. No index is declared on it, so those queries
     * scan the table.
     */
    public String refakatciTc;

    /**
     * The converter is applied only to this field, so the column holds a nullable integer in
     * milliseconds. DAO queries sort on it in descending order, so a row with a null value comes
     * last.
     */
    @TypeConverters(TimestampConverter.class)
    public Timestamp ogunBaslangicTarihi;

    @TypeConverters(TimestampConverter.class)
    public Timestamp ogunBitisTarihi;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }

    public Integer getAliciTip() {
        return aliciTip;
    }

    public void setAliciTip(Integer aliciTip) {
        this.aliciTip = aliciTip;
    }

    public String getBina() {
        return bina;
    }

    public void setBina(String bina) {
        this.bina = bina;
    }

    public String getBirimAdi() {
        return birimAdi;
    }

    public void setBirimAdi(String birimAdi) {
        this.birimAdi = birimAdi;
    }

    public String getDiyetAdi() {
        return diyetAdi;
    }

    public void setDiyetAdi(String diyetAdi) {
        this.diyetAdi = diyetAdi;
    }

    public String getHastaAdiSoyadi() {
        return hastaAdiSoyadi;
    }

    public void setHastaAdiSoyadi(String hastaAdiSoyadi) {
        this.hastaAdiSoyadi = hastaAdiSoyadi;
    }

    public String getKat() {
        return kat;
    }

    public void setKat(String kat) {
        this.kat = kat;
    }

    public String getOdaNo() {
        return odaNo;
    }

    public void setOdaNo(String odaNo) {
        this.odaNo = odaNo;
    }

    public String getYatisTarihi() {
        return yatisTarihi;
    }

    public void setYatisTarihi(String yatisTarihi) {
        this.yatisTarihi = yatisTarihi;
    }

    public String getYatakNo() {
        return yatakNo;
    }

    public void setYatakNo(String yatakNo) {
        this.yatakNo = yatakNo;
    }

    public String getYemekler() {
        return yemekler;
    }

    public void setYemekler(String yemekler) {
        this.yemekler = yemekler;
    }

    public Long getBirimSevkId() {
        return birimSevkId;
    }

    public void setBirimSevkId(Long birimSevkId) {
        this.birimSevkId = birimSevkId;
    }

    public Integer getDiyetDurum() {
        return diyetDurum;
    }

    public void setDiyetDurum(Integer diyetDurum) {
        this.diyetDurum = diyetDurum;
    }

    public Long getDiyetId() {
        return diyetId;
    }

    public void setDiyetId(Long diyetId) {
        this.diyetId = diyetId;
    }

    public Integer getDurum() {
        return durum;
    }

    public void setDurum(Integer durum) {
        this.durum = durum;
    }

    public Long getHastaGelisId() {
        return hastaGelisId;
    }

    public void setHastaGelisId(Long hastaGelisId) {
        this.hastaGelisId = hastaGelisId;
    }

    public Long getHastaId() {
        return hastaId;
    }

    public void setHastaId(Long hastaId) {
        this.hastaId = hastaId;
    }

    public Long getIslemNo() {
        return islemNo;
    }

    public void setIslemNo(Long islemNo) {
        this.islemNo = islemNo;
    }

    public Integer getOgun() {
        return ogun;
    }

    public void setOgun(Integer ogun) {
        this.ogun = ogun;
    }

    public Integer getOgunDurum() {
        return ogunDurum;
    }

    public void setOgunDurum(Integer ogunDurum) {
        this.ogunDurum = ogunDurum;
    }

    public Integer getTepsiDurum() {
        return tepsiDurum;
    }

    public void setTepsiDurum(Integer tepsiDurum) {
        this.tepsiDurum = tepsiDurum;
    }

    public Integer getOgunDurumSend() {
        return ogunDurumSend;
    }

    public void setOgunDurumSend(Integer ogunDurumSend) {
        this.ogunDurumSend = ogunDurumSend;
    }

    public Integer getTepsiDurumSend() {
        return tepsiDurumSend;
    }

    public void setTepsiDurumSend(Integer tepsiDurumSend) {
        this.tepsiDurumSend = tepsiDurumSend;
    }

    public Timestamp getOgunBaslangicTarihi() {
        return ogunBaslangicTarihi;
    }

    public void setOgunBaslangicTarihi(Timestamp ogunBaslangicTarihi) {
        this.ogunBaslangicTarihi = ogunBaslangicTarihi;
    }

    public Timestamp getOgunBitisTarihi() {
        return ogunBitisTarihi;
    }

    public void setOgunBitisTarihi(Timestamp ogunBitisTarihi) {
        this.ogunBitisTarihi = ogunBitisTarihi;
    }

    public String getRefakatciTc() {
        return refakatciTc;
    }

    public void setRefakatciTc(String refakatciTc) {
        this.refakatciTc = refakatciTc;
    }
}
