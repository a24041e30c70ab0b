/*
 * A mutable holder of one result: a Long id, an islemNo, a tarih and three durum strings, all set
 * by the constructor and each with a getter and setter. No value is checked, so any field may be
 * null.
 */
package com.dorrimex.yemek.Items;

public class hastaHaricSonucItem {
    private Long id;
    private String islemNo;
    private String tarih;
    private String durum1;
    private String durum2;
    private String durum3;

    /**
     * The five strings are matched by position only, so callers must pass them in this exact
     * order.
     */
    public hastaHaricSonucItem(Long id, String islemNo, String tarih, String durum1, String durum2, String durum3) {
        this.id = id;
        this.islemNo = islemNo;
        this.tarih = tarih;
        this.durum1 = durum1;
        this.durum2 = durum2;
        this.durum3 = durum3;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIslemNo() {
        return islemNo;
    }

    public void setIslemNo(String islemNo) {
        this.islemNo = islemNo;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }

    public String getDurum1() {
        return durum1;
    }

    public void setDurum1(String durum1) {
        this.durum1 = durum1;
    }

    public String getDurum2() {
        return durum2;
    }

    public void setDurum2(String durum2) {
        this.durum2 = durum2;
    }

    public String getDurum3() {
        return durum3;
    }

    public void setDurum3(String durum3) {
        this.durum3 = durum3;
    }
}
