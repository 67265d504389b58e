/*
 * Fragment that shows one numbered page of tips: page 1 and page 2 list titled groups of text in
 * an expandable list, and page 3 shows a separate panel with a purchase button. onCreate reads the
 * page number from the arguments, and onCreateView builds a MyExpandableAdapter over this
 * fragment's own parentItems and childItems lists. It then fills those lists for the page and sets
 * which view is visible. Because the adapter keeps the same list objects, filling them after
 * setAdapter but before onCreateView returns is enough for the list to show the data.
 * onDestroyView stops the adapter's speech engine.
 */
package com.application.seduce.woman.by.text.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class MyFragment extends Fragment {

	private ExpandableListView lv2;
	private LinearLayout ll1;
	private ImageButton imgButton1;
	private ImageButton imgButton2;
	private ImageButton imgButton3;

	// data list element
	private ArrayList<String> parentItems = new ArrayList<String>();
	// data list sub element
	private ArrayList<Object> childItems = new ArrayList<Object>();

	/**
	 * Application context, which outlives the fragment and is handed to the adapter and its speech
	 * engine.
	 */
	private Context context;

	/**
	 * Page shown by this fragment: 1 and 2 select tip content and 3 selects the purchase panel;
	 * any other value leaves both lists empty and visibility as the layout defines it.
	 */
	private int mCurrentPage;

	private Bundle data;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() must be non-null, so the fragment has to be created with an arguments
		// Bundle; a missing "current_page" key gives 0.
		mCurrentPage = getArguments().getInt("current_page", 0);
		context = getActivity().getApplicationContext();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.myfragment_layout, container, false);

		lv2 = v.findViewById(R.id.lv2);
		lv2.setDividerHeight(2);
		// A null group indicator removes the expand arrows, leaving each group row as only the
		// title and play button that the adapter builds.
		lv2.setGroupIndicator(null);
		lv2.setClickable(false);
		
		boolean premium = false;
		
		// The host activity must be a ListConseilsAS, or this cast throws ClassCastException.
		ListConseilsAS myActivity = (ListConseilsAS) getActivity();
        // Premium is on when any one of the three flags is set; the adapter then speaks and shows
        // the fuller text for entries.
        if(myActivity.ismIsPremium()|| myActivity.ismSubscribedToInfiniteGas() || myActivity.isCodePromoActivated()){
            premium = true;
        }

		// Set Child Inflater
		
		MyExpandableAdapter adapter = new MyExpandableAdapter(getActivity(),parentItems, childItems, context,premium);
		
		// Called before setAdapter so that the adapter has an inflater before the list asks for
		// any child row.
		adapter.setInflater((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this);
		lv2.setAdapter(adapter);

		ll1 = v.findViewById(R.id.ll1);
		imgButton1 = v.findViewById(R.id.button1);

		imgButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    // Opens the purchase screen and closes the host activity, so going back does not
			    // return to this page.
			    Intent intent = new Intent(getActivity(), BuyInApp.class);
			    startActivity(intent);
			    getActivity().finish();
			}
		});

		// Titles and children are filled in this order and must end up the same length, since the
		// adapter reads childItems at each group index.
		setGroupParents(mCurrentPage);
		setChildData(mCurrentPage);
		// Visibility follows the page that was just filled: the tip list for pages 1 and 2, the
		// panel ll1 for page 3.
		setComponents(mCurrentPage);
		return v;
	}

	@Override
	public void onDestroyView() {
		// Each view builds its own adapter, and so its own speech engine: release it with the view.
		((MyExpandableAdapter) lv2.getExpandableListAdapter()).shutdown();
		super.onDestroyView();
	}

	private void setComponents(int page) {

		// Visibility is decided by the mCurrentPage field, which onCreate set before this runs.
		if (mCurrentPage == 1) {
			lv2.setVisibility(ExpandableListView.VISIBLE);
			ll1.setVisibility(LinearLayout.INVISIBLE);
		}
		if (mCurrentPage == 2) {
			lv2.setVisibility(ExpandableListView.VISIBLE);
			ll1.setVisibility(LinearLayout.INVISIBLE);
		}
		// Page 3 has no titles, so the empty list is hidden and ll1, holding the purchase button,
		// is shown instead.
		if (mCurrentPage == 3) {
			lv2.setVisibility(ExpandableListView.INVISIBLE);
			ll1.setVisibility(LinearLayout.VISIBLE);
		}
	}

	/**
	 * Lets the host find out which page this fragment shows.
	 */
	public int getCurrentPage() {
		return mCurrentPage;
	}

	/*
	 * Creating static data in arraylist
	 */
	public void setGroupParents(int page) {

		// Clearing first keeps the title count equal to what one call adds: 10 for page 1, 4 for
		// page 2 and 0 otherwise.
		parentItems.clear();

		if (page == 1) {
			// Index 0 is always "Read this page", the row that the adapter greys out and whose
			// play button reads all the other groups in turn.
			parentItems.add("Read this page");
			parentItems.add("The basics");
			parentItems.add("Things not to do");
			parentItems.add("Conversation");
			parentItems.add("Discussion's register");
			parentItems.add("Discussion's topic");
			parentItems.add("Topics to avoid");
			parentItems.add("Discussions");
			parentItems.add("Respond to questions");
			parentItems.add("If she does not answer");
		}
		if (page == 2) {
			parentItems.add("Read this page");
			// Titles 1 to 3 pair with child1 to child3 in setChildData for page 2.
			parentItems.add("Special WHATSAPP");
			parentItems.add("Special SNAPCHAT");
			parentItems.add("Special FACEBOOK");
		}
	}

	/*
	 * Creating static child data in array list
	 */
	public void setChildData(int page) {
		// Each page adds exactly one list per title in setGroupParents, including an empty first
		// one, so the adapter's count and lookups for every group index find a list.
		childItems.clear();

		if (page == 1) {
			// Empty list for index 0, "Read this page": that group expands to nothing and serves
			// only as the speak-all row.
			ArrayList<ConseilAS> child = new ArrayList<ConseilAS>();
			childItems.add(child);
			
			// Index 1, "The basics". Each entry is passed false as its second constructor
			// argument.
			ArrayList<ConseilAS> child1 = new ArrayList<ConseilAS>();
			child1.add(new ConseilAS("Write properly, the SMS language is not good. Proofread and pay attention to the choice of words. Write something appealing...",false));
			child1.add(new ConseilAS("Avoid writing long messages, especially if the girl is writing short messages. Someone who makes too much effort, and put a lot into gives a negative image..",false));
			child1.add(new ConseilAS("Establish a connection between you and her, the more she will trust you and appreciate you the more chance you will have to see her, but also to conclude quickly.",false));
			child1.add(new ConseilAS("Tease her, lead her, but also show her different sides of your personality and be more direct.",false));
			child1.add(new ConseilAS("Create a rapprochement, complicity using the character traits that you may have noticed during the previous meetings.",false));
			child1.add(new ConseilAS("Do not use too much irony, it is difficult to know if someone jokes by text message.",false));
			child1.add(new ConseilAS("When you send a message that can be misinterpreted think to use emoticons :) :D :] to make her understand that it is not serious.",false));
			child1.add(new ConseilAS("Use funny nicknames for girls, Sweetie, Miss, Pretty, Princess, Senorita, My dear...",false));
			child1.add(new ConseilAS("Adapt to her writing style, if she uses the LMFAO, LOL then you can use them too.",false));
			child1.add(new ConseilAS("Before an appointment, to raise the temperature using emotions, humor, jealousy, intrigue her, play with her",false));
			childItems.add(child1);

			// Index 2, "Things not to do".
			ArrayList<ConseilAS> child2 = new ArrayList<ConseilAS>();
			child2.add(new ConseilAS("Do not be boring, for example do not talk about dirty things, this is rarely funny for a girl.",false));
			child2.add(new ConseilAS("No bad sentences of dredges, either do not tell her she is beautiful in every message.",false));
			child2.add(new ConseilAS("Do not nag her, a message from time to time, okay, show her that you have a social life.",false));
			child2.add(new ConseilAS("Do not dispute with a girl. So if she gets mad, stay calm and do not write her more than a moment for her to calm down.",false));
			child2.add(new ConseilAS("Do not send 50 smileyx Kisses Kisses or lol, especially if you are not familiar with her.",false));
			child2.add(new ConseilAS("And do not send I love you too quickly, it is not credible.",false));
			child2.add(new ConseilAS("If it is possible avoid requesting an appointment via SMS. To arrange an appointment it is best to call.",false));
			child2.add(new ConseilAS("The first texting should not be too hot and too heavy, otherwise, you're likely to scare your girl and never see her again..",false));
			child2.add(new ConseilAS("But another error would, conversely, be too much on the subject and send a text message tasteless. Allow a minimum to reflect your intentions with fineness.",false));
			child2.add(new ConseilAS("Do not try to impress by the message it will have the opposite effect. It's better to tell your stories that you value when you're on a phone call or face to face...",false));
			childItems.add(child2);

			// Index 3, "Conversation"; five entries, read in the order added.
			ArrayList<ConseilAS> child3 = new ArrayList<ConseilAS>();
			child3.add(new ConseilAS("Keep regular contact with the girl because if a girl has no news of you for months, she may forget you very quickly..",false));
			child3.add(new ConseilAS("You must take a little time to discuss with her a few times every week.",false));
			child3.add(new ConseilAS("Vary the frequency of sending sms, if the girl is interested then the low frequency will raise doubts, on contrary a high frequency reassure her.",false));
			child3.add(new ConseilAS("To create an expectation, a desire,  wait before answering, at least a little time, in order that she waits",false));
			child3.add(new ConseilAS("You should not even respond to some of these less interesting messages or if it is already late at night when she writes you.",false));
			childItems.add(child3);

			// Index 4, "Discussion's register"; the first entry introduces the three topic types
			// that follow.
			ArrayList<ConseilAS> child4 = new ArrayList<ConseilAS>();
			child4.add(new ConseilAS("Alternate skillfully between different topics of discussion to create passionate discussions.",false));
			child4.add(new ConseilAS("Neutral Topic : factual things like ask and answer questions, discuss thing in common, rain and weather...",false));
			child4.add(new ConseilAS("Funny Topic : address a funny subject, making jokes, teasing...",false));
			child4.add(new ConseilAS("Deep Topic : address important topics (family, childhood, professional life) highlight her sensations, emotions and feelings on something...",false));
			childItems.add(child4);

			// Index 5, "Discussion's topic".
			ArrayList<ConseilAS> child5 = new ArrayList<ConseilAS>();
			child5.add(new ConseilAS("Talk to her about everything and anything, show her that you are well-educated. She must invest in the discussion, she will want to invest herself if you talk about interesting subjects.",false));
			child5.add(new ConseilAS("Discuss topics of conversation which passionate her personally or which may be of interest. For example her day or your day, news, trips, outings, culture, cinema (favorite movie, favorite actor), his next vacation, his favorite holiday... ",false));
			child5.add(new ConseilAS("Talk about her childhood, her favorite lesson when she was in school, discuss the relationship of a couple, male / female relations, celibacy, babies, children, marriage, psychology... ",false));
			child5.add(new ConseilAS("To find more ideas look at a women's magazine or female website, you will find ideas for interesting topics.",false));
			childItems.add(child5);

			// Index 6, "Topics to avoid".
			ArrayList<ConseilAS> child6 = new ArrayList<ConseilAS>();
			child6.add(new ConseilAS("There are some topics that we must avoid talking, or you may be losing your chances, do not talk about topics like disease, death, politics, religions, money, spiders, snakes... ",false));
			child6.add(new ConseilAS("Do not criticize family or friends, except if this is the girl who talks about it and want to discuss it.",false));
			childItems.add(child6);

			// Index 7, "Discussions", the longest group on this page with eleven entries.
			ArrayList<ConseilAS> child7 = new ArrayList<ConseilAS>();
			child7.add(new ConseilAS("Ask funny questions. This is not a examination, it is also necessary that questions comes from her, that an exchange exists, that she invest herself.",false));
			child7.add(new ConseilAS("Be interesting from the beginning, be the fun early and flirt, be mysterious for intrigue the woman.",false));
			child7.add(new ConseilAS("If it does not look very interested, you should trying to give desire to know you but truthfully without trying too hard to force her.",false));
			child7.add(new ConseilAS("Ask questions, push to talk about her and remember to stay a bit mysterious, but do not ask generic questions..",false));
			child7.add(new ConseilAS("When she asks questions, answer and at end return the question to her : 'And you?' it's attentive.",false));
			child7.add(new ConseilAS("You must create a desire to answer, for this you need a stimulating message.",false));
			child7.add(new ConseilAS("Do not reveal your feelings to her too quickly. You are a challenge for the woman, a guy hard to seduce.",false));
			child7.add(new ConseilAS("Enter elements of comparison, excuses, implied message for justifying your message and mean many things.",false));
			child7.add(new ConseilAS("Try to understand what values are important for this woman in order to sync your message and put the woman at ease.",false));
			child7.add(new ConseilAS("Be attentive in order to take the possibility to go on another topic then.",false));
			child7.add(new ConseilAS("Be a man, assume, assume if you are wrong and laugh about it.",false));
			childItems.add(child7);

			// Index 8, "Respond to questions": a sample exchange laid out one line per entry.
			ArrayList<ConseilAS> child8 = new ArrayList<ConseilAS>();
			child8.add(new ConseilAS("To respond to a message with fun and excitation, you should not respond directly but rather get your messages by implied answer while being teasing and friendly.",false));
			child8.add(new ConseilAS("- She: I'd love to see you, that would makes me happy.",false));
			child8.add(new ConseilAS("- You: Ok I'll try to see, I'll tell you :)",false));
			// Empty entries separate the sample exchanges as blank rows; when read aloud each one
			// still adds a " .. " pause.
			child8.add(new ConseilAS("",false));
			child8.add(new ConseilAS("- She: You're really cute!",false));
			child8.add(new ConseilAS("- You: Thank you. It could be that I find you cute also, who knows :)",false));
			child8.add(new ConseilAS("",false));
			child8.add(new ConseilAS("- She: I'm sure you're dying to see me !",false));
			child8.add(new ConseilAS("- You: Haha, maybe ^^.",false));
			childItems.add(child8);
			
			// Index 9, "If she does not answer", the last of the ten groups on page 1.
			ArrayList<ConseilAS> child9 = new ArrayList<ConseilAS>();
			child9.add(new ConseilAS("Wait a few hours or days, then restart a discussion on a different topic.",false));
			child9.add(new ConseilAS("If she still does not respond, do not send the same message, change discussions, or send an original message, funny...",false));
			childItems.add(child9);
			
		}

		if (page == 2) {
			
			// Empty list for page 2's index 0, the speak-all row.
			ArrayList<ConseilAS> child = new ArrayList<ConseilAS>();
			childItems.add(child);
			
			// Index 1, "Special WHATSAPP".
			ArrayList<ConseilAS> child1 = new ArrayList<ConseilAS>();
			child1.add(new ConseilAS("Put a nice profile picture that proves your value.",false));
			child1.add(new ConseilAS("The rest is similar to text messages.",false));
			child1.add(new ConseilAS("You can see the last connection of a person o, WhatsApp, so you can follow if she regularly connects to the application, and if it's ok then you can use it to seduce otherwise it is useless and surely you are wasting your time because she probably will not read your message.",false));
			child1.add(new ConseilAS("You can see if the person has read your message, a logo 'V' checklist is displayed at the bottom of the message when it was sent to WhatsApp server and the V will double when the person has received your message.",false));
			childItems.add(child1);

			// Index 2, "Special SNAPCHAT".
			ArrayList<ConseilAS> child2 = new ArrayList<ConseilAS>();
			child2.add(new ConseilAS("Post snap that show your high value, nice pictures, in different places, with inspiration.",false));
			child2.add(new ConseilAS("And use the image effects to highlight the snap (Sepia, Time, Temperature ...).",false));
			child2.add(new ConseilAS("Sometimes add text associated with the image, the text is limited to just a few words text..",false));
			child2.add(new ConseilAS("Be brief and original, use nice words in several languages ( French, Spanish ...) Example: A la case, RAS, mon amour, te quiero, la playa... ",false));
			child2.add(new ConseilAS("Sometimes at the end of your text put some special characters (smileys, icons) in accordance with the message.",false));
			child2.add(new ConseilAS("Think to explore well all existing emoticons in order to put a nice emoticon corresponding to your picture.",false));
			child2.add(new ConseilAS("It is also possible to draw with pencil in order to customize your picture, do not use with excess it in all messages, and do not make yourself ridiculous with these drawings.",false));
			child2.add(new ConseilAS("In addition to the new version in May 2014 you can send text messages in a private comment to receive snap. On a line from a private snap slide your finger on the right, to respond by text message.",false));
			child2.add(new ConseilAS("Do not just take Selfie, do also take Snapchat about things which interest the girls.",false));
			child2.add(new ConseilAS("For example your new clothes, your new sneakers, a nice car in the street ... For example if you have pets, a kitten, a lovely dog with the associated emoticon.",false));
			child2.add(new ConseilAS("Take pictures in various places (apartment, beach, evening, garden, street ...) in different styles (hair, clothes, glasses ...).",false));
			childItems.add(child2);

			// Index 3, "Special FACEBOOK", which closes page 2 at four lists to match its four
			// titles.
			ArrayList<ConseilAS> child3 = new ArrayList<ConseilAS>();
			child3.add(new ConseilAS("If you want to start a conversation with an unknown person (usually not in your friends and no friends in common) then the person may not receive the message. In this case the bottom of the message Facebook warn you that your message may not be received and offers to pay for your message well reaches its destination.",false));
			child3.add(new ConseilAS("In case you do not pay the messages go into the inbox 'Other messages' to your recipient, a few people read them.",false));
			child3.add(new ConseilAS("It is possible to pay between (€ 0.7 and a hundred euros) for the message to be sent in the Inbox 'Main' if you want.",false));
			child3.add(new ConseilAS("When you talk to people, you can see if they are reading your message with the time and day, you can see if the girl will answer quickly..",false));
			child3.add(new ConseilAS("Make sure your photos are not too outrageous, your posts not too vulgar or derogatory, in this case remove this kind of comments.",false));
			child3.add(new ConseilAS("To get noticed, do not hesitate to like one of her photos or status from time to time. careful you do not like all his post at the risk to seem like a psychopath.",false));
			child3.add(new ConseilAS("You can also post a status on your wall that will attract attention but keep it subtle, do not mention it, you may lose your chance in public.",false));
			child3.add(new ConseilAS("Analyze her profile, her favorite books, where she is regularly located, the movies she has seen recently and all clues that you can use in your discussions.",false));
			child3.add(new ConseilAS("Do not send too many messages, especially if she is not responding. A little message from time to time is sufficient and especially avoid saying: 'I know you saw my message.'",false));
			childItems.add(child3);

		}
	}

}
