/*
 * Shows each group title as a row with a play button and each group's child entries as text rows,
 * and reads groups aloud through a TextToSpeech engine that the adapter owns. parentItems and
 * childItems are index-aligned: the list at childItems index i holds the ConseilAS entries for the
 * title at parentItems index i. Tapping the play button on group 0 queues every later group's
 * title and text, while any other group speaks just its own entries. The caller must call
 * setInflater before child rows are drawn and shutdown once the list is gone.
 */
package com.application.seduce.woman.by.text.message;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class MyExpandableAdapter extends BaseExpandableListAdapter implements TextToSpeech.OnInitListener {

	/**
	 * Scratch reference that getChildView, the play-button handler and speakAll each point at the
	 * group they are handling; no method relies on a value left by an earlier call.
	 */
	private ArrayList<ConseilAS> child;
	// Group titles
	private ArrayList<String> parentItems;

	// In this array, we'll place our children
	private ArrayList<Object> childItems;

	private LayoutInflater inflater;
	private Activity activity;
	private Context context;

	private boolean premiumActivated;
	
	/**
	 * Number of play presses that have shown the rating dialog, read from and written to the
	 * "PREF_TTS_NB" preference so it carries across launches; it stops increasing at 3.
	 */
	private int ttsNb;

	private Drawable iconPlay;
	
	private TextToSpeech tts;

	public MyExpandableAdapter(Activity act, ArrayList<String> parents,
			ArrayList<Object> children, Context context, boolean premiumActivated) {
		this.activity = act;
		this.parentItems = parents;
		this.childItems = children;
		this.context = context;
		this.premiumActivated = premiumActivated;
		
		iconPlay = context.getResources().getDrawable(R.drawable.playsmall);
		
		// The engine starts up asynchronously and calls back onInit on this adapter, so only the
		// speech rate is set here and the language is chosen in onInit.
		tts = new TextToSpeech(context, this);
		tts.setSpeechRate(1.35f);
		
		ttsNb = PreferenceConnector.readInteger(context, "PREF_TTS_NB", 0);
	}

	/**
	 * Must run before the list draws its first child row, because getChildView inflates through
	 * this inflater.
	 */
	public void setInflater(LayoutInflater inflater, Activity activity) {
		this.inflater = inflater;
		this.activity = activity;
	}
	

	public void setInflater(LayoutInflater inflater, MyFragment myFragment) {
		this.inflater = inflater;
		this.activity = myFragment.getActivity();
	}

	// This Function used to inflate parent rows view

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		// Return a RelativeLayout holding the title and a play button
		RelativeLayout relative = new RelativeLayout(context);
		CheckedTextView txtView = new CheckedTextView(context);
		
		// Group 0 is the speak-all row, so it alone gets the grey background.
		if(groupPosition == 0)
			relative.setBackgroundColor(Color.rgb(224, 224, 224));

		txtView.setText(parentItems.get(groupPosition));
		txtView.setTextColor(Color.BLACK);
		txtView.setChecked(isExpanded);
		txtView.setTextSize(24);

		ImageButton button = new ImageButton(context);
		button.setImageDrawable(iconPlay);
		// With the button unfocusable, the row itself still takes taps to expand and collapse.
		button.setFocusable(false);
		button.setBackgroundColor(Color.LTGRAY);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		button.setLayoutParams(lp);
		
		relative.addView(txtView);
		relative.addView(button);
		
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a stored count of 0, presses 1, 2 and 3 each show the dialog and save 1, 2
				// and 3; from the fourth press onward no dialog appears.
				if(ttsNb < 3){
					  ttsNb= ttsNb+1;
					  PreferenceConnector.writeInteger(context, "PREF_TTS_NB", ttsNb);
					  AppRater.showTtsDialog(activity,activity.getResources());
				  }
				if (groupPosition != 0) {
					child = (ArrayList<ConseilAS>) childItems.get(groupPosition);
					String textP = "";
					for(ConseilAS s : child){
						// Entries whose isP() is true are left out of the spoken text unless
						// premium is active; each kept entry is followed by " .. ".
						if(s.isP() && !premiumActivated)
							continue;
						textP += s.getTexteP(premiumActivated) + " .. ";
					}
					// Square brackets and slashes become spaces before speaking, and mode 0
					// (QUEUE_FLUSH) cuts off anything already being read.
					speakOut(textP.replace("[", " ").replace("]", " ").replace("/", " "),0);
				} else{
					speakAll(parentItems);
				}
			}
		});
		return relative;
	}

	// This Function used to inflate child rows view
	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
	
		child = (ArrayList<ConseilAS>) childItems.get(groupPosition);
		ConseilAS conseil = child.get(childPosition);
		
		// A recycled row is reused as is, and only its text is replaced.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.group, null);
		}
		
		TextView textView = convertView.findViewById(R.id.textView1);
        textView.setText(conseil.getTexteP(premiumActivated));
        
		return convertView;
 
	}

	// Implemented methods
	@Override
	public int getGroupCount() {
		return parentItems.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each element of childItems must be a list, and there must be one for every group index
		// the list asks about.
		return ((ArrayList<Object>) childItems.get(groupPosition)).size();
	}

	/**
	 * Rows are built straight from parentItems and childItems, so these lookups return null or 0
	 * and ids are reported as unstable.
	 */
	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}



	@Override
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
	}



	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
	}
	
	@Override
	public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);
             
            // When English is missing or unsupported this only logs, and later speak calls still
            // go to the engine.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            }	
        } else {
            Log.e("TTS", "Initilization Failed!");
        }
	}

	// Lets the speech engine go when the list that uses this adapter is gone.
	public void shutdown() {
		tts.shutdown();
	}

	public void speakOut(String texteTTS, int qu) {
		// A qu of 0 replaces the queue, 1 appends to it, and any other value speaks nothing.
		if(qu == 0)
			tts.speak(texteTTS, TextToSpeech.QUEUE_FLUSH, null);
		if(qu == 1)
			tts.speak(texteTTS, TextToSpeech.QUEUE_ADD, null);
	}

	private void speakAll(ArrayList<String> titles) {
		
		// A blank utterance in flush mode clears the queue, so the QUEUE_ADD calls below start
		// from empty.
		speakOut(" ",0);
		
		// Starts at 1 to skip group 0; with page 2's four titles, i runs 1 to 3 and queues six
		// utterances after the blank.
		for(int i = 1; i<titles.size(); i++){
			speakOut(titles.get(i)+" ",1);
			
			child = (ArrayList<ConseilAS>) childItems.get(i);
			
			String textP = "";
			for(ConseilAS s : child){
				if(s.isP() && !premiumActivated)
					continue;
				textP += s.getTexteP(premiumActivated) + " .. ";
			}

			speakOut(textP.replace("[", " ").replace("]", " ").replace("/", " "),1);
			
		}
		
	}
}
