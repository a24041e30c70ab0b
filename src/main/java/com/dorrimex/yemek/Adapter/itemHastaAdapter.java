package com.dorrimex.yemek.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrimex.yemek.Items.HastaItem;
import com.dorrimex.yemek.R;

import java.util.List;

/**
 * Row views are built from item_hasta_list, one per HastaItem in the list.
 */
public class itemHastaAdapter extends RootBaseAdapter {

    /**
     * The base class keeps its context private, so this class keeps its own copy for the inflater.
     */
    private Context context=null;
    private List<HastaItem> hastaListe;



    public itemHastaAdapter(Context context, List<HastaItem> hastaListe) {
        // The super call runs first and applies the stored language before this adapter builds any
        // rows.
        super(context);
        this.context=context;
        this.hastaListe = hastaListe;
    }

    @Override
    public int getCount() {
        // Row count follows the list held by reference, read fresh on each call.
        return hastaListe.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id stops pointing at the same item once the list changes
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View hastaView;
        // Recycled rows keep their old text and colours, so every field below is written again on
        // each call.
        if (convertView == null) // if it's not recycled, initialize some attributes
        {
            LayoutInflater hastaInflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            hastaView = hastaInflater.inflate(R.layout.item_hasta_list, parent, false);
        }
        else
        {
            hastaView = convertView;
        }

        TextView txtIslemNoAdiSoyadi = hastaView.findViewById(R.id.txtIslemNoAdiSoyadi);
        // The two values are joined with two spaces, so islemNo "12" and adiSoyadi "A B" give "12
        // A B"; a null value is written out as the text "null".
        txtIslemNoAdiSoyadi.setText(Html.fromHtml(hastaListe.get(position).getIslemNo() + "  " + hastaListe.get(position).getAdiSoyadi()));

        TextView txtDiyetAdi = hastaView.findViewById(R.id.txtDiyetAdi);
        // Values go through Html.fromHtml, so any HTML markup inside the stored text is rendered
        // rather than shown as raw text.
        txtDiyetAdi.setText(Html.fromHtml(hastaListe.get(position).getDiyetAdi()));

        TextView txtOgunDurum = hastaView.findViewById(R.id.txtOgunDurum);
        txtOgunDurum.setText(Html.fromHtml(hastaListe.get(position).getOgunDurum()));

        TextView txtTepsiDurum = hastaView.findViewById(R.id.txtTepsiDurum);
        txtTepsiDurum.setText(Html.fromHtml(hastaListe.get(position).getTepsiDurum()));

        TextView txtTipKatOda = hastaView.findViewById(R.id.txtTipKatOda);
        // This view shows the item's ogun value.
        txtTipKatOda.setText(Html.fromHtml(hastaListe.get(position).getOgun()));





        txtIslemNoAdiSoyadi.setTextColor(Color.parseColor("#757575"));
        // diyetAdi gets its own colour, while the other four text views share one grey.
        txtDiyetAdi.setTextColor(Color.parseColor("#41188B"));
        txtTepsiDurum.setTextColor(Color.parseColor("#757575"));
        txtOgunDurum.setTextColor(Color.parseColor("#757575"));
        txtTipKatOda.setTextColor(Color.parseColor("#757575"));

        return hastaView;
    }
}
