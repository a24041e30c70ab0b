package com.dorrimex.yemek.Items;

/**
 * Holder for one organisation or unit as the server lists it: id, name and short name.
 */
public class OrganizasyonItem {
    private Long id;
    private String adi;
    private String kisaAdi;

    public OrganizasyonItem(Long id, String adi, String kisaAdi) {
        this.id = id;
        this.adi = adi;
        this.kisaAdi = kisaAdi;
    }

    public Long getId() {
        return id;
    }
}
