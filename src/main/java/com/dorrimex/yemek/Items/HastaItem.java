/*
 * A mutable holder for one row of HastaItem data: a Long id and eleven strings, all set together
 * by the constructor and each open to its own getter and setter. Nothing is checked or converted,
 * so any field can hold null or an empty string, and readers must handle that. The adapters read
 * adiSoyadi, islemNo, diyetAdi, ogunDurum, tepsiDurum and ogun; HastaAdapter calls toString on
 * adiSoyadi and islemNo, so those two must not be null when that adapter binds a row.
 */
package com.dorrimex.yemek.Items;

public class HastaItem {
    /**
     * A boxed Long, so it may be null as well as any numeric value.
     */
    private Long id;
    private String tarih;
    private String aliciTipi;
    private String ogun;
    private String islemNo;
    private String adiSoyadi;
    private String diyetAdi;
    private String kat;
    private String oda;
    private String yatak;
    private String ogunDurum;
    private String tepsiDurum;

    /**
     * All eleven strings share one type and are matched only by position, so swapped arguments
     * still compile and silently store values in the wrong fields; callers must follow this exact
     * order.
     */
    public HastaItem(Long id, String tarih, String aliciTipi, String ogun, String islemNo, String adiSoyadi, String diyetAdi, String kat, String oda, String yatak, String ogunDurum, String tepsiDurum) {
        this.id = id;
        this.tarih = tarih;
        this.aliciTipi = aliciTipi;
        this.ogun = ogun;
        this.islemNo = islemNo;
        this.adiSoyadi = adiSoyadi;
        this.diyetAdi = diyetAdi;
        this.kat = kat;
        this.oda = oda;
        this.yatak = yatak;
        this.ogunDurum = ogunDurum;
        this.tepsiDurum = tepsiDurum;
    }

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

    public String getAliciTipi() {
        return aliciTipi;
    }

    public void setAliciTipi(String aliciTipi) {
        this.aliciTipi = aliciTipi;
    }

    public String getOgun() {
        return ogun;
    }

    public void setOgun(String ogun) {
        this.ogun = ogun;
    }

    public String getIslemNo() {
        return islemNo;
    }

    public void setIslemNo(String islemNo) {
        this.islemNo = islemNo;
    }

    public String getAdiSoyadi() {
        return adiSoyadi;
    }

    public void setAdiSoyadi(String adiSoyadi) {
        this.adiSoyadi = adiSoyadi;
    }

    public String getDiyetAdi() {
        return diyetAdi;
    }

    public void setDiyetAdi(String diyetAdi) {
        this.diyetAdi = diyetAdi;
    }

    public String getKat() {
        return kat;
    }

    public void setKat(String kat) {
        this.kat = kat;
    }

    public String getOda() {
        return oda;
    }

    public void setOda(String oda) {
        this.oda = oda;
    }

    public String getYatak() {
        return yatak;
    }

    public void setYatak(String yatak) {
        this.yatak = yatak;
    }

    public String getOgunDurum() {
        return ogunDurum;
    }

    public void setOgunDurum(String ogunDurum) {
        this.ogunDurum = ogunDurum;
    }

    public String getTepsiDurum() {
        return tepsiDurum;
    }

    public void setTepsiDurum(String tepsiDurum) {
        this.tepsiDurum = tepsiDurum;
    }
}
