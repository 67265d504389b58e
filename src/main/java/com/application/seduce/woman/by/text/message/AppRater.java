package com.application.seduce.woman.by.text.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;

public class AppRater
{
	/**
	 * Tells what reading aloud needs: the sound on and a speech voice installed.
	 */
	public static void showTtsDialog(Activity activity, Resources resources) {
		new AlertDialog.Builder(activity)
				.setTitle(resources.getString(R.string.tts_title))
				.setMessage(resources.getString(R.string.tts_message))
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
