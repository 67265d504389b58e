/*
 * Holds one advice text plus a premium flag, and can return a shortened preview with a suffix when
 * premium content is not unlocked.
 */
package com.application.seduce.woman.by.text.message;

public class ConseilAS
{
	private String texte;
	private boolean premium;
	
	public ConseilAS(String texte, boolean premium)
	{
		this.texte = texte;
		this.premium = premium;
	}
	public String getTexte() {
		return texte;
	}
	public void setTexte(String texte) {
		this.texte = texte;
	}
	public boolean isP() {
		return premium;
	}
	public void setP(boolean premium) {
		this.premium = premium;
	}
	/**
	 * Example: a premium text of 15 characters with premiumActivated false yields its first 10
	 * characters plus " [Premium]". Texts of 10 characters or fewer are returned whole.
	 */
	public String getTexteP(boolean premiumActivated)
	{
		String txt = texte;
		if(premiumActivated==false)
		{
			if(premium)
			{
				if(texte.length() > 10)
				{
					txt = texte.substring(0, 10) + " [Premium]";
				}
			}
		}
		
		return txt;
	}
}
