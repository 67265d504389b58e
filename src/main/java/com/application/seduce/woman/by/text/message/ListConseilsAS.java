/*
 * Shows the tips as three swipeable MyFragment pages. onCreate reads the premium purchase, the
 * subscription and the promo-code setting once, before any page is created, and keeps them in
 * flags that the getters return. A purchase made while this screen is open changes none of the
 * flags until the activity is created again.
 */
package com.application.seduce.woman.by.text.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The tips: three MyFragment pages, and the premium flags that they read.
 */
public class ListConseilsAS extends FragmentActivity {

	private boolean mIsPremium;
	private boolean mSubscribedToInfiniteGas;
	private boolean codePromoActivated;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIsPremium = Billing.isPurchased(Billing.SKU_PREMIUM);
		mSubscribedToInfiniteGas = Billing.isPurchased(Billing.SKU_PREMIUM_SUBSCRIPTION);
		// The promo code counts only when the stored value is exactly 1. A missing setting reads
		// as 0, so it counts as off.
		codePromoActivated = PreferenceConnector.readInteger(this, "PREF_CODE_PROMO", 0) == 1;

		setContentView(R.layout.activity_list_conseils_as);
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				MyFragment fragment = new MyFragment();
				Bundle args = new Bundle();
				// The pages are numbered from 1 in their arguments: position 0 gets current_page
				// 1, and position 2 gets 3.
				args.putInt("current_page", position + 1);
				fragment.setArguments(args);
				return fragment;
			}

			@Override
			public int getCount() {
				return 3;
			}
		});
	}

	public boolean ismIsPremium() {
		return mIsPremium;
	}

	public boolean ismSubscribedToInfiniteGas() {
		return mSubscribedToInfiniteGas;
	}

	public boolean isCodePromoActivated() {
		return codePromoActivated;
	}
}
