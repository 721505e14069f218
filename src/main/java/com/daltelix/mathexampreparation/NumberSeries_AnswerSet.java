/*
 * Shows one of seven number-series answer sets, one question at a time, with its exact answer and
 * an explanation on request. Get_All_Parameter must run first: it binds the views, loads the ads,
 * reads the sequence labels and the launch intent. Initialize_Set then fills the three parallel
 * arrays num, exact_answer and exp for the chosen set. The index i is shared state: nextFunction,
 * prevFunction, the swipe listener, the explanation dialog and the report email all read or move
 * it. Buttons and swipes only change i and repaint the three text views.
 */
package com.daltelix.mathexampreparation;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class NumberSeries_AnswerSet extends Activity {

	/**
	 * Index of the shown question, 0 to 19; it indexes seq, num, exact_answer and exp together, so
	 * each array needs at least 20 entries.
	 */
	int i = 0;
	String[] num = null;
	String[] exact_answer = null;
	String[] exp = null;
	/**
	 * Touch positions saved at ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2); the swipe listener
	 * compares them.
	 */
	float x1, x2;
	float y1, y2;
	AdView adView = null;
	TextView numbering = null;
	TextView question = null;
	TextView answer = null;
	TextView expView = null;
	Resources res = null;
	String[] seq = null;
	Intent intent = null;
	/**
	 * Set index from the launching intent, 0 to 6; it picks the resource arrays and is sent
	 * 1-based in the report email.
	 */
	int number_series_as = 0;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	View full_view = null;
	View question_container = null;
	View answer_container = null;
	/**
	 * The OK button of the last explanation dialog.
	 */
	Button disbutton = null;
	
	private InterstitialAd interstitial;
	AdRequest adRequest_banner;
	AdRequest adRequest_inter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.answer_set_layout_swipe_canvas_explanation);
		
		// Must come before the next line, because it assigns intent; it also sets res, seq and the
		// text views that Initialize_Set reads, so reordering would throw a NullPointerException.
		Get_All_Parameter();

		// Falls back to 0, the first set, when the extra is missing.
		number_series_as = intent.getIntExtra("key_answer_set", 0);
		
		Initialize_Set(number_series_as);
		
		
		button_next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				nextFunction();

			}
		});
		
		button_prev.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				prevFunction();

			}
		});

		// ///////////////////Explanation Dialogue
		// Page///////////////////////////////////
		Button button_explanation = (Button) findViewById(R.id.answer_set_explanation_page_button_id);

		button_explanation.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				// Interstitial only on a few fixed questions
				if (interstitial.isLoaded() && ((i==4) || (i==13) || (i == 19)))
				  interstitial.show();
				

				// A new dialog is built on each press, and expView is pointed at that dialog's
				// text view, so it always shows exp for the current i.
				final Dialog explanationDialog = new Dialog(NumberSeries_AnswerSet.this);

				explanationDialog.setContentView(R.layout.activity_dialog_on_wrong_selection);

				expView = (TextView) explanationDialog.findViewById(R.id.dialog_text_explanation_id);
				expView.setText(exp[i]);

				disbutton = (Button) explanationDialog.findViewById(R.id.dialogButtonOK);

				disbutton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						explanationDialog.dismiss();
					}
				});

				explanationDialog.show();

			}
		});

		// ///////////////////////ROUGH BUTTON
		// MECHANISM///////////////////////

		Button button_rough = (Button) findViewById(R.id.answer_set_rough_button_id);

		button_rough.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				final Dialog roughDialog = new Dialog(NumberSeries_AnswerSet.this);

				LayoutInflater inflater = getLayoutInflater();
				roughDialog.setContentView(inflater.inflate(R.layout.canvas_layout, null));

				// White at alpha 150 out of 255 gives the dialog window a part-transparent
				// background, so the question stays faintly visible behind it.
				Drawable d = new ColorDrawable(Color.WHITE);
				d.setAlpha(150);
				roughDialog.getWindow().setBackgroundDrawable(d);

				Button dialog_dismiss_button = (Button) roughDialog.findViewById(R.id.canvas_dialog_button_ok);

				dialog_dismiss_button.setOnClickListener(new OnClickListener() {

					public void onClick(View arg0) {

						roughDialog.dismiss();

					}
				});

				roughDialog.show();
			}
		});

		// ///////////////Wrong Answer E mail sending option
		// ///////////////////////////

		button_wrong.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				// Converts the 0-based set index to the number a user sees; for example
				// number_series_as 2 is reported as "set no 3". The question is identified by its
				// seq label, not by the raw index.
				int set_number = number_series_as + 1;
				
				String question_number = seq[i];

				Intent wrong_id = new Intent(Intent.ACTION_SEND);
				wrong_id.setType("message/rfc822");
				wrong_id.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mathapp.example" });
				wrong_id.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT - number_series ");
				wrong_id.putExtra(Intent.EXTRA_TEXT, "App - " + "AT - " + "Topic - " + "number_series" + " - "
																						+ "set no "+ set_number + " - " + question_number + " ");

				// With no app able to handle the send intent, ActivityNotFoundException is caught
				// and a toast is shown instead of crashing.
				try {
					startActivity(Intent.createChooser(wrong_id, "Send mail..."));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(NumberSeries_AnswerSet.this, "There are no email clients installed.", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});

		// Horizontal swipe navigates between questions
		OnTouchListener on_touch_listener = new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {

				// The x positions at down and up decide the direction; a tap does nothing.
				switch (touchevent.getAction()) {

				case MotionEvent.ACTION_DOWN: {
					x1 = touchevent.getX();
					y1 = touchevent.getY();
					break;
				}

				case MotionEvent.ACTION_UP: {
					x2 = touchevent.getX();
					y2 = touchevent.getY();
					// The movement is passed to UtilFunction.isSwipe; when it returns false, the
					// gesture changes nothing.
					if (!UtilFunction.isSwipe(v, x1, y1, x2, y2)) {
						break;
					}

					// A finger moving right (x grows) goes back a question, and moving left goes
					// forward. Equal x values trigger neither.
					if (x1 < x2) {
						prevFunction();
					}

					if (x1 > x2) {
						nextFunction();
					}

					break;
				}
				default:
					break;

				}
				// Returning true for every event, ACTION_DOWN included, keeps Android delivering
				// the rest of the gesture. Without it, ACTION_UP would never reach this listener.
				return true;
			}
		};

		// One listener is shared by three views, so a swipe works anywhere. question_container and
		// answer_container are the same views as question and answer, because they are looked up
		// by the same ids.
		full_view.setOnTouchListener(on_touch_listener);
		question_container.setOnTouchListener(on_touch_listener);
		answer_container.setOnTouchListener(on_touch_listener);

		
		// //////////////Handling Quit Page Button//////////////////////////
		Button button_quit = (Button) findViewById(R.id.answer_set_quit_page_button_id);

		button_quit.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {

				// Unlike the explanation button, the quit menu shows the interstitial on every
				// press once it has loaded.
				if (interstitial.isLoaded())
				  interstitial.show();
				
				final Dialog settingsDialog = new Dialog(NumberSeries_AnswerSet.this);
				settingsDialog.setTitle("Select your option");

				LayoutInflater inflater = getLayoutInflater();
				settingsDialog.setContentView(inflater.inflate(R.layout.button_layout_quit_page_with_answer, null));

				settingsDialog.show();

				// QUIT BUTTON//////////////////////////////////////
				Button dialog_quit_button = (Button) settingsDialog.findViewById(R.id.dialog_quit_buttonId);

				dialog_quit_button.setOnClickListener(new OnClickListener() {

					public void onClick(View arg0) {

						// The local Intent i hides the field i inside this listener. The app's
						// launch activity is restarted with CLEAR_TOP, and then the home screen is
						// brought to the front.
						Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(
								getBaseContext().getPackageName());
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);

						// Close the current session by going to the home
						// screen
						Intent intent = new Intent(Intent.ACTION_MAIN);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.addCategory(Intent.CATEGORY_HOME);
						startActivity(intent);

					}
				});

				// /////////////////Feed back Button///////////////////////////
				Button dialog_feedback_button = (Button) settingsDialog.findViewById(R.id.dialog_feedback_buttonId);
				dialog_feedback_button.setOnClickListener(new OnClickListener() {

					public void onClick(View arg0) {

						// This local i also hides the question index, so the field cannot be read
						// by that name here.
						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("message/rfc822");
						i.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mathapp.example" });
						i.putExtra(Intent.EXTRA_SUBJECT, "AT number_series");
						i.putExtra(Intent.EXTRA_TEXT, "");

						try {
							startActivity(Intent.createChooser(i, "Send mail..."));
						} catch (ActivityNotFoundException ex) {
							Toast.makeText(NumberSeries_AnswerSet.this, "There are no email clients installed.",
									Toast.LENGTH_SHORT).show();
						}

					}
				});

				// //////////////////Sharing Button/////////////////////////////////
				Button dialog_sharing_button = (Button) settingsDialog.findViewById(R.id.dialog_shareapp_buttonId);
				dialog_sharing_button.setOnClickListener(new OnClickListener() {

					public void onClick(View arg0) {
						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("text/plain");
						i.putExtra(Intent.EXTRA_SUBJECT, "This useful app can be downloaded at");
						i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.mathexampreparation");
						startActivity(Intent.createChooser(i, "Share via"));

					}
				});

				/////////////////// Goto main page /////////////////////////

				Button dialog_gotomainpage_button = (Button) settingsDialog.findViewById(R.id.dialog_gotomainpage_buttonId);
				dialog_gotomainpage_button.setOnClickListener(new OnClickListener() {

					public void onClick(View arg0) {

						Intent intobj = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(intobj);

					}
				});

				// /////////////////////////GOTO PRACTICE SET///////////////////////////

				Button dialog_gotopracticepage_button = (Button) settingsDialog.findViewById(R.id.dialog_practice_page_id);
				// Opens NumberSeries_Tab with no extras.
				dialog_gotopracticepage_button.setOnClickListener(new OnClickListener() {

					public void onClick(View arg0) {
						Intent intobj = new Intent(getApplicationContext(), NumberSeries_Tab.class);
						startActivity(intobj);
					}
				});

				// ////////////////////GOTO ANSWER PAGE//////////////////////////////////

				Button dialog_gotoanswerpage_button = (Button) settingsDialog.findViewById(R.id.dialog_answer_page_id);
				// Opens the same NumberSeries_Tab screen as the practice button, also with no
				// extras.
				dialog_gotoanswerpage_button.setOnClickListener(new OnClickListener() {

					public void onClick(View arg0) {
						Intent intobj = new Intent(getApplicationContext(), NumberSeries_Tab.class);
						startActivity(intobj);
					}
				});

			}
		});
		
	}

	/**
	 * Sets up the ads and caches the views, resources and intent used by the rest of the class.
	 * The interstitial starts loading here, and later isLoaded() checks decide whether it can be
	 * shown.
	 */
	public void Get_All_Parameter() {
		
		adView = (AdView) findViewById(R.id.answer_set_adView);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		
		adRequest_banner = new AdRequest.Builder().build();
	    adView.loadAd(adRequest_banner);
	    adRequest_inter = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest_inter);
	    

		numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.answer_set_question_textview_id);
		answer = (TextView) findViewById(R.id.answer_set_answer_textview_id);
		
		res = getResources();

		// Labels for question positions; seq[i] is both the numbering text and the question id in
		// the report email.
		seq = res.getStringArray(R.array.sequencing);
		
		intent = getIntent();

		button_next = (Button) findViewById(R.id.answer_set_right_button_id);
		button_prev = (Button) findViewById(R.id.answer_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_page_button_id);
		full_view = findViewById(R.id.answer_set_relative_layout_full_view_id);
		question_container = findViewById(R.id.answer_set_question_textview_id);
		answer_container = findViewById(R.id.answer_set_answer_textview_id);
		
		
	}

	/**
	 * Cases 0 to 6 map to practice sets 1 to 7; any other value falls back to set 1. The question
	 * at the current i is then shown. It runs from onCreate with i at 0 and again from
	 * nextFunction after i is reset.
	 */
	public void Initialize_Set(int set_number){
		
		switch (set_number) {

		case 0:
			num = res.getStringArray(R.array.question_number_series_practice_set1);
			exact_answer = res.getStringArray(R.array.exact_answer_number_series_practice_set1);
			exp = res.getStringArray(R.array.explanation_number_series_practice_set1);
			break;

		case 1:
			num = res.getStringArray(R.array.question_number_series_practice_set2);
			exact_answer = res.getStringArray(R.array.exact_answer_number_series_practice_set2);
			exp = res.getStringArray(R.array.explanation_number_series_practice_set2);
			break;

		case 2:
			num = res.getStringArray(R.array.question_number_series_practice_set3);
			exact_answer = res.getStringArray(R.array.exact_answer_number_series_practice_set3);
			exp = res.getStringArray(R.array.explanation_number_series_practice_set3);
			break;

		case 3:
			num = res.getStringArray(R.array.question_number_series_practice_set4);
			exact_answer = res.getStringArray(R.array.exact_answer_number_series_practice_set4);
			exp = res.getStringArray(R.array.explanation_number_series_practice_set4);
			break;

		case 4:
			num = res.getStringArray(R.array.question_number_series_practice_set5);
			exact_answer = res.getStringArray(R.array.exact_answer_number_series_practice_set5);
			exp = res.getStringArray(R.array.explanation_number_series_practice_set5);
			break;

		case 5:
			num = res.getStringArray(R.array.question_number_series_practice_set6);
			exact_answer = res.getStringArray(R.array.exact_answer_number_series_practice_set6);
			exp = res.getStringArray(R.array.explanation_number_series_practice_set6);
			break;

		case 6:
			num = res.getStringArray(R.array.question_number_series_practice_set7);
			exact_answer = res.getStringArray(R.array.exact_answer_number_series_practice_set7);
			exp = res.getStringArray(R.array.explanation_number_series_practice_set7);
			break;

		default:
			num = res.getStringArray(R.array.question_number_series_practice_set1);
			exact_answer = res.getStringArray(R.array.exact_answer_number_series_practice_set1);
			exp = res.getStringArray(R.array.explanation_number_series_practice_set1);
			break;

		}
		numbering.setText(seq[i]);
		question.setText("Question:" + "  " + num[i]);
		answer.setText("Exact Answer:" + "  " + exact_answer[i]);
		
	}
		
	/**
	 * Moves forward while i is below 19; for example i 18 becomes 19 and shows the twentieth
	 * question. At 19 it opens FinalPage, resets i to 0 and reloads the set, so coming back starts
	 * at the first question.
	 */
	public void nextFunction() {

		if (i < 19) {

			// The pre-increment moves i before any array is read, so all three texts show the same
			// new question.
			numbering.setText(seq[++i]);
			question.setText("Question:" + "  " + num[i]);
			answer.setText("Exact Answer:" + "  " + exact_answer[i]);

		} else {

			Intent intobj = new Intent(this, FinalPage.class);
			startActivity(intobj);
			i = 0;
			Initialize_Set(number_series_as);

		}

	}

	/**
	 * Moves back unless already on the first question. At i 0 it opens NumberSeries_Tab instead,
	 * and i stays 0.
	 */
	public void prevFunction() {

		if (i != 0) {

			numbering.setText(seq[--i]);
			question.setText("Question:" + "  " + num[i]);
			answer.setText("Exact Answer:" + "  " + exact_answer[i]);

		} else {

			Intent intobj = new Intent(this, NumberSeries_Tab.class);
			startActivity(intobj);
			i = 0;

		}

	}
	
}
