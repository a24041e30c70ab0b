/*
 * A list adapter that draws each HastaItem of a given list as one row from the hasta_list_item_3
 * layout, reusing a recycled row when the list hands one in. For each call, getView writes the
 * item's adiSoyadi and islemNo in bold, then empties or hides the row's third text view, its image
 * and its side layout, and sets all three text views to one grey. The row count follows the list's
 * current size and each row id is its position.
 */
package com.dorrimex.yemek.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrimex.yemek.Items.HastaItem;
import com.dorrimex.yemek.R;

import java.util.List;

public class HastaAdapter extends BaseAdapter {

    /**
     * Kept only to reach the layout inflater service when a new row must be built.
     */
    private Context context=null;
    /**
     * Held by reference, not copied, so getCount sees later changes to this list whenever the view
     * asks again.
     */
    private List<HastaItem> hastaSonucList;


    public HastaAdapter(Context c, List<HastaItem> hastaSonucList) {
        context=c;
        this.hastaSonucList = hastaSonucList;
    }

    @Override
    public int getCount() {
        return hastaSonucList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a given id points at a different item once the list is
        // reordered or shortened.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View satirView;
        // A recycled row still carries whatever the last bind left in it, which is why every view
        // below is set again on each call rather than only after inflating.
        if (convertView == null) // if it's not recycled, initialize some attributes
        {
            LayoutInflater satirInflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            satirView = satirInflater.inflate(R.layout.hasta_list_item_3, parent, false);
        }
        else
        {
            satirView = convertView;
        }

        TextView txtSatir1a = satirView.findViewById(R.id.txtSatir1a);
        // The text is wrapped in a bold tag before Html.fromHtml renders it; toString is called on
        // the value, so a null adiSoyadi throws here instead of showing empty text.
        txtSatir1a.setText(Html.fromHtml("<b>"+hastaSonucList.get(position).getAdiSoyadi().toString()+"</>"));
        TextView txtSatir1b = satirView.findViewById(R.id.txtSatir1b);
        txtSatir1b.setText(Html.fromHtml("<b>"+hastaSonucList.get(position).getIslemNo().toString()+"</>"));
        TextView txtSatir3b = satirView.findViewById(R.id.txtSatir3b);
        // Cleared and hidden on every bind so a recycled row cannot show text set for another
        // item.
        txtSatir3b.setText("");
        txtSatir3b.setVisibility(View.GONE);

        ImageView txtKabulDurum = satirView.findViewById(R.id.txtKabulDurum);
        // INVISIBLE keeps the image's space in the layout, unlike GONE used for the other views.
        txtKabulDurum.setVisibility(View.INVISIBLE);

        RelativeLayout sagOkLayout = satirView.findViewById(R.id.sagOkLayout);
        sagOkLayout.setVisibility(View.GONE);
        // Any child views added to this layout elsewhere are removed so they do not stay on a
        // reused row.
        sagOkLayout.removeAllViews();


        // Colours are reset for the same recycling reason as the visibility changes above.
        txtSatir1a.setTextColor(Color.parseColor("#757575"));
        txtSatir1b.setTextColor(Color.parseColor("#757575"));
        txtSatir3b.setTextColor(Color.parseColor("#757575"));

        return satirView;
    }
}
