/*
 * Robolectric tests that drive the tips screen the way a user reaches it: from Page1's button to
 * ListConseilsAS and its three-page ViewPager. Helpers open the screen, fetch a pager page's
 * fragment view and its ExpandableListView, and build group rows to read a title or press play.
 * Tests check group counts and titles, text-to-speech queue modes, the speech dialog limit, the
 * purchase button and the premium flags. Billing.paid is static and shared by every test, so each
 * test ends by resetting it.
 */
package com.application.seduce.woman.by.text.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

	/**
	 * Runs after every test, so a test that sets paid cannot leak the premium state into later
	 * tests.
	 */
	@After
	public void unpay() {
		Billing.paid = false;
	}

	/** Opens the tips from Page1's button, as a user does. */
	private static ListConseilsAS openTips() {
		Page1 page = Robolectric.buildActivity(Page1.class).setup().get();
		page.findViewById(R.id.buttonConseils).performClick();
		// The click only records the intent; the next activity is built by hand from it, after
		// checking it targets ListConseilsAS.
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(ListConseilsAS.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ListConseilsAS.class, intent).setup().get();
	}

	/** Pages 1 and 2 are built at once; page 3 when the pager turns to it. */
	private static View page(ListConseilsAS tips, int position) {
		// Positions are zero-based, so 2 is page 3; idling the main looper runs the posted work
		// that creates its fragment.
		if (position == 2) {
			((ViewPager) tips.findViewById(R.id.pager)).setCurrentItem(position);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// FragmentPagerAdapter tags each fragment as "android:switcher:" plus the pager id and the
		// position, so the fragment can be found without the adapter.
		return tips.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
	}

	private static ExpandableListView list(ListConseilsAS tips, int position) {
		return (ExpandableListView) page(tips, position).findViewById(R.id.lv2);
	}

	private static String title(ExpandableListView list, int group) {
		// With a null convertView the adapter builds a fresh row, whose child 0 is the title and
		// child 1 the play control.
		ViewGroup row = (ViewGroup) list.getExpandableListAdapter().getGroupView(group, false, null, list);
		return ((CheckedTextView) row.getChildAt(0)).getText().toString();
	}

	private static void play(ExpandableListView list, int group) {
		ViewGroup row = (ViewGroup) list.getExpandableListAdapter().getGroupView(group, false, null, list);
		row.getChildAt(1).performClick();
	}

	@Test
	public void pagesShowTheirGroupsAndPageThreeThePremiumPanel() {
		ListConseilsAS tips = openTips();
		ExpandableListView first = list(tips, 0);
		ExpandableListAdapter adapter = first.getExpandableListAdapter();
		assertEquals(10, adapter.getGroupCount());
		assertEquals("Read this page", title(first, 0));
		assertEquals("If she does not answer", title(first, 9));
		assertEquals("The basics", title(first, 1));
		// Group 1 is expanded before its children are read.
		first.expandGroup(1);
		assertEquals(10, adapter.getChildrenCount(1));
		assertFalse(((TextView) adapter.getChildView(1, 0, false, null, first)).getText().toString().isEmpty());

		ExpandableListView second = list(tips, 1);
		assertEquals(4, second.getExpandableListAdapter().getGroupCount());
		assertEquals("Special WHATSAPP", title(second, 1));
		assertEquals("Special FACEBOOK", title(second, 3));
		assertEquals(4, second.getExpandableListAdapter().getChildrenCount(1));

		View third = page(tips, 2);
		// Page 3 hides its list and shows the ll1 panel instead.
		assertEquals(View.INVISIBLE, third.findViewById(R.id.lv2).getVisibility());
		assertEquals(View.VISIBLE, third.findViewById(R.id.ll1).getVisibility());
	}

	@Test
	public void playSpeaksAGroupOrTheWholePage() {
		ListConseilsAS tips = openTips();
		ExpandableListView second = list(tips, 1);
		// Page 2's adapter, built last, owns the latest TextToSpeech.
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

		play(second, 1);
		// Playing a single group flushes the queue and speaks its text.
		assertTrue(tts.getLastSpokenText().startsWith(
				"Put a nice profile picture that proves your value. .. The rest is similar to text messages. .. "));
		assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());

		play(second, 0);
		List<String> spoken = tts.getSpokenTextList();
		// The list also keeps the earlier group-1 utterance at index 0, which is why index 3 holds
		// the same text after the WHATSAPP title; playing group 0 adds seven utterances.
		assertEquals(8, spoken.size());
		assertEquals(" ", spoken.get(1));
		assertEquals("Special WHATSAPP ", spoken.get(2));
		assertEquals(spoken.get(0), spoken.get(3));
		assertEquals("Special SNAPCHAT ", spoken.get(4));
		assertEquals("Special FACEBOOK ", spoken.get(6));
		// Whole-page speech queues each part after the previous one rather than flushing.
		assertEquals(TextToSpeech.QUEUE_ADD, tts.getQueueMode());

		// A screen built anew lets the old speech engine go.
		tips.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		// The shadow is checked after the looper runs the recreate, which destroys the old screen.
		assertTrue(tts.isShutdown());
	}

	@Test
	public void speakOutFlushesAddsOrSpeaksNothing() {
		ExpandableListView second = list(openTips(), 1);
		MyExpandableAdapter adapter = (MyExpandableAdapter) second.getExpandableListAdapter();
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		adapter.speakOut("first", 0);
		assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
		adapter.speakOut("second", 1);
		assertEquals(TextToSpeech.QUEUE_ADD, tts.getQueueMode());
		// Mode 2 speaks nothing, so the last spoken text is still "second".
		adapter.speakOut("third", 2);
		assertEquals("second", tts.getLastSpokenText());
	}

	@Test
	public void theSpeechDialogShowsThreeTimesAcrossLaunches() {
		ExpandableListView first = list(openTips(), 0);
		play(first, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog shown = shadowOf(dialog);
		assertEquals(first.getContext().getString(R.string.tts_title), shown.getTitle().toString());
		assertEquals(first.getContext().getString(R.string.tts_message), shown.getMessage().toString());
		assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isShown());
		// Each of three plays opens the dialog, giving three shown dialogs.
		play(first, 2);
		play(first, 0);
		assertEquals(3, ShadowDialog.getShownDialogs().size());

		// A new launch that plays again leaves the count at three: the limit outlasts the screen.
		play(list(openTips(), 0), 1);
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void pageThreeButtonOpensThePurchaseAndFinishesTheTips() {
		ListConseilsAS tips = openTips();
		page(tips, 2).findViewById(R.id.button1).performClick();
		assertEquals(BuyInApp.class.getName(), shadowOf(tips).getNextStartedActivity().getComponent().getClassName());
		assertTrue(tips.isFinishing());
	}

	@Test
	public void premiumFlagsComeFromTheStore() {
		ListConseilsAS tips = openTips();
		assertFalse(tips.ismIsPremium() || tips.ismSubscribedToInfiniteGas() || tips.isCodePromoActivated());

		// A fresh screen is opened after paid is set; premium and subscription follow the store,
		// while the promo code stays off.
		Billing.paid = true;
		tips = openTips();
		assertTrue(tips.ismIsPremium() && tips.ismSubscribedToInfiniteGas());
		assertFalse(tips.isCodePromoActivated());
	}
}
