/*
 * Builds the in-memory message catalogue as lists of SMS entries. createSubject returns eleven
 * category entries. createSMS(int) returns the message texts for one category, where the argument
 * is that category's position in the createSubject list, so 0 is "Simple" and 10 is "If she does
 * not answer". Each method builds a new list on every call, stores it in its static field and
 * returns that same list. A caller that holds an earlier list keeps the old object while the field
 * moves on to the new one.
 */
package com.application.seduce.woman.by.text.message;

import java.util.ArrayList;

public class Config {

	/**
	 * Null until createSubject is first called, then replaced by a new list on each call.
	 */
	static ArrayList<SMS> subject = null;
	/**
	 * Null until createSMS is first called, and only ever holds the list for the most recently
	 * requested category.
	 */
	static ArrayList<SMS> sms = null;

	/**
	 * The order of the adds below is the contract with createSMS: an entry's list position is the
	 * index createSMS expects, so "Propose her an appointment" at position 6 pairs with
	 * createSMS(6). Reordering or inserting entries here shifts every later category onto the
	 * wrong messages unless the blocks in createSMS are renumbered to match.
	 */
	public static ArrayList<SMS> createSubject()
	{
		// A new list on each call means repeated calls never pile up duplicate categories, but the
		// list returned by the previous call is no longer the one held in the field.
		subject = new ArrayList<>();
		// Every category entry passes false and 0, while every message entry built in createSMS
		// passes 1 as the third argument.
		subject.add(new SMS(false,"Simple",0));
		subject.add(new SMS(false,"Use pretexts",0));
		subject.add(new SMS(false,"Neutral discussions",0));
		subject.add(new SMS(false,"Deep discussions",0));
		subject.add(new SMS(false,"Funny discussions",0));
		subject.add(new SMS(false,"Explicitly flirt",0));
		subject.add(new SMS(false,"Propose her an appointment",0));
		subject.add(new SMS(false,"She asks who it is",0));
		subject.add(new SMS(false,"She gets mad",0));
		subject.add(new SMS(false,"She says she has a boyfriend",0));
		// Position 10, the highest index createSMS has a block for.
		subject.add(new SMS(false,"If she does not answer",0));
		return subject;
	}

	/**
	 * The blocks are separate ifs rather than else-ifs, but since they test one int against
	 * distinct constants, at most one block runs. Any value outside 0 to 10, including negatives,
	 * returns an empty list rather than failing, for example createSMS(11) gives size 0.
	 */
	public static ArrayList<SMS> createSMS(int subject)
	{
		// Starting from a new list keeps the previous category's messages out of this result, and
		// overwrites the field so it always reflects the latest call.
		sms = new ArrayList<>();
		// Index 0 pairs with the "Simple" category; all five entries here pass false as the first
		// argument.
		if(subject == 0)
		{
			sms.add(new SMS(false,"Hello Madame :)",1));
			sms.add(new SMS(false,"Hello beauty",1));
			sms.add(new SMS(false,"Hi, how are you ?",1));
			sms.add(new SMS(false,"Holà Senorita !",1));
			sms.add(new SMS(false,"Hi, Miss the most beautiful",1));
		}
		// Index 1, "Use pretexts": the first four entries pass false and the remaining eight pass
		// true, so the first-argument values here form two runs rather than a mix.
		if(subject == 1)
		{
			sms.add(new SMS(false,"I just saw something which made me think about you.",1));
			sms.add(new SMS(false,"I got out of a meeting with a girl who looks like you and she was very smiling :)",1));
			sms.add(new SMS(false,"I just saw on showcase the top you were wearing, i like this style :)",1));
			sms.add(new SMS(false,"I saw on showcase the same necklace you were wearing, I love :)",1));
			// From this entry to the end of the block the first argument switches to true.
			sms.add(new SMS(true,"Hey stop thinking about me, my eyes are shining :)",1));
			sms.add(new SMS(true,"Hey, it is very early to start chatting with messages, I think we should wait a bit for it :)",1));
			sms.add(new SMS(true,"Stop thinking about me, my ears are whistling !",1));
			sms.add(new SMS(true,"Stop smiling like that, people around will take you for an idiot :)",1));
			sms.add(new SMS(true,"Smiling like that when you see my name appears, you will end up hurt yourself in the jaw :)",1));
			sms.add(new SMS(true,"I'm an official distributor of smiles :)",1));
			sms.add(new SMS(true,"Hey goof, what are you doing.. besides building my shrine ?",1));
			sms.add(new SMS(true,"I was wondering if you only pretty or also nice...",1));
		}
		// Index 2, "Neutral discussions": unlike index 1, false and true first arguments are
		// interleaved here. For example, entries 0, 3, 4, 5, 6 and 8 pass false, while 1, 2 and 7
		// pass true.
		if(subject == 2)
		{
			sms.add(new SMS(false,"Tell me when you are on vacation?",1));
			sms.add(new SMS(true,"You were not bored too much this holiday?",1));
			sms.add(new SMS(true,"Hello, what do you do this beautiful week of spring?",1));
			sms.add(new SMS(false,"Tell me what did you plan this summer?",1));
			sms.add(new SMS(false,"Hello, what are you doing with this beautiful weather :)",1));
			sms.add(new SMS(false,"Hey, I hope you are doing well with this coming summer",1));
			sms.add(new SMS(false,"Hello, I hope you are doing well with this time ?",1));
			sms.add(new SMS(true,"Think of the sunscreen ;)",1));
			sms.add(new SMS(false,"Hello, your day has been good ? I hope you have not taken too much rain !",1));
			sms.add(new SMS(true,"Think to take the cap, the scarf and umbrella ;)",1));
			sms.add(new SMS(true,"If you want to take a break you can write me :)",1));
			sms.add(new SMS(true,"Hello, what are you doing tonight and tomorrow?",1));
			sms.add(new SMS(true,"How was your day?",1));
			sms.add(new SMS(true,"Did you have a good day?",1));
			sms.add(new SMS(true,"I hope you had a wonderful day",1));
			sms.add(new SMS(true,"how was your weekend?",1));
			sms.add(new SMS(true,"Hi, i hope the beginning of your week it's fine ! tell me :)",1));
			sms.add(new SMS(true,"Hello, I hope you are good, what did you planned this weekend?",1));
			sms.add(new SMS(true,"Hello, I hope you are good, what did you do this weekend?",1));
			sms.add(new SMS(true,"Beginning of the weekend for me, I'll be in town tonight and you?",1));
			sms.add(new SMS(true,"Soon the weekend :) I'm in town with friends, and you?",1));
			sms.add(new SMS(true,"Hello, you were not bored too much this weekend?",1));
			sms.add(new SMS(true,"Hello, did you have a good day? We will say that this is a yes",1));
			sms.add(new SMS(true,"Hi, how are you ? What are you going to do next weekend?",1));
			sms.add(new SMS(true,"What will you do during next weekend?",1));
			sms.add(new SMS(true,"Hi, how are you ? we must not distract you too much, you should revise !",1));
			sms.add(new SMS(true,"I want to write to you, but I wonder if i cannot disctract you too much, after all you got to revise !",1));
			sms.add(new SMS(true,"You study today ?",1));
			sms.add(new SMS(true,"You are revising or you are lazing ?",1));
		}
		// Index 3, "Deep discussions": three entries pass false, followed by nine that pass true.
		if(subject == 3)
		{
			sms.add(new SMS(false,"Actually, I would like to know more about  ! :) And why not introduce ourselves to each other ?",1));
			sms.add(new SMS(false,"Is this possible to know more about you ?",1));
			sms.add(new SMS(false,"I do not know what you expect from a man, you prefer a guy crazy in love who contacts you everytime or the opposite ?",1));
			sms.add(new SMS(true,"I am writting to you just 4 lines. I would like we stay in touch. I keep thinking about you since we saw each other.",1));
			sms.add(new SMS(true,"You will need 2 seconds to read that you mean a lot to me and I have all this life to prove it to you.",1));
			sms.add(new SMS(true,"If our next night out is as good as our previous party, I will be the happiest man... actually I am am !",1));
			sms.add(new SMS(true,"Lately we are talking a lot you and me, and you please me.",1));
			sms.add(new SMS(true,"When I will have the pleasure to see again this gorgeous woman ?",1));
			sms.add(new SMS(true,"I am ready to invest myself  in something serious.",1));
			sms.add(new SMS(true,"I am sincere. I want to spend more time with my girlfriend and take care of her.",1));
			sms.add(new SMS(true,"I am a good guy, I do not drink, I do not smoke, I take care of myself...",1));
			sms.add(new SMS(true,"What do you expect from a man ?",1));
		}
		// Index 4, "Funny discussions": five false entries, then eight true ones.
		if(subject == 4)
		{
			sms.add(new SMS(false,"We just won the lottery, where we go on vacation ?",1));
			sms.add(new SMS(false,"If tomorrow you were not obliged to go work, you would do what ?",1));
			sms.add(new SMS(false,"What have you planned, except to be bored ?",1));
			sms.add(new SMS(false,"How was your daytime ? You watched TV ?",1));
			sms.add(new SMS(false,"Love is blind, that is a shame it can see you beauty.",1));
			sms.add(new SMS(true,"They often say I have a heart of stone, but they forgot to precise it is a precious stone.",1));
			sms.add(new SMS(true,"Attention, I am going to commit a crime. I am going to rob your heart. Be careful.",1));
			sms.add(new SMS(true,"You have heard about 99% cute, 95% sweet, 95% talented and 100% faithful ?",1));
			// This text answers the question in the entry just before it, so the two rely on
			// staying adjacent in the list for the pairing to read correctly.
			sms.add(new SMS(true,"No ? It is me... and you would waste your life to miss this superb offer.;)",1));
			sms.add(new SMS(true,"Hey, your phone does not work anymore or what ? i Tried to contact you several times !! Each time I got : « Sorry, the person you are trying to contact is already in your head and in your heart » ! I do not understand, I need you to call me !",1));
			sms.add(new SMS(true,"I wee can see each other today I cancel my pony class.",1));
			sms.add(new SMS(true,"What are the conditions for you to adopt me ?",1));
			sms.add(new SMS(true,"You must be a magnet because I am attracted by you.",1));
		}
		// Index 5, "Explicitly flirt", the largest block at twenty entries: five false, then
		// fifteen true.
		if(subject == 5)
		{
			sms.add(new SMS(false,"You + Me = <3",1));
			sms.add(new SMS(false,"I fell asleep thinking of you...",1));
			sms.add(new SMS(false,"I believe you are suffering a lack of vitamin : Me :)",1));
			sms.add(new SMS(false,"We have a problem. I cannot prevent myself from thinking about you.",1));
			sms.add(new SMS(false,"This movie would be much better if you were watching it in my arms.",1));
			sms.add(new SMS(true,"It is  11:11 : the perfect time to make a wish. Mine is to have you.",1));
			sms.add(new SMS(true,"Mmh, you did not see my heart ? I do not find it, you did not steal him ?",1));
			sms.add(new SMS(true,"If you could read my heart, you would see where I put you.",1));
			sms.add(new SMS(true,"I am thinking about the first kiss I will give you...",1));
			sms.add(new SMS(true,"You, Me, together, and life would be greater !!! I LOVE YOU !!!",1));
			sms.add(new SMS(true,"Just now I asked to two angels to monitor and take care of you... They came back, I was affraid... They told me sorry but we do not watch over an angel!",1));
			sms.add(new SMS(true,"You have charm, your eyes are beautiful, your smile makes me happy and being with you is the greatest gift.",1));
			sms.add(new SMS(true,"If are you thinking I forgot you, forget what you are thinking.",1));
			sms.add(new SMS(true,"I closed my eyes and I dreamed about you, I felt joy, I want to be with you, I need you.'",1));
			sms.add(new SMS(true,"You come into my dreams without authorizations or witout being invited. Tell me how you do ?",1));
			sms.add(new SMS(true,"Be far away from you makes me sad, hear your voice make me suffer.",1));
			sms.add(new SMS(true,"YOUR FIRST NAME : crazy about you, YOUR LAST NAME : Cannot live without you, ADRESSE : I will be where you are, JOB : I am yours",1));
			sms.add(new SMS(true,"I like your eyes but I prefer mine because with them I can see you.",1));
			sms.add(new SMS(true,"If you are looking for someone close to your heart I will always be there for you.",1));
			sms.add(new SMS(true,"I want to talk to you. And this night as well.",1));
			sms.add(new SMS(true,"Pardon me to be crazy for you...",1));
			sms.add(new SMS(true,"It is true we need a heart to live, but what I need is you to make it beat !",1));
			sms.add(new SMS(true,"The first time I saw you I was stunned. Your green eyes, your sweet hairs and your charming smile made me happy.",1));
			sms.add(new SMS(true,"Baby you're the cleanest, The true definition of what my queen is.. Nothing could ever really come between us.",1));
			sms.add(new SMS(true,"Your eyes made me crazy, I want your lips on mine. I fell in love. It is you I want.",1));
		}
		// Index 6, "Propose her an appointment": three false entries open the block and the rest
		// pass true.
		if(subject == 6)
		{
			sms.add(new SMS(false,"Free at the end of the week for a drink ?",1));
			sms.add(new SMS(false,"Free this week end to take a coffee ?",1));
			sms.add(new SMS(false,"Free this wednesday for a night out ?",1));
			sms.add(new SMS(true,"This week I am busy but we can see each other to drink a cocktail.",1));
			sms.add(new SMS(true,"Hey, I wanted to ask you out tomorrow.",1));
			sms.add(new SMS(true,"We should test this famous restaurant whose everybody says it is great, I am impatient to see it...",1));
			sms.add(new SMS(true,"Hey this weekend there is a crazy party, you are tempted ?",1));
			sms.add(new SMS(true,"I am hesitating to go somewhere to enjoy the sun, you can join me.",1));
			sms.add(new SMS(true,"Yeah, I propose it to you because I know we will get along",1));
			sms.add(new SMS(true,"Hey how is it going ? Tell me yes for our date tonight, I want to see you",1));
			sms.add(new SMS(true,"I would be delighted to take a drink with you tonight...",1));
			sms.add(new SMS(true,"You want to take a drink ?",1));
			sms.add(new SMS(true,"You want to go to the cinema to watch a movie ?",1));
			sms.add(new SMS(true,"When can we meet up ?",1));
			sms.add(new SMS(true,"I would like to see you tonight, it is different with you...",1));
			sms.add(new SMS(true,"Keep me informed when you are free, to spend a good moment together :) !",1));
			sms.add(new SMS(true,"I propose you to meet up, we can drink a cocktail or eat pancakes :) ",1));
			sms.add(new SMS(true,"What do you do tonight, I am free at this evening, we can meet up to drink a cocktail.",1));
			sms.add(new SMS(true,"We could meet up one of these days, we could have a crazy party together",1));
			// The bracketed placeholder is stored literally; nothing in this class substitutes a
			// value into it.
			sms.add(new SMS(true,"I am going to [Place], you can join me if you want, it would please me.",1));
			sms.add(new SMS(true,"I ask you out tonight.",1));
			sms.add(new SMS(true,"I ask you out to dinner, a delicious dinner, with a good wine,  it suits you ?",1));
			sms.add(new SMS(true,"We can go downtown to walk around and go shopping",1));
			sms.add(new SMS(true,"If you do not want to see people, come to my house we can have a movie night together.",1));
		}
		// Index 7, "She asks who it is": only two entries, one false and one true.
		if(subject == 7)
		{
			sms.add(new SMS(false,"Oh damn, your memory fails you, it is you favorite technique to be desired ? :)",1));
			sms.add(new SMS(true,"Oh :( Anyway do not lose my number, it is pretty much the most important you ever had in all your life.",1));
		}
		// Index 8, "She gets mad": one false entry followed by two true ones.
		if(subject == 8)
		{
			sms.add(new SMS(false,"Do not get worked up, it does not suit you.",1));
			sms.add(new SMS(true,"You disappoint me ! Bye",1));
			sms.add(new SMS(true,"You disappoint me when you are like this, bye",1));
		}
		// Index 9, "She says she has a boyfriend": one false entry, then three true.
		if(subject == 9)
		{
			sms.add(new SMS(false,"Ok that is a shame, bye.",1));
			sms.add(new SMS(true,"No problem, tell him to come, I just to speak relaxed.",1));
			sms.add(new SMS(true,"Ok, or maybe you are trying to bluff me, to see how I react.",1));
			sms.add(new SMS(true,"You want to make jealous right ?",1));
		}
		// Index 10, "If she does not answer": the final block, with three false entries and
		// nineteen true ones.
		if(subject == 10)
		{
			sms.add(new SMS(false,"Sorry I did not know you were in a hurry, what have you planned for this summer ?",1));
			sms.add(new SMS(false,"You have the opportunity do spend your time with a great man and you do not invest yourself to make it happen.",1));
			sms.add(new SMS(false,"So, how is your trip going ?",1));
			sms.add(new SMS(true,"You read newspaper this morning ? They speak about you on page 15 !",1));
			sms.add(new SMS(true,"Oh my god they kidnapped you ! Do not worry I am coming to save you, I bring you black or white  chocolate ?",1));
			sms.add(new SMS(true,"Think of the sunscreen !",1));
			sms.add(new SMS(true,"No news, I am starting to wonder if someone kidnapped you or not :)",1));
			sms.add(new SMS(true,"I often take time to write you a kind message and you ignore my efforts...",1));
			sms.add(new SMS(true,"You do not take time to answer to my messages, you do not care about me ?",1));
			sms.add(new SMS(true,"You are not tired to fool around ?",1));
			sms.add(new SMS(true,"Wow !! It is my first SMS and you already make yourself desirable.",1));
			sms.add(new SMS(true,"You are dead or what ?",1));
			sms.add(new SMS(true,"I do not know what to write to you. You are not kind so I do not know...",1));
			sms.add(new SMS(true,"I can do nothing for you, we just have to forget each other :)",1));
			sms.add(new SMS(true,"I will not beg you lol :)",1));
			sms.add(new SMS(true,"What are you doing on this website ?",1));
			sms.add(new SMS(true,"If I take the time to write you, it means it is serious :)",1));
			sms.add(new SMS(true,"Oh great you speak to men to lose your time ?",1));
			sms.add(new SMS(true,"Actually it seems you do not want to meet a good looking and smart guy :) I say that because you do not answer to me...",1));
			sms.add(new SMS(true,"No news, I divorce, I keep the house, you keep the dog.",1));
			sms.add(new SMS(true,"You like to snub me actually ^^",1));
			sms.add(new SMS(true,"You are sulking ? ",1));
		}
		// Returns the same object now held in the static field, so a later createSMS call replaces
		// the field without changing this list.
		return sms;
	}

}
