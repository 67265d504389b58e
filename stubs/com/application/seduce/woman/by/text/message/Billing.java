package com.application.seduce.woman.by.text.message;

/**
 * Stand-in for the app store's billing service, which is not rebuilt here. It answers unpaid for
 * every product, always. Only a test in this package may set it to paid.
 */
public class Billing
{
	/** The one-time premium product. */
	public static final String SKU_PREMIUM = "premium";
	/** The premium subscription. */
	public static final String SKU_PREMIUM_SUBSCRIPTION = "premium_subscription";

	static boolean paid = false;

	public static boolean isPurchased(String sku) {
		return paid;
	}

	/**
	 * Asks the store to buy the product and answers whether it was paid.
	 */
	public static boolean purchase(String sku) {
		return paid;
	}
}
