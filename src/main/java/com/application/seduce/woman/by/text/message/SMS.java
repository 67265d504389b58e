package com.application.seduce.woman.by.text.message;

/**
 * One row of Page1's list: a subject (type 0) or a message (type 1).
 */
public class SMS
{
	private boolean premium;
	private String title;
	private int type;

	public SMS(boolean premium, String title, int type)
	{
		this.premium = premium;
		this.title = title;
		this.type = type;
	}
	public boolean isPremium() {
		return premium;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
}
