/*
 * Runs the home screen: one list that shows either the subjects or, after a subject row is tapped,
 * that subject's messages. Buttons open the tips and find-a-wing screens, and a field sends an
 * e-mail to the chat server. The type of the rows tells which mode the list is in: taps act only
 * on subject rows, and Back goes back to the subjects while the first row is a message. A
 * validated e-mail stores the user id that the server answers, and FindWing2 later sends that id
 * with its request.
 */
package com.application.seduce.woman.by.text.message;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home page: the messages by subject, the ways to the tips and to find a wing, and the e-mail
 * that find a wing needs.
 */
public class Page1 extends Activity {

	/**
	 * Kept as a field so the click listener, showList and onBackPressed all work on the same list
	 * contents.
	 */
	private CustomListAdapter adapter;
	private EditText editTextEmail;
	/**
	 * Copied from the field when the button is tapped, then read by ValidateEmail on its worker
	 * thread and, after success, stored.
	 */
	private String email;

	private JSONParser jParser = new JSONParser();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_page1);

		// Either the one-time purchase or the subscription unlocks premium rows.
		boolean premium = Billing.isPurchased(Billing.SKU_PREMIUM) || Billing.isPurchased(Billing.SKU_PREMIUM_SUBSCRIPTION);
		// The tapped position is passed to Config.createSMS, so the subject rows must stay in the
		// same order as Config's message sets.
		adapter = new CustomListAdapter(this, Config.createSubject(), premium);
		ListView listView = findViewById(R.id.listView1);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A subject row opens its messages in the same list.
				if (adapter.getItem(position).getType() == 0)
					showList(Config.createSMS(position));
			}
		});

		findViewById(R.id.buttonConseils).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Page1.this, ListConseilsAS.class));
			}
		});
		findViewById(R.id.buttonWing).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Page1.this, FindWing2.class));
			}
		});

		editTextEmail = findViewById(R.id.editTextEmail);
		findViewById(R.id.buttonEmail).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				email = editTextEmail.getText().toString();
				if (email.equals(""))
					Toast.makeText(Page1.this, R.string.email_empty, Toast.LENGTH_SHORT).show();
				else
					new ValidateEmail().execute();
			}
		});
	}

	/**
	 * Replaces the rows inside the same adapter, so the ListView never needs a new adapter when it
	 * switches between subjects and messages.
	 */
	private void showList(ArrayList<SMS> list) {
		adapter.clear();
		adapter.addAll(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onBackPressed() {
		// While messages show, Back brings the subjects back.
		if (adapter.getCount() > 0 && adapter.getItem(0).getType() == 1)
			showList(Config.createSubject());
		else
			super.onBackPressed();
	}

	/**
	 * Sends the e-mail to the server in background thread, and keeps the id that it answers
	 * */
	class ValidateEmail extends AsyncTask<String, String, String> {
		/**
		 * Both stay 0 unless the reply parses, and onPostExecute tests only success.
		 */
		private int success;
		private int iduser;

		protected String doInBackground(String... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("mode", "0"));
			params.add(new BasicNameValuePair("email", email));
			JSONObject json = jParser.makeHttpRequest("http://www.chatservice.example/server/updateUser.php",
					"POST", params);
			try {
				// iduser is read before success, so a reply without iduser throws here and leaves
				// success at 0; then nothing is stored.
				iduser = json.getInt("iduser");
				success = json.getInt("success");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		protected void onPostExecute(String result) {
			// Only success exactly 1 stores the e-mail, the id and the validated flag, and shows
			// the toast; a failure shows nothing at all.
			if (success == 1) {
				PreferenceConnector.writeString(Page1.this, "PREF_EMAIL_UTILISATEUR", email);
				PreferenceConnector.writeInteger(Page1.this, "PREF_ID_UTILISATEUR", iduser);
				PreferenceConnector.writeInteger(Page1.this, "PREF_EMAIL_VALIDE", 1);
				Toast.makeText(Page1.this, R.string.email_validated, Toast.LENGTH_LONG).show();
			}
		}
	}
}
