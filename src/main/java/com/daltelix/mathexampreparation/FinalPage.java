package com.daltelix.mathexampreparation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Shown past the last question of a set: the set is finished, and a button leads back to the main
 * page.
 */
public class FinalPage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_page);

		Button button_main = (Button) findViewById(R.id.final_page_main_button_id);
		button_main.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Starts a fresh MainActivity and finishes this page, so back does not return
				// here.
				Intent intobj = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(intobj);
				finish();
			}
		});
	}
}
