/*
 * Shows each User as a two-line row of the platform's simple_list_item_2 layout: the pseudo on top
 * and the age under it.
 */
package com.application.seduce.woman.by.text.message;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row a user: the pseudo, and the age under it.
 */
public class IArrayAdapterUser extends ArrayAdapter<User> {

	public IArrayAdapterUser(Activity activity, ArrayList<User> users) {
		super(activity, android.R.layout.simple_list_item_2, android.R.id.text1, users);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The superclass inflates or reuses the row and puts the item's toString into text1; the
		// next line overwrites that text. age is a String, so setText shows it as text and doesn't
		// look it up as a resource id.
		View row = super.getView(position, convertView, parent);
		User user = getItem(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(user.pseudo);
		((TextView) row.findViewById(android.R.id.text2)).setText(user.age);
		return row;
	}
}
