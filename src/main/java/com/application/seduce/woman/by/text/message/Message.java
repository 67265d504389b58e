/*
 * Holds one chat message read from a server JSON object. Every key is required, so a missing or
 * mistyped key makes the constructor throw JSONException and no partly filled Message is built.
 */
package com.application.seduce.woman.by.text.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message as the chat server sends it.
 */
public class Message {
	public final int fromuser;
	public final String fromuserpseudo;
	public final int touser;
	public final String touserpseudo;
	public final String message;

	public Message(JSONObject json) throws JSONException {
		fromuser = json.getInt("fromuser");
		fromuserpseudo = json.getString("fromuserpseudo");
		touser = json.getInt("touser");
		touserpseudo = json.getString("touserpseudo");
		message = json.getString("message");
	}
}
