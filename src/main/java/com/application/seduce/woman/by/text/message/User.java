package com.application.seduce.woman.by.text.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user as the chat server sends it.
 */
public class User {
	public final int iduser;
	public final String pseudo;
	public final String age;

	public User(JSONObject json) throws JSONException {
		iduser = json.getInt("iduser");
		pseudo = json.getString("pseudo");
		age = json.getString("age");
	}
}
