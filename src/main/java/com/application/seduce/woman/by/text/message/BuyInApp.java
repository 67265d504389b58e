/*
 * Shows the purchase screen and ties its one button to Billing.purchase for the premium product: a
 * true result thanks the user and closes the screen, while a false one only shows a notice and
 * leaves the screen open, so the user can try again.
 */
package com.application.seduce.woman.by.text.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * The purchase screen: its button asks the store for the premium product.
 */
public class BuyInApp extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_in_app);

		findViewById(R.id.buttonBuy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Billing.purchase(Billing.SKU_PREMIUM)) {
					Toast.makeText(BuyInApp.this, R.string.purchase_thanks, Toast.LENGTH_LONG).show();
					finish();
				} else {
					Toast.makeText(BuyInApp.this, R.string.purchase_not_made, Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
