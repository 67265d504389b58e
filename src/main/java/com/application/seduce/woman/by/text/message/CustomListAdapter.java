/*
 * Feeds a list of SMS entries into list rows built from list_row_layout, one title TextView per
 * row, reusing rows through a ViewHolder kept in each view's tag. The premium flag fixed at
 * construction decides whether entries reporting isPremium() are shown in full or as a short
 * preview with a " [Premium]" suffix.
 */
package com.application.seduce.woman.by.text.message;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomListAdapter extends BaseAdapter {
    private ArrayList<SMS> listData;
 
    private LayoutInflater layoutInflater;
    
    private boolean isPremium;
 
    public CustomListAdapter(Context aContext, ArrayList<SMS> listData, boolean isPremium) {
        this.listData = listData;
        layoutInflater = LayoutInflater.from(aContext);
        this.isPremium = isPremium;
    }
    

    @Override
    public int getCount() {
        return listData.size();
    }
 
    @Override
    public SMS getItem(int position) {
        return listData.get(position);
    }
 
    @Override
    public long getItemId(int position) {
        return position;
    }
 
    /**
     * Empties the caller's own list, because the adapter keeps the reference it was given rather
     * than a copy.
     */
    public void clear()
    {
    	listData.clear();
    }
    
    /**
     * Swaps in the given list instead of appending to it. Neither this nor clear calls
     * notifyDataSetChanged, so the caller must do that for the rows to refresh.
     */
    public void addAll(ArrayList<SMS> elements)
    {
    	listData = elements;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // TextView lookup is cached in the tag. Recycled rows reuse that cached lookup.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_row_layout, null);
            holder = new ViewHolder();
            holder.headlineView = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
 
        String texte;
        
        if(listData.get(position).isPremium() == false) texte = listData.get(position).getTitle();
        else
        {
        	texte = listData.get(position).getTitle();
        	if(isPremium == false)
        	{
        		// Example: a 20-character title becomes its first 5 characters plus " [Premium]".
        		// A title of 10 characters or fewer keeps its full text and gets the suffix.
        		if(texte.length() > 10) texte = texte.substring(0, 5) + " [Premium]";
        		else texte += " [Premium]";
        	}
        }
        
        
        holder.headlineView.setText(texte);
        
        // The background is set on every call because recycled rows keep their old color. Even
        // positions are white and odd positions are light grey at 232.
        if(position % 2 == 0) convertView.setBackgroundColor(Color.WHITE);
        else convertView.setBackgroundColor(Color.argb(255,232,232,232));
 
        return convertView;
    }
 
    static class ViewHolder {
        TextView headlineView;
    }
 
    
}
