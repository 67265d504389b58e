package com.application.seduce.woman.by.text.message;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row a message: its text, and under it the other side: from whom for type 1 (received) and 3
 * (shared), to whom for type 2 (sent).
 */
public class IArrayAdapterMessage extends ArrayAdapter<Message> {

	private int type;

	public IArrayAdapterMessage(Activity activity, ArrayList<Message> messages, int type) {
		super(activity, android.R.layout.simple_list_item_2, android.R.id.text1, messages);
		this.type = type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		Message message = getItem(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(message.message);
		((TextView) row.findViewById(android.R.id.text2)).setText(
				type == 2 ? "To " + message.touserpseudo : "From " + message.fromuserpseudo);
		return row;
	}
}
