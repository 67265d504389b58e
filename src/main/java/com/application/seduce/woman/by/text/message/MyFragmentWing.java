package com.application.seduce.woman.by.text.message;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment showing one section: the wall, the users list, the received messages or the sent messages.
 */
public class MyFragmentWing extends Fragment {
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    public static final String ARG_SECTION_NUMBER = "section_number";
    private View rootView;
	private Context context;
		
	private int section;
	private int iduser;
	private String pseudo;		

	Button buttonMsg;
	EditText editTextMsg;
	
	private ArrayAdapter<User> usersAdapter;
    private ArrayAdapter<Message> messagesEnvoyesAdapter;
    private ArrayAdapter<Message> messagesRecusAdapter;
    private ArrayAdapter<Message> messagesPartagesAdapter;

    //Panels
    private 	LinearLayout ll1;
    private 	LinearLayout ll2;
    private 	LinearLayout ll3;
    
    String message;
	private int age;
    
	private JSONParser jParser = new JSONParser();		
	private String ageString;
	


	public Context getContext() {
		return context;
	}


	public void setContext(Context context) {
		this.context = context;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		section = getArguments().getInt(ARG_SECTION_NUMBER);		
		rootView = inflater.inflate(R.layout.fragment_find_wing2_dummy, container,
				false);
		//info of user
		iduser=PreferenceConnector.readInteger(context,  "PREF_ID_UTILISATEUR", 1);
		
		//verify if user as already an email valided. All features are desactivated if the email isn't valided
		pseudo="";
		if(checkEmailValide()){
			pseudo=PreferenceConnector.readString(context,  "PREF_PSEUDO_UTILISATEUR", "Anonymous");
			age=PreferenceConnector.readInteger(context,  "PREF_AGE", 0);
			if(pseudo.equals("Anonymous") || age==0){
				initPagePseudoAge();
			}	
			else{
				if(section==0){
					initPage0();
					initListMessagePartages();
				}
				if(section==1){
					initPage1();
					initListWing();
				}									
				if(section==2){
					initPage2();
					initListMessageRecu();
				}									
				if(section==3){
					initPage3();
					initListMessageEnvoye();
				}
			}
		}	
		else{
			initValiderEmail();		
		}
		return rootView;
	}
	
	
	private void initPage0() {
		afficheListView();
		editTextMsg=rootView.findViewById(R.id.editTextMsg);
		buttonMsg=rootView.findViewById(R.id.buttonMsg);
		
		editTextMsg.setVisibility(View.VISIBLE);
		buttonMsg.setVisibility(View.VISIBLE);
		
		//invoke the method when clicking on the button
		buttonMsg.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				message=editTextMsg.getText().toString();
				new PostMessageToServer().execute();
				((FindWing2)getActivity()).initListUsersProximite();
				editTextMsg.setText("");
			}
		});		
	
	}	
	
	private void initPagePseudoAge() {
		ll1=rootView.findViewById(R.id.linearLayout1);
		ll2=rootView.findViewById(R.id.linearLayout2);
		ll3=rootView.findViewById(R.id.linearLayout3);
		
		ll1.setVisibility(View.VISIBLE);
		ll2.setVisibility(View.INVISIBLE);
		ll3.setVisibility(View.INVISIBLE);
		
		EditText et=rootView.findViewById(R.id.editText11);
		et.setText(pseudo);
		//change the length to 20 
		InputFilter[] filters = new InputFilter[1];
		filters[0] = new InputFilter.LengthFilter(20);
		et.setFilters(filters);
		
		Spinner spinnerage=rootView.findViewById(R.id.spinnerAge1);				
        spinnerage.setSelection(age);

		Button button11 = rootView.findViewById(R.id.button11);			
		
		//invoke the method when clicking on the button
		button11.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				EditText editText11=rootView.findViewById(R.id.editText11);
				pseudo=editText11.getText().toString();
				PreferenceConnector.writeString(context, "PREF_PSEUDO_UTILISATEUR", pseudo);
				if(pseudo.equals("Anonymous"))
					Toast.makeText(context,"Choose a pseudo different to anonymous", Toast.LENGTH_SHORT).show();
				else{
					Spinner spinnerage=rootView.findViewById(R.id.spinnerAge1);				
			        age = spinnerage.getSelectedItemPosition(); 
			        ageString = spinnerage.getSelectedItem().toString();
			        
					PreferenceConnector.writeInteger(context, "PREF_AGE", age);
					//send the new pseudo and age to the server
					new UpdateUserInfo().execute();					
					initPage1();
					//reload the lists, which builds every section anew with the pseudo and age
					((FindWing2)getActivity()).initListUsersProximite();
				}
			}
		});		
	
	}
	
	private void initPage1() {
		afficheListView();
	}	
	
	private void afficheListView() {
		ll1=rootView.findViewById(R.id.linearLayout1);
		ll2=rootView.findViewById(R.id.linearLayout2);
		ll3=rootView.findViewById(R.id.linearLayout3);
		
		ll1.setVisibility(View.INVISIBLE);
		ll2.setVisibility(View.VISIBLE);
		ll3.setVisibility(View.INVISIBLE);
		
		EditText editTextMsg=rootView.findViewById(R.id.editTextMsg);
		buttonMsg=rootView.findViewById(R.id.buttonMsg);
		
		editTextMsg.setVisibility(View.INVISIBLE);
		buttonMsg.setVisibility(View.INVISIBLE);
		
	}	
	
	private void initPage2() {
		afficheListView();
	}		
	
	private void initPage3() {
		afficheListView();
	}	
	
	private void initValiderEmail() {
		ll1=rootView.findViewById(R.id.linearLayout1);
		ll2=rootView.findViewById(R.id.linearLayout2);
		ll3=rootView.findViewById(R.id.linearLayout3);
		
		ll1.setVisibility(View.INVISIBLE);
		ll2.setVisibility(View.INVISIBLE);
		ll3.setVisibility(View.VISIBLE);
		
		Button button31 = rootView.findViewById(R.id.button31);			
		
		//invoke the method when clicking on the button
		button31.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				//go back to page1 and close this activity
				Intent intent = new Intent(getActivity(), Page1.class);
				startActivity(intent);
				getActivity().finish();
			}
		});		
	
	}	

	
	//Show the users list of the activity in the list view
		public void initListWing() {
			ListView lv = rootView.findViewById(R.id.list1);
			
			//initialize the adapters
			usersAdapter = new IArrayAdapterUser(getActivity(),((FindWing2)getActivity()).getUsersList());
			lv.setAdapter(usersAdapter);
		}
		
		//Show the received messages of the activity in the list view
		public void initListMessageRecu() {
			ListView lv = rootView.findViewById(R.id.list1);
			
			//initialize the adapters
			messagesRecusAdapter = new IArrayAdapterMessage(getActivity(),((FindWing2)getActivity()).getMessagesRecusList(), 1);
			lv.setAdapter(messagesRecusAdapter);
		}		
		
		//Show the sent messages of the activity in the list view
		public void initListMessageEnvoye() {
			ListView lv = rootView.findViewById(R.id.list1);
			
			//initialize the adapters
			messagesEnvoyesAdapter = new IArrayAdapterMessage(getActivity(),((FindWing2)getActivity()).getMessagesEnvoyesList(), 2);
			lv.setAdapter(messagesEnvoyesAdapter);
		}		
		
		//Show the shared messages of the activity in the list view
		public void initListMessagePartages() {
			ListView lv = rootView.findViewById(R.id.list1);
			
			//initialize the adapters
			messagesPartagesAdapter = new IArrayAdapterMessage(getActivity(),((FindWing2)getActivity()).getMessagesPartagesList(), 3);
			lv.setAdapter(messagesPartagesAdapter);
		}


		//Verify if email is set and valided
		private boolean checkEmailValide() {
			boolean isValide=false;	
			String email=PreferenceConnector.readString(context,  "PREF_EMAIL_UTILISATEUR", "");
			int emailValide=PreferenceConnector.readInteger(context,  "PREF_EMAIL_VALIDE", 0);						
			if(!email.equals("")&&  emailValide ==1){
				isValide=true;
			}	
			return isValide;				
		}			
			

	
	/**
	 * Posts the typed message to the server in background thread
	 * */
	class PostMessageToServer extends AsyncTask<String, String, String> {
		private int success;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Sending the message
		 * */
		protected String doInBackground(String... args) {

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			

			params.add(new BasicNameValuePair("fromuser", Integer.toString(iduser)));
			params.add(new BasicNameValuePair("fromuserpseudo", pseudo));
			params.add(new BasicNameValuePair("touser","1"));
			params.add(new BasicNameValuePair("touserpseudo","Tous"));
			params.add(new BasicNameValuePair("message",message));		
			// getting JSON Object
			JSONObject json = jParser.makeHttpRequest("http://www.chatservice.example/server/postMessageWing.php",
					"POST", params);

			// read the result of the request
			try {
				success = json.getInt("success");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}

		/**
		 * After completing background task show a confirmation
		 * */
		protected void onPostExecute(String result) {
			
			if (success == 1) {
				Toast.makeText(context,"OK", Toast.LENGTH_LONG).show();						
			}
		}

	}
	
	/**
	 * Sends the pseudo and age of the user to the server in background thread
	 * */
	class UpdateUserInfo extends AsyncTask<String, String, String> {
		private int success;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Updating the user
		 * */
		protected String doInBackground(String... args) {

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("iduser", Integer.toString(iduser)));
			params.add(new BasicNameValuePair("mode", "1"));
			params.add(new BasicNameValuePair("pseudo", pseudo));
			params.add(new BasicNameValuePair("age", ageString));
			
			// getting JSON Object
			JSONObject json = jParser.makeHttpRequest("http://www.chatservice.example/server/updateUser.php",
					"POST", params);

			// read the result of the request
			try {
				success = json.getInt("success");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}

		protected void onPostExecute(String result) {
			if (success != 1)
				Toast.makeText(context,"Pseudo and age not saved on the server", Toast.LENGTH_LONG).show();
		}

	}
	


}
