/*
 * Shows one set of 20 statement-and-assumption questions with their exact answers, one at a time,
 * and lets the user move through them with buttons or horizontal swipes. onCreate first calls
 * Get_All_Parameter to bind the views, start the ads and read the sequencing labels. It then reads
 * the set index from the launching intent and passes it to Initialize_Set, which picks the
 * question, answer and explanation arrays. nextFunction and prevFunction share the index i with
 * every handler, so the explanation dialog, the wrong-answer mail and the ad trigger all refer to
 * the question on screen. Stepping past either end opens another screen instead.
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

public class StatementAssumption_AnswerSet extends Activity {

	/**
	 * Index of the question on screen, shared by the navigation, explanation and report handlers;
	 * it stays in 0..19 because nextFunction only increments below 19 and prevFunction only
	 * decrements above 0.
	 */
	int i = 0;
	/**
	 * Question, exact answer and explanation texts of the chosen set, replaced together by
	 * Initialize_Set; entry k of each array belongs to the same question, so with i reaching 19
	 * all three need at least 20 entries.
	 */
	String[] num = null;
	String[] exact_answer = null;
	String[] exp = null;

	private InterstitialAd interstitial;
	AdRequest adRequest_banner;
	AdRequest adRequest_inter;
	
	AdView adView = null;

	TextView numbering = null;
	TextView question = null;
	TextView answer = null;
	TextView expView = null;

	Resources res = null;
	/**
	 * Labels shown above each question and used as the question number in the report mail, indexed
	 * by i like the set arrays.
	 */
	String[] seq = null;

	Intent intent = null;
	/**
	 * Set index from the launching intent, 0 when the extra is absent; values 0 to 9 pick sets 1
	 * to 10 and anything else falls back to set 1.
	 */
	int statement_assumption_as = 0;

	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	Button disbutton = null;
	
	/**
	 * Coordinates recorded on finger down and finger up by the swipe listener, compared once the
	 * finger lifts.
	 */
	float x1, x2;
	float y1, y2;
	
	/**
	 * Views that receive the swipe listener; the two containers are the same views as question and
	 * answer, looked up by the same ids.
	 */
	View full_view = null;
	View question_container=null;
	View answer_container=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.answer_set_layout_swipe_canvas_explanation);

		// Must run before the intent is read and before Initialize_Set, since it assigns intent,
		// res, seq and the text views those steps use.
		Get_All_Parameter();

		statement_assumption_as = intent.getIntExtra("key_answer_set", 0);

		// Example: a tap on the third answer-set row gives 2, which loads the set3 arrays and
		// shows the first question of that set.
		Initialize_Set(statement_assumption_as);

		// Action listener for next button operation
		button_next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				nextFunction();

			}
		});

		// Action listener for previous button operation
		button_prev.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				prevFunction();
			}
		});

		final Button button_explanation = (Button) findViewById(R.id.answer_set_explanation_page_button_id);
		button_explanation.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				
				// The ad appears only when the explanation is opened on the 5th, 14th or 20th
				// question (i of 4, 13 or 19) and the ad has finished loading; the dialog opens
				// either way.
				if (interstitial.isLoaded() && (i == 4 || i == 13 || i == 19)) {
					interstitial.show();
				}

				// the created dialog box on click of explanation button
				final Dialog dialog = new Dialog(StatementAssumption_AnswerSet.this);
				dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);

				// from the layout, change the explanation text display and display explanation of
				// currently chosen question
				expView = (TextView) dialog.findViewById(R.id.dialog_text_explanation_id);
				// Reads the explanation at the current index, so it matches the question on
				// screen.
				expView.setText(exp[i]);

				// to close the dialog box when clicked on particular dismiss activity
				disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
				disbutton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						
						dialog.dismiss();
					}
				});
				dialog.show();

			}
		});

		final Button button_rough = (Button) findViewById(R.id.answer_set_rough_button_id);
		button_rough.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// the dialog box created on click of rough button and OK button is provide for closing the Canvas
				final Dialog dialog = new Dialog(StatementAssumption_AnswerSet.this);

				LayoutInflater inflater = getLayoutInflater();

				final View rSheet = inflater.inflate(R.layout.canvas_layout, null);
				dialog.setContentView(rSheet);
				Drawable basic = new ColorDrawable(Color.WHITE);
				// An alpha of 150 out of 255 leaves the white backdrop about 59 percent opaque, so
				// the question behind the rough canvas stays faintly visible.
				basic.setAlpha(150);
				dialog.getWindow().setBackgroundDrawable(basic);
				Button dialog_dismiss_button = (Button) dialog.findViewById(R.id.canvas_dialog_button_ok);
				dialog_dismiss_button.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});
				dialog.show();

			}
		});

		// report a wrong answer by mail, with the set and question number
		button_wrong.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {

				String topic_name = "AT";
				// Converted to 1-based for the mail, so index 0 reads as set no 1.
				int set_number = statement_assumption_as + 1;
				String question_number = seq[i];

				Intent wrong_id = new Intent(android.content.Intent.ACTION_SEND);
				wrong_id.setType("message/rfc822");
				wrong_id.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "feedback@quizapp.example" });
				wrong_id.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback of the " + topic_name
						+ " - statement_assumption ");
				wrong_id.putExtra(android.content.Intent.EXTRA_TEXT, "App - " + topic_name + " - Topic - statement_assumption - set no "
						+ set_number + " - " + question_number + " ");

				// If starting the chooser throws ActivityNotFoundException, a short toast reports
				// that no mail client is installed instead of the activity failing.
				try {
					startActivity(Intent.createChooser(wrong_id, "Send mail..."));
				} catch (android.content.ActivityNotFoundException ex) {
					Toast.makeText(StatementAssumption_AnswerSet.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}

			}
		});

		
		OnTouchListener on_touch_listener=new OnTouchListener() {

			
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {
				switch(touchevent.getAction())
				{
				// Only the horizontal positions decide the direction.
				case MotionEvent.ACTION_DOWN:
					
					// The start point is kept in fields so the ACTION_UP branch can compare
					// against it.
					x1=touchevent.getX();
					y1=touchevent.getY();
					break;
				case MotionEvent.ACTION_UP:
					x2=touchevent.getX();
					y2=touchevent.getY();
					// Moves that UtilFunction.isSwipe does not accept leave the question
					// unchanged.
					if (!UtilFunction.isSwipe(v, x1, y1, x2, y2)) {
						break;
					}
					// A rightward drag (finger ends further right) goes back and a leftward drag
					// goes forward; equal x positions do nothing.
					if(x1<x2) prevFunction();
					if(x1>x2) nextFunction();
					
					break;
				}
				// Returning true consumes every event, including ACTION_DOWN, so this listener
				// keeps receiving the matching ACTION_UP.
				return true;
			}
		};
		
		// The same listener is set on the full layout and on both text views, so a swipe that
		// starts over the text is also caught.
		full_view.setOnTouchListener(on_touch_listener);
		question_container.setOnTouchListener(on_touch_listener);
		answer_container.setOnTouchListener(on_touch_listener);

		// On button quit page with answer, the quit dialog box comes with below options
		// Practice Set, Answer Set, The navigation page, Share, send
		// feedback and quit are there
		Button button_quit = (Button) findViewById(R.id.answer_set_quit_page_button_id);
		button_quit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Unlike the explanation button, a loaded interstitial shows here whatever the
				// question index.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}

				// the dialog box creation for having the quit button operations
				final Dialog dialog = new Dialog(StatementAssumption_AnswerSet.this);
				dialog.setTitle("Select your option");
				LayoutInflater inflater = getLayoutInflater();
				final View button_layout = inflater.inflate(R.layout.button_layout_quit_page_with_answer, null);
				dialog.setContentView(button_layout);

				dialog.show();

				//this will quit the apps
				Button dialog_quit_button = (Button) dialog.findViewById(R.id.dialog_quit_buttonId);
				dialog_quit_button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// Restarts the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP,
						// clearing activities above it in its task, and then opens the home screen
						// through a new-task home intent.
						Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(
								getBaseContext().getPackageName());
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
						Intent intent = new Intent(Intent.ACTION_MAIN);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.addCategory(Intent.CATEGORY_HOME);
						startActivity(intent);
					}
				});

				//this will send feedback mail
				Button dialog_feedback_button = (Button) dialog.findViewById(R.id.dialog_feedback_buttonId);
				dialog_feedback_button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// Opens a mail chooser with only a subject line, and shows the same
						// no-client toast if the chooser cannot be started.
						Intent i = new Intent(android.content.Intent.ACTION_SEND);
						i.setType("message/rfc822");
						i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "feedback@quizapp.example" });
						i.putExtra(android.content.Intent.EXTRA_SUBJECT, "AT statement_assumption");
						i.putExtra(android.content.Intent.EXTRA_TEXT, "");

						try {
							startActivity(Intent.createChooser(i, "Send mail..."));
						} catch (android.content.ActivityNotFoundException ex) {
							Toast.makeText(StatementAssumption_AnswerSet.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
						}
					}

				});

				//it will share the app link through the chosen app
				Button dialog_sharing_button = (Button) dialog.findViewById(R.id.dialog_shareapp_buttonId);
				dialog_sharing_button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {

						//this Implicit Intent is an anonymous intent it will not be addressed
						Intent i = new Intent(android.content.Intent.ACTION_SEND);
						// Shares a fixed subject and text as plain text through whichever app the
						// user picks in the chooser.
						i.setType("text/plain");
						i.putExtra(android.content.Intent.EXTRA_SUBJECT, "This useful app can be downloaded at");
						i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.daltelix.mathexampreparation");
						startActivity(Intent.createChooser(i, "Share via"));

					}

				});

				//this will go to main activity page
				Button dialog_gotomainpage_button = (Button) dialog.findViewById(R.id.dialog_gotomainpage_buttonId);
				dialog_gotomainpage_button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {

						Intent intobj = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(intobj);
					}

				});

				//This will goto the practice set page
				Button dialog_gotopracticepage_button = (Button) dialog.findViewById(R.id.dialog_practice_page_id);
				dialog_gotopracticepage_button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {

						// Opens the statement-and-assumption tab screen; the answer-page button
						// below starts the same activity.
						Intent intobj = new Intent(getApplicationContext(), StatementAssumption_Tab.class);
						startActivity(intobj);

					}

				});

				//This will goto the answer set page
				Button dialog_gotoanswerpage_button = (Button) dialog.findViewById(R.id.dialog_answer_page_id);
				dialog_gotoanswerpage_button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {

						Intent intobj = new Intent(getApplicationContext(), StatementAssumption_Tab.class);
						startActivity(intobj);

					}

				});

			}
		});

	}

	/** Getting all parameter from the particular xml file */
	public void Get_All_Parameter() {

		// The banner and the interstitial each get their own AdRequest; the interstitial starts
		// loading here so it may be ready when the explanation or quit button checks isLoaded.
		adView=(AdView) findViewById(R.id.answer_set_adView);
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adRequest_banner = new AdRequest.Builder().build();
		adView.loadAd(adRequest_banner);
		adRequest_inter = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest_inter);
		
		numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.answer_set_question_textview_id);
		answer = (TextView) findViewById(R.id.answer_set_answer_textview_id);

		res = this.getResources();
		// Loaded once and shared by every set, since Initialize_Set replaces only the question,
		// answer and explanation arrays.
		seq = res.getStringArray(R.array.sequencing);

		intent = getIntent();

		button_next = (Button) findViewById(R.id.answer_set_right_button_id);
		button_prev = (Button) findViewById(R.id.answer_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_page_button_id);
		
		full_view=findViewById(R.id.answer_set_relative_layout_full_view_id);
		question_container=findViewById(R.id.answer_set_question_textview_id);
		answer_container=findViewById(R.id.answer_set_answer_textview_id);

	}

	/** setting up the question,answer and explanation according to the selected set */
	public void Initialize_Set(int set_number) {

		// Each branch loads the three parallel arrays of one set, with set_number 0 mapping to
		// set1 and 9 to set10.
		if (set_number == 0) {

			num = res.getStringArray(R.array.question_statement_assumption_practice_set1);
			exact_answer = res.getStringArray(R.array.exact_answer_statement_assumption_practice_set1);
			exp = res.getStringArray(R.array.explanation_statement_assumption_practice_set1);
		} else if (set_number == 1) {

			num = res.getStringArray(R.array.question_statement_assumption_practice_set2);
			exact_answer = res.getStringArray(R.array.exact_answer_statement_assumption_practice_set2);
			exp = res.getStringArray(R.array.explanation_statement_assumption_practice_set2);
		} else if (set_number == 2) {

			num = res.getStringArray(R.array.question_statement_assumption_practice_set3);
			exact_answer = res.getStringArray(R.array.exact_answer_statement_assumption_practice_set3);
			exp = res.getStringArray(R.array.explanation_statement_assumption_practice_set3);
		} else if (set_number == 3) {

			num = res.getStringArray(R.array.question_statement_assumption_practice_set4);
			exact_answer = res.getStringArray(R.array.exact_answer_statement_assumption_practice_set4);
			exp = res.getStringArray(R.array.explanation_statement_assumption_practice_set4);
		} else if (set_number == 4) {

			num = res.getStringArray(R.array.question_statement_assumption_practice_set5);
			exact_answer = res.getStringArray(R.array.exact_answer_statement_assumption_practice_set5);
			exp = res.getStringArray(R.array.explanation_statement_assumption_practice_set5);
		} else if (set_number == 5) {

			num = res.getStringArray(R.array.question_statement_assumption_practice_set6);
			exact_answer = res.getStringArray(R.array.exact_answer_statement_assumption_practice_set6);
			exp = res.getStringArray(R.array.explanation_statement_assumption_practice_set6);
		} else if (set_number == 6) {

			num = res.getStringArray(R.array.question_statement_assumption_practice_set7);
			exact_answer = res.getStringArray(R.array.exact_answer_statement_assumption_practice_set7);
			exp = res.getStringArray(R.array.explanation_statement_assumption_practice_set7);
		} else if (set_number == 7) {

			num = res.getStringArray(R.array.question_statement_assumption_practice_set8);
			exact_answer = res.getStringArray(R.array.exact_answer_statement_assumption_practice_set8);
			exp = res.getStringArray(R.array.explanation_statement_assumption_practice_set8);
		} else if (set_number == 8) {

			num = res.getStringArray(R.array.question_statement_assumption_practice_set9);
			exact_answer = res.getStringArray(R.array.exact_answer_statement_assumption_practice_set9);
			exp = res.getStringArray(R.array.explanation_statement_assumption_practice_set9);
		} else if (set_number == 9) {

			num = res.getStringArray(R.array.question_statement_assumption_practice_set10);
			exact_answer = res.getStringArray(R.array.exact_answer_statement_assumption_practice_set10);
			exp = res.getStringArray(R.array.explanation_statement_assumption_practice_set10);
		} else {

			// Out-of-range indices, negative ones included, fall back to set 1 instead of failing.
			num = res.getStringArray(R.array.question_statement_assumption_practice_set1);
			exact_answer = res.getStringArray(R.array.exact_answer_statement_assumption_practice_set1);
			exp = res.getStringArray(R.array.explanation_statement_assumption_practice_set1);
		}

		// Shows the entry at the current i, which is 0 on first creation and after nextFunction
		// resets it.
		numbering.setText(seq[i]);
		question.setText("Question:  " + num[i]);
		answer.setText("Exact Answer:  " + exact_answer[i]);
	}

	/** it will show the next question, or the final page after the last one */
	public void nextFunction() {

		// 19 is the last index of a 20-question set; for example at i = 18 the pre-increment shows
		// index 19, and the next call takes the else branch.
		if (i < 19) {
			numbering.setText(seq[++i]);
			question.setText("Question:  " + num[i]);
			answer.setText("Exact Answer:  " + exact_answer[i]);

		} else {

			// Opens FinalPage, then resets i and redraws the first question so this screen starts
			// over if it is shown again.
			Intent intobj = new Intent(this, FinalPage.class);
			startActivity(intobj);
			i = 0;
			Initialize_Set(statement_assumption_as);
		}
	}

	/** it will show the previous question, or the tab page before the first one */
	public void prevFunction() {

		// The pre-decrement runs only above 0, so i never goes negative; at i = 0 the tab screen
		// opens instead and i stays 0.
		if (i != 0) {

			numbering.setText(seq[--i]);
			question.setText("Question:  " + num[i]);
			answer.setText("Exact Answer:  " + exact_answer[i]);

		} else {

			Intent intobj = new Intent(this, StatementAssumption_Tab.class);
			startActivity(intobj);
			i = 0;
		}
	}

}
