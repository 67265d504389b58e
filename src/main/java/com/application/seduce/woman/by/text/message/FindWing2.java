/*
 * Shows four pages in a pager and fills them from user and message lists that a background task
 * fetches from the chat server. onCreate sets an adapter over the starting empty lists and starts
 * the first load. When a load succeeds, onPostExecute swaps all four lists at once and sets a
 * fresh adapter, so the pages are built again over the new data. Public getters hand out the
 * current lists, and initListUsersProximite can be called again to refresh them.
 */
package com.application.seduce.woman.by.text.message;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Find a wing: four sections (the wall, the users, the received and the sent messages) over the
 * lists that the chat server gives.
 */
public class FindWing2 extends FragmentActivity {

	private ViewPager mViewPager;

	/**
	 * The lists start empty so the getters never return null before the first load ends; a load
	 * replaces these references and never fills the old lists.
	 */
	private ArrayList<User> usersList = new ArrayList<User>();
	private ArrayList<Message> messagesRecusList = new ArrayList<Message>();
	private ArrayList<Message> messagesEnvoyesList = new ArrayList<Message>();
	private ArrayList<Message> messagesPartagesList = new ArrayList<Message>();

	private JSONParser jParser = new JSONParser();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_wing2);
		mViewPager = findViewById(R.id.pager);
		// This first adapter works over the empty lists; the load started on the next line
		// replaces it.
		mViewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
		initListUsersProximite();
	}

	/**
	 * Loads the users and the messages from the server again, then shows them.
	 */
	public void initListUsersProximite() {
		new LoadListWing().execute();
	}

	public ArrayList<User> getUsersList() {
		return usersList;
	}

	public ArrayList<Message> getMessagesRecusList() {
		return messagesRecusList;
	}

	public ArrayList<Message> getMessagesEnvoyesList() {
		return messagesEnvoyesList;
	}

	public ArrayList<Message> getMessagesPartagesList() {
		return messagesPartagesList;
	}

	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			MyFragmentWing fragment = new MyFragmentWing();
			Bundle args = new Bundle();
			args.putInt(MyFragmentWing.ARG_SECTION_NUMBER, position);
			fragment.setArguments(args);
			// Each page gets the application context rather than the activity.
			fragment.setContext(getApplicationContext());
			return fragment;
		}

		@Override
		public int getCount() {
			// The four sections are the wall, the users, the received messages and the sent
			// messages, at positions 0 to 3.
			return 4;
		}
	}

	/**
	 * Gets the users and the messages of this user from the server in background thread
	 * */
	class LoadListWing extends AsyncTask<String, String, String> {
		/**
		 * These fields are written by doInBackground on the worker thread and read by
		 * onPostExecute on the main thread, and a new task object is made for every load.
		 */
		private int success;
		private ArrayList<User> users = new ArrayList<User>();
		private ArrayList<Message> recus, envoyes, partages;

		protected String doInBackground(String... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// With no stored id the request still goes out, with iduser 1.
			int iduser = PreferenceConnector.readInteger(getApplicationContext(), "PREF_ID_UTILISATEUR", 1);
			params.add(new BasicNameValuePair("iduser", Integer.toString(iduser)));
			JSONObject json = jParser.makeHttpRequest("http://www.chatservice.example/server/getListWing.php",
					"POST", params);
			try {
				JSONArray array = json.getJSONArray("users");
				for (int i = 0; i < array.length(); i++) users.add(new User(array.getJSONObject(i)));
				recus = readMessages(json.getJSONArray("messagesrecus"));
				envoyes = readMessages(json.getJSONArray("messagesenvoyes"));
				partages = readMessages(json.getJSONArray("messagespartages"));
				// success is read last, so it can be 1 only when all four arrays above parsed. A
				// missing key, or the empty object JSONParser returns when the request fails,
				// throws before this line, leaves success at 0, and the old lists stay.
				success = json.getInt("success");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		private ArrayList<Message> readMessages(JSONArray array) throws JSONException {
			ArrayList<Message> messages = new ArrayList<Message>();
			for (int i = 0; i < array.length(); i++) messages.add(new Message(array.getJSONObject(i)));
			return messages;
		}

		protected void onPostExecute(String result) {
			// The pager can't change once the activity is gone.
			if (success == 1 && !isFinishing()) {
				// success 1 means recus, envoyes and partages were all assigned, so none of the
				// new lists is null here.
				usersList = users;
				messagesRecusList = recus;
				messagesEnvoyesList = envoyes;
				messagesPartagesList = partages;
				// A new adapter builds the sections anew, over the new lists.
				mViewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
			}
		}
	}
}
