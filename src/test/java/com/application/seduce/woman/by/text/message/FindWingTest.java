/*
 * Drives Page1 and FindWing2 end to end against a local chat server replacement. The app's
 * requests still name the real host, but the JVM's HTTP proxy properties send them to the local
 * server. Each test starts a fresh server and runs AsyncTasks inline, so a request happens during
 * the click, while its onPostExecute waits on the main looper until idle runs it. The helpers
 * validate an e-mail, open the wing screen the way Page1 does, switch pages and read list rows as
 * text; otherPhone posts through JSONParser directly, acting as other users.
 */
package com.application.seduce.woman.by.text.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import chatserver.ChatServer;

/** Find a wing against the chat server replacement, reached through the JVM's proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class FindWingTest {

	private static final String SERVER = "http://www.chatservice.example/server/";

	private ChatServer server;

	@Before
	public void startServer() throws IOException {
		// With the inline executor, doInBackground runs at once on the calling thread, and only
		// the result delivery is left queued on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		restartServer();
	}

	@After
	public void stopServer() {
		server.stop();
		// Clearing the proxy keeps later tests from sending requests to a stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** A new, empty server: what the old one knew is gone. */
	private void restartServer() throws IOException {
		if (server != null) server.stop();
		// Asks for port 0, then reads back the port actually used through getPort.
		server = new ChatServer(0);
		// HttpURLConnection follows http.proxyHost and http.proxyPort, so a request to the real
		// host name goes to this local server with the full URL.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(server.getPort()));
	}

	private static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types the e-mail on Page1 and validates it. */
	private static Page1 validate(String email) {
		// setup runs the activity through create, start and resume, so its listeners are set.
		Page1 page = Robolectric.buildActivity(Page1.class).setup().get();
		((EditText) page.findViewById(R.id.editTextEmail)).setText(email);
		page.findViewById(R.id.buttonEmail).performClick();
		// Runs the queued onPostExecute, so the preferences and toast are in place when validate
		// returns.
		idle();
		return page;
	}

	/** Opens find a wing from Page1's button, once its lists have loaded. */
	private static FindWing2 openWing() {
		Page1 page = Robolectric.buildActivity(Page1.class).setup().get();
		page.findViewById(R.id.buttonWing).performClick();
		// Robolectric records the started intent and doesn't launch it, so the activity is built
		// here from that intent.
		Intent intent = shadowOf(page).getNextStartedActivity();
		FindWing2 wing = Robolectric.buildActivity(FindWing2.class, intent).setup().get();
		// Delivers the first load's result, which installs the new adapter over the fetched lists.
		idle();
		return wing;
	}

	private static View section(FindWing2 wing, int position) {
		((ViewPager) wing.findViewById(R.id.pager)).setCurrentItem(position);
		idle();
		// FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", and
		// setCurrentItem followed by idle makes sure that page exists.
		return wing.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
	}

	/** Each row of the section's list as "first line / second line". */
	private static List<String> rows(View section) {
		ListView list = section.findViewById(R.id.list1);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes the adapter build a fresh row each time.
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + " / "
					+ ((TextView) row.findViewById(android.R.id.text2)).getText());
		}
		return rows;
	}

	/** Validates the e-mail, then gives the pseudo and the age (spinner position) in section 0. */
	private static void signUp(String email, String pseudo, int age) {
		validate(email);
		View wall = section(openWing(), 0);
		((EditText) wall.findViewById(R.id.editText11)).setText(pseudo);
		((Spinner) wall.findViewById(R.id.spinnerAge1)).setSelection(age);
		wall.findViewById(R.id.button11).performClick();
		idle();
	}

	/** What another phone sends to the server. */
	private static int otherPhone(String php, String... pairs) throws JSONException {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (int i = 0; i < pairs.length; i += 2) params.add(new BasicNameValuePair(pairs[i], pairs[i + 1]));
		// optInt answers 0 when the reply has no iduser, for example from postMessageWing.php.
		return new JSONParser().makeHttpRequest(SERVER + php, "POST", params).optInt("iduser");
	}

	@Test
	public void anEmailIsValidatedByTheServer() {
		// An empty e-mail never reaches the server, so nothing is stored.
		validate("");
		assertEquals(context().getString(R.string.email_empty), ShadowToast.getTextOfLatestToast());
		assertEquals("", PreferenceConnector.readString(context(), "PREF_EMAIL_UTILISATEUR", ""));

		validate("romeo@example.com");
		assertEquals(context().getString(R.string.email_validated), ShadowToast.getTextOfLatestToast());
		assertEquals("romeo@example.com", PreferenceConnector.readString(context(), "PREF_EMAIL_UTILISATEUR", ""));
		// A fresh server answered id 2 for this first validation.
		assertEquals(2, PreferenceConnector.readInteger(context(), "PREF_ID_UTILISATEUR", 0));
		assertEquals(1, PreferenceConnector.readInteger(context(), "PREF_EMAIL_VALIDE", 0));
	}

	@Test
	public void withoutAValidatedEmailTheSectionsSendHome() {
		FindWing2 wing = openWing();
		View wall = section(wing, 0);
		assertEquals(View.VISIBLE, wall.findViewById(R.id.linearLayout3).getVisibility());
		assertEquals(View.INVISIBLE, wall.findViewById(R.id.linearLayout2).getVisibility());
		// Without a validated e-mail this button opens Page1 and closes the wing screen.
		wall.findViewById(R.id.button31).performClick();
		assertEquals(Page1.class.getName(), shadowOf(wing).getNextStartedActivity().getComponent().getClassName());
		assertTrue(wing.isFinishing());
	}

	@Test
	public void aPseudoAndAnAgeAreAskedFirst() {
		validate("romeo@example.com");
		FindWing2 wing = openWing();
		assertEquals(View.VISIBLE, section(wing, 1).findViewById(R.id.linearLayout1).getVisibility());
		View wall = section(wing, 0);
		assertEquals(View.VISIBLE, wall.findViewById(R.id.linearLayout1).getVisibility());

		((EditText) wall.findViewById(R.id.editText11)).setText("Anonymous");
		wall.findViewById(R.id.button11).performClick();
		// The pseudo is refused and the form stays open.
		assertEquals("Choose a pseudo different to anonymous", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, wall.findViewById(R.id.linearLayout1).getVisibility());

		((EditText) wall.findViewById(R.id.editText11)).setText("Romeo");
		((Spinner) wall.findViewById(R.id.spinnerAge1)).setSelection(7);
		wall.findViewById(R.id.button11).performClick();
		idle();
		assertEquals("Romeo", PreferenceConnector.readString(context(), "PREF_PSEUDO_UTILISATEUR", ""));
		assertEquals(7, PreferenceConnector.readInteger(context(), "PREF_AGE", 0));
		// The sections are built anew at once: the wall's message box, the users' list.
		assertEquals(View.VISIBLE, section(wing, 0).findViewById(R.id.buttonMsg).getVisibility());
		// Romeo is the only user on this fresh server.
		assertEquals("[Romeo / 24]", rows(section(wing, 1)).toString());
	}

	@Test
	public void aMessageOnTheWallIsSharedAndSent() {
		signUp("romeo@example.com", "Romeo", 7);
		FindWing2 wing = openWing();
		View wall = section(wing, 0);
		assertEquals(View.VISIBLE, wall.findViewById(R.id.buttonMsg).getVisibility());
		((EditText) wall.findViewById(R.id.editTextMsg)).setText("Hello all");
		wall.findViewById(R.id.buttonMsg).performClick();
		idle();
		assertEquals("OK", ShadowToast.getTextOfLatestToast());
		// The wall message shows on the wall from Romeo and in the sent section addressed to Tous.
		assertEquals("[Hello all / From Romeo]", rows(section(wing, 0)).toString());
		assertEquals("[Hello all / To Tous]", rows(section(wing, 3)).toString());
	}

	@Test
	public void usersWithAPseudoAndMessagesReceivedShow() throws JSONException {
		signUp("romeo@example.com", "Romeo", 7);
		int juliet = otherPhone("updateUser.php", "mode", "0", "email", "juliet@example.com");
		otherPhone("updateUser.php", "mode", "1", "iduser", "" + juliet, "pseudo", "Juliet", "age", "22");
		// ghost validates an e-mail but never gets a pseudo or age.
		int ghost = otherPhone("updateUser.php", "mode", "0", "email", "ghost@example.com");
		otherPhone("postMessageWing.php", "fromuser", "" + juliet, "fromuserpseudo", "Juliet",
				"touser", "1", "touserpseudo", "Tous", "message", "Hi all");
		otherPhone("postMessageWing.php", "fromuser", "" + juliet, "fromuserpseudo", "Juliet",
				"touser", "2", "touserpseudo", "Romeo", "message", "Hi Romeo");
		otherPhone("postMessageWing.php", "fromuser", "" + juliet, "fromuserpseudo", "Juliet",
				"touser", "" + ghost, "touserpseudo", "", "message", "Hi ghost");

		FindWing2 wing = openWing();
		// Only users with a pseudo are listed, so ghost is absent.
		assertEquals("[Romeo / 24, Juliet / 22]", rows(section(wing, 1)).toString());
		// The message to ghost isn't among Romeo's received ones, and section 3 is empty because
		// Romeo sent nothing.
		assertEquals("[Hi all / From Juliet, Hi Romeo / From Juliet]", rows(section(wing, 2)).toString());
		assertEquals("[]", rows(section(wing, 3)).toString());
	}

	@Test
	public void anUnansweredOrRefusedRequestStoresAndShowsNothing() throws IOException {
		// With no server the request fails, JSONParser answers an empty object, success stays 0
		// and nothing is stored.
		server.stop();
		validate("romeo@example.com");
		assertEquals(0, PreferenceConnector.readInteger(context(), "PREF_EMAIL_VALIDE", 0));
		assertNotEquals(context().getString(R.string.email_validated), ShadowToast.getTextOfLatestToast());

		restartServer();
		signUp("romeo@example.com", "Romeo", 7);
		// The new server has forgotten Romeo, though the preferences still hold his id, so the
		// post is refused and the wall stays empty.
		restartServer();
		View wall = section(openWing(), 0);
		((EditText) wall.findViewById(R.id.editTextMsg)).setText("Hello all");
		wall.findViewById(R.id.buttonMsg).performClick();
		idle();
		assertNotEquals("OK", ShadowToast.getTextOfLatestToast());
		assertEquals("[]", rows(section(openWing(), 0)).toString());
	}
}
