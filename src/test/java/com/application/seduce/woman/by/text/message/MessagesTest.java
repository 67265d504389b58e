/*
 * Checks Page1's subject and message list, the premium cut of message and tip text, and BuyInApp's
 * two outcomes under Robolectric. Tests set the static Billing.paid to true for the paid cases,
 * and unpay sets it back after each test, since a static field isn't reset with the activity.
 */
package com.application.seduce.woman.by.text.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	@After
	public void unpay() {
		Billing.paid = false;
	}

	private static String row(ListView list, int position) {
		// Each row view is itself the TextView, so it is cast directly.
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	private static void tap(ListView list, int position) {
		// The clicked view is null and the id is the position; Page1's listener reads only the
		// position.
		list.performItemClick(null, position, position);
	}

	@Test
	public void subjectsOpenTheirMessagesAndBackBringsThemBack() {
		Page1 page = Robolectric.buildActivity(Page1.class).setup().get();
		ListView list = page.findViewById(R.id.listView1);
		// The list starts with eleven subjects, and row 0 is "Simple".
		assertEquals(11, list.getAdapter().getCount());
		assertEquals("Simple", row(list, 0));

		tap(list, 1);
		// Subject 1 opens twelve messages in place of the subjects.
		assertEquals(12, list.getAdapter().getCount());
		assertEquals("I just saw something which made me think about you.", row(list, 0));
		// Unpaid, a long premium text is cut: "Hey stop thinking about me, my eyes are shining :)"
		// becomes its first five characters, "Hey s", followed by " [Premium]".
		assertEquals("Hey s [Premium]", row(list, 4));
		int white = ((ColorDrawable) list.getAdapter().getView(0, null, list).getBackground()).getColor();
		int grey = ((ColorDrawable) list.getAdapter().getView(1, null, list).getBackground()).getColor();
		// Rows alternate colours: even rows white, odd rows light grey.
		assertEquals(0xFFFFFFFF, white);
		assertEquals(0xFFE8E8E8, grey);

		page.onBackPressed();
		// Back from the messages shows the subjects again and doesn't close the screen.
		assertFalse(page.isFinishing());
		assertEquals(11, list.getAdapter().getCount());
		tap(list, 0);
		// Subject 0 has five messages.
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("Hello Madame :)", row(list, 0));
	}

	@Test
	public void paidPremiumShowsMessagesWhole() {
		Billing.paid = true;
		Page1 page = Robolectric.buildActivity(Page1.class).setup().get();
		ListView list = page.findViewById(R.id.listView1);
		tap(list, 1);
		// Paid, the same row 4 shows its whole text.
		assertEquals("Hey stop thinking about me, my eyes are shining :)", row(list, 4));
	}

	@Test
	public void unpaidPurchaseIsRefused() {
		BuyInApp buy = Robolectric.buildActivity(BuyInApp.class).setup().get();
		buy.findViewById(R.id.buttonBuy).performClick();
		assertEquals(buy.getString(R.string.purchase_not_made), ShadowToast.getTextOfLatestToast());
		assertFalse(buy.isFinishing());
	}

	@Test
	public void paidPurchaseThanksAndFinishes() {
		Billing.paid = true;
		BuyInApp buy = Robolectric.buildActivity(BuyInApp.class).setup().get();
		buy.findViewById(R.id.buttonBuy).performClick();
		assertEquals(buy.getString(R.string.purchase_thanks), ShadowToast.getTextOfLatestToast());
		assertTrue(buy.isFinishing());
	}

	@Test
	public void premiumCutsKeepShortTextWhole() {
		ListView parent = new ListView(RuntimeEnvironment.getApplication());
		CustomListAdapter adapter = new CustomListAdapter(RuntimeEnvironment.getApplication(), new ArrayList<SMS>(Arrays.asList(
				new SMS(true, "Ten chars!", 1), new SMS(true, "Eleven chars", 1))), false);
		assertEquals("Ten chars! [Premium]", ((TextView) adapter.getView(0, null, parent)).getText().toString());
		// A ten-character text stays whole even unpaid, while a twelve-character one is cut to
		// five characters: "Eleven chars" becomes "Eleve [Premium]".
		assertEquals("Eleve [Premium]", ((TextView) adapter.getView(1, null, parent)).getText().toString());

		ConseilAS tip = new ConseilAS("A premium tip to read", true);
		// Tips cut to ten characters instead: "A premium " keeps its trailing space, hence the two
		// spaces before the tag; nine characters ("Short tip") stay whole.
		assertEquals("A premium  [Premium]", tip.getTexteP(false));
		assertEquals("A premium tip to read", tip.getTexteP(true));
		assertEquals("Short tip", new ConseilAS("Short tip", true).getTexteP(false));
	}

	@Test
	public void unknownSubjectHasNoMessages() {
		// Positions outside the eleven subjects, above or below, give an empty list and throw
		// nothing.
		assertTrue(Config.createSMS(11).isEmpty());
		assertTrue(Config.createSMS(-1).isEmpty());
	}
}
