/*
 * Shows one answer set of statement-and-argument questions, one question at a time, with its exact
 * answer. onCreate first calls Get_All_Parameter to find the views, start loading the banner and
 * interstitial ads, and read the numbering labels and the launching intent. It then loads the
 * chosen set's question, answer and explanation arrays through Initialize_Set. The field i is the
 * cursor shared by every listener. nextFunction and prevFunction move it through 0 to 19, driven
 * by the arrow buttons and by horizontal swipes, and leave for another screen past either end.
 * Other listeners open dialogs for help, the full question, the explanation, a scratch canvas and
 * a quit menu.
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
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StatementArguement_AnswerSet extends Activity {

	/**
	 * Index of the shown question into seq, num, exact_answer and exp. nextFunction and
	 * prevFunction keep it between 0 and 19, so every one of those arrays needs at least 20
	 * entries.
	 */
	int i=0;
	
	/**
	 * Shared by the help and double-tap dialogs. Each opens a new Dialog and overwrites this
	 * reference, so an OK listener dismisses whichever dialog was created last.
	 */
	Dialog dialog = null;
	Button disbutton = null;
	
	/**
	 * Parallel arrays filled by Initialize_Set: the same index gives a question, its exact answer
	 * and its explanation.
	 */
	String[] num = null;
	String[] exact_answer = null;
	String[] exp = null;
	
	AdView adView = null;
	private InterstitialAd interstitial = null;
	AdRequest adRequest_banner;
	AdRequest adRequest_inter;
	
	TextView numbering = null;
	TextView question = null;
	TextView answer = null;
	TextView expView = null;
	
	Resources res = null;
	/**
	 * Numbering labels from one shared resource, read by index i whatever set is open.
	 */
	String[] seq = null;
	
	Intent intent = null;
	
	/**
	 * Zero-based set index taken from the launching intent; the wrong-answer report adds one to
	 * it.
	 */
	int statement_arguement_as = 0;
	
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	
	View full_view = null;
	View question_container = null;
	View answer_container = null;
	
	/**
	 * The ACTION_DOWN point goes in x1/y1 and the ACTION_UP point in x2/y2. They are fields so the
	 * up event can compare against the earlier down event.
	 */
	float x1,x2;
	float y1, y2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.answer_set_layout_swipe_canvas_explanation);
		// Must come before the next lines, because it sets intent, res and the views that they and
		// Initialize_Set use.
		Get_All_Parameter();
		
				// A missing extra gives 0, which shows set 1.
				statement_arguement_as  = intent.getIntExtra("key_answer_set", 0);

				Initialize_Set(statement_arguement_as);
				
				TextView info_text_view = (TextView) findViewById(R.id.answer_set_question_numbering_help_id);
				info_text_view.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						
						dialog = new Dialog(StatementArguement_AnswerSet.this);
						dialog.setContentView(R.layout.activity_dialog_on_info_click);
						
						TextView passageView = (TextView) dialog.findViewById(R.id.dialog_text_info_id);
						passageView.setText("double tap the Question for full view");
						
						disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
						
						disbutton.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View arg0) {
								dialog.dismiss();
							}
						});
						
						
						dialog.show();
						
					}
				});

				// Double tap on the question shows it in a dialog
				findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
					// Built once per listener and fed every touch on the question text; only a
					// double tap is acted on.
					private GestureDetector gestureDetector = new GestureDetector(StatementArguement_AnswerSet.this, new GestureDetector.SimpleOnGestureListener() {
				        @Override
				        public boolean onDoubleTap(MotionEvent e) {
				        	
				        	dialog = new Dialog(StatementArguement_AnswerSet.this);
							dialog.setContentView(R.layout.activity_dialog_on_info_click);
							
							TextView passageView = (TextView) dialog.findViewById(R.id.dialog_text_info_id);
							// Reads num[i] when the tap happens, so the dialog shows whichever
							// question is current.
							passageView.setText("Question:" + num[i]);
							
							disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
							
							disbutton.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									dialog.dismiss();
								}
							});
														
							dialog.show();
				        	
				            return super.onDoubleTap(e);
				        }
				    });

				    @Override
				    public boolean onTouch(View v, MotionEvent event) {
				        gestureDetector.onTouchEvent(event);
				        // Consuming every event lets the detector see the whole down–up–down
				        // sequence it needs to recognise a double tap.
				        return true;
				    }
				});
				
				

				// ///////////////// Listener for go to next question button
				button_next.setOnClickListener(new View.OnClickListener() {

					public void onClick(View arg0) {

						nextFunction();

					}

				});

				// >>>>>>>>>> Listener for prev button

				button_prev.setOnClickListener(new View.OnClickListener() {

					public void onClick(View arg0) {

						
						prevFunction();

					}

				});


				// >>>>>>>>>> Listener for explanation button

				Button button_explanation = (Button) findViewById(R.id.answer_set_explanation_page_button_id);
				button_explanation.setOnClickListener(new View.OnClickListener() {

					public void onClick(View view) {

						// The interstitial appears only when an ad has loaded and the explanation
						// is opened on index 4, 13 or 19 (questions 5, 14 and 20). The explanation
						// dialog opens either way.
						if (interstitial.isLoaded() && (i == 4 || i == 13 || i == 19)) {
							interstitial.show();
						}

						// Kept as a final local so the inner OK listener can dismiss this exact
						// dialog.
						final Dialog dialog1 = new Dialog(
								StatementArguement_AnswerSet.this);
						dialog1.setContentView(R.layout.activity_dialog_on_wrong_selection);
						
						expView=(TextView)dialog1.findViewById(R.id.dialog_text_explanation_id);
						expView.setText(exp[i]);
						
						disbutton = (Button) dialog1.findViewById(R.id.dialogButtonOK);

						disbutton.setOnClickListener(new View.OnClickListener() {

							public void onClick(View view) {

								dialog1.dismiss();

							}

						});

						dialog1.show();

					}
				});

				// >>>>>>>>>> get rough button

				Button button_rough = (Button) findViewById(R.id.answer_set_rough_button_id);
				button_rough.setOnClickListener(new View.OnClickListener() {

					public void onClick(View view) {

						final Dialog dialog_rough = new Dialog(
								StatementArguement_AnswerSet.this);
						dialog_rough.setContentView(getLayoutInflater().inflate(R.layout.canvas_layout, null));

						// Alpha 150 out of 255 makes the scratch dialog's white background about
						// 59% opaque, so the screen behind stays faintly visible.
						Drawable d = new ColorDrawable(Color.WHITE);
						d.setAlpha(150);
						dialog_rough.getWindow().setBackgroundDrawable(d);
						
						Button dialog_dismiss_button = (Button) dialog_rough
								.findViewById(R.id.canvas_dialog_button_ok);
						dialog_dismiss_button
								.setOnClickListener(new View.OnClickListener() {

									public void onClick(View view) {
										dialog_rough.dismiss();

									}
								});

						dialog_rough.show();
					}
				});

				
				// >>>>>>>>>> Listener for reporting a wrong answer
				
				button_wrong.setOnClickListener(new View.OnClickListener() {

					public void onClick(View view) {

						// Example: set extra 2 and i = 5 put "set no 3 - " followed by seq[5] into
						// the mail body.
						int set_number = statement_arguement_as + 1;
						String question_number = seq[i];

						Intent wrong_id = new Intent(Intent.ACTION_SEND);
						wrong_id.setType("message/rfc822");

						wrong_id.putExtra(Intent.EXTRA_EMAIL,
								new String[] { "feedback@quizapp.example" });
						wrong_id.putExtra(Intent.EXTRA_SUBJECT,
								"Feedback of the AT - statement_arguement ");
						wrong_id.putExtra(Intent.EXTRA_TEXT,
								"App - AT - Topic - statement_arguement - set no " + set_number + " - " + question_number + " ");

						// If no app can take the send intent, startActivity throws
						// ActivityNotFoundException, which is turned into a toast here.
						try {

							startActivity(Intent
									.createChooser(wrong_id, "Send mail..."));

						} catch (ActivityNotFoundException e) {
							Toast.makeText(StatementArguement_AnswerSet.this,
									"There are no email clients installed.",
									Toast.LENGTH_SHORT).show();
						}

					}

				});
				
				// >>>>>>>>>> Set swipe listener on question container

				View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
					// Returning true for ACTION_DOWN is what makes the view receive the later
					// ACTION_UP. Navigation happens only when UtilFunction.isSwipe accepts the
					// recorded pair of points.
					public boolean onTouch(View v, MotionEvent touchevent) {
						switch (touchevent.getAction()) {
						case MotionEvent.ACTION_DOWN: {
							x1 = touchevent.getX();
							y1 = touchevent.getY();
							break;
						}
						case MotionEvent.ACTION_UP: {
							x2 = touchevent.getX();
							y2 = touchevent.getY();
							if (!UtilFunction.isSwipe(v, x1, y1, x2, y2)) {
								break;
							}

							// Moving right goes back; moving left goes forward. When x1 equals x2, as
							// in a plain tap, nothing happens.
							if (x1 < x2)

							{
								prevFunction();
							}

							if (x1 > x2)

							{
								nextFunction();
							}

							break;
						}
						}
						return true;
					}
				};

				question_container.setOnTouchListener(on_touch_listener);
				
				// >>>>>>>>>> Button view to open setting dialog

				Button button_quit = (Button) findViewById(R.id.answer_set_quit_page_button_id);

				button_quit.setOnClickListener(new View.OnClickListener() {

					public void onClick(View view) {

						// Unlike the explanation button, this shows a loaded interstitial every
						// time the quit menu opens.
						if (interstitial.isLoaded()) {
				            interstitial.show();
				        }
						
						final Dialog settings_dialog = new Dialog(
								StatementArguement_AnswerSet.this);
						settings_dialog.setTitle("Select your option");
						settings_dialog.setContentView(getLayoutInflater().inflate(
								R.layout.button_layout_quit_page_with_answer, null));
						settings_dialog.show();

						// >>>>>>>>>> Button view for quitting the App

						Button dialog_quit_button = (Button) settings_dialog
								.findViewById(R.id.dialog_quit_buttonId);
						dialog_quit_button
								.setOnClickListener(new View.OnClickListener() {

									public void onClick(View view) {

										// Restarts the app's own launch activity with CLEAR_TOP,
										// then sends a home intent that moves the app to the
										// background.
										Intent i = getBaseContext()
												.getPackageManager()
												.getLaunchIntentForPackage(
														getBaseContext()
																.getPackageName());
										i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(i);

										Intent intent = new Intent(Intent.ACTION_MAIN);
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										intent.addCategory(Intent.CATEGORY_HOME);
										startActivity(intent);

									}
								});

						// >>>>>>>>>> Button view for share your feedback

						Button dialog_feedback_button = (Button) settings_dialog
								.findViewById(R.id.dialog_feedback_buttonId);
						dialog_feedback_button
								.setOnClickListener(new View.OnClickListener() {

									public void onClick(View view) {

										Intent i = new Intent(Intent.ACTION_SEND);
										i.setType("message/rfc822");
										i.putExtra(Intent.EXTRA_EMAIL,
												new String[] { "feedback@quizapp.example" });
										i.putExtra(Intent.EXTRA_SUBJECT,
												"VR statement_arguement");
										i.putExtra(Intent.EXTRA_TEXT, "");

										try {
											startActivity(Intent.createChooser(i,
													"Send mail..."));
										} catch (ActivityNotFoundException e) {
											Toast.makeText(
													StatementArguement_AnswerSet.this,
													"There are no email clients installed.",
													Toast.LENGTH_SHORT).show();
										}

									}
								});

						// >>>>>>>>>> Button view for sharing the App

						Button dialog_sharing_button = (Button) settings_dialog
								.findViewById(R.id.dialog_shareapp_buttonId);
						dialog_sharing_button
								.setOnClickListener(new View.OnClickListener() {

									public void onClick(View view) {

										Intent i = new Intent(Intent.ACTION_SEND);
										i.setType("text/plain");
										i.putExtra(Intent.EXTRA_SUBJECT,
												"This useful app can be downloaded at");
										i.putExtra(Intent.EXTRA_TEXT,
												"https://play.google.com/store/apps/details?id=com.example.mathexampreparation");
										startActivity(Intent.createChooser(i,
												"Share via"));

									}
								});

						// >>>>>>>>>> Button view for go to main page

						Button dialog_gotomainpage_button = (Button) settings_dialog
								.findViewById(R.id.dialog_gotomainpage_buttonId);
						dialog_gotomainpage_button
								.setOnClickListener(new View.OnClickListener() {

									public void onClick(View view) {

										Intent intobj = new Intent(
												getApplicationContext(),
												MainActivity.class);
										startActivity(intobj);

									}
								});

						// >>>>>>>>>> Button view for go to statement and arguement tab page

						Button dialog_gotopracticepage_button = (Button) settings_dialog
								.findViewById(R.id.dialog_practice_page_id);
						dialog_gotopracticepage_button
								.setOnClickListener(new View.OnClickListener() {

									public void onClick(View view) {

										Intent intobj = new Intent(
												getApplicationContext(),
												StatementArguement_Tab.class);
										startActivity(intobj);

									}
								});

						// >>>>>>>>>> Button view for go to statement and arguement tab page

						Button dialog_gotoanswerpage_button = (Button) settings_dialog
								.findViewById(R.id.dialog_answer_page_id);
						dialog_gotoanswerpage_button
								.setOnClickListener(new View.OnClickListener() {

									public void onClick(View view) {

										Intent intobj = new Intent(
												getApplicationContext(),
												StatementArguement_Tab.class);
										startActivity(intobj);

									}
								});

					}
				});
		
		
	}
	
	/**
	 * Does one-time setup for onCreate: starts both ad requests, looks up the views, and keeps the
	 * resources, numbering labels and launching intent in fields.
	 */
	public void Get_All_Parameter(){
		
		
		// >>>>>>>>>> setting up admob

				adView = (AdView) findViewById(R.id.answer_set_adView);
		        
				// Create an ad.
		        interstitial = new InterstitialAd(this);
		        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

				// Create ad request.
				adRequest_banner = new AdRequest.Builder().build();
		        adView.loadAd(adRequest_banner);
		        
		        // Create interstitial ad request.
		        adRequest_inter = new AdRequest.Builder().build();
		        // Loaded only once. Later isLoaded checks are false until this request has
		        // completed.
		        interstitial.loadAd(adRequest_inter);
		        
		        // >>>>>>>>>> Get all the details
				
				numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
				question = (TextView) findViewById(R.id.answer_set_question_textview_id);
				answer = (TextView) findViewById(R.id.answer_set_answer_textview_id);

				res = getResources();
				seq = res.getStringArray(R.array.sequencing);
				
				intent = getIntent();
				
				button_next = (Button) findViewById(R.id.answer_set_right_button_id);
				button_prev = (Button) findViewById(R.id.answer_set_left_button_id);
				
				button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_page_button_id);
				
				full_view = findViewById(R.id.answer_set_relative_layout_full_view_id);
				question_container = findViewById(R.id.text_container);
				// Points at the same view as answer.
				answer_container = findViewById(R.id.answer_set_answer_textview_id);
		
	}
	
	/**
	 * Maps set_number 0 to 7 onto practice sets 1 to 8; any other value falls back to set 1. It
	 * shows entry i without resetting it, so a caller wanting the first question sets i to 0
	 * beforehand.
	 */
	public void Initialize_Set(int set_number){
		
		
		switch(set_number){
		case 0:
			num = res.getStringArray(R.array.question_statement_arguement_practice_set1);
			exact_answer = res
					.getStringArray(R.array.exact_answer_statement_arguement_practice_set1);
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set1);
			break;
		case 1:
			num = res.getStringArray(R.array.question_statement_arguement_practice_set2);
			exact_answer = res
					.getStringArray(R.array.exact_answer_statement_arguement_practice_set2);
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set2);
			break;
		case 2:
			num = res.getStringArray(R.array.question_statement_arguement_practice_set3);
			exact_answer = res
					.getStringArray(R.array.exact_answer_statement_arguement_practice_set3);
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set3);
			break;
		case 3:
			num = res.getStringArray(R.array.question_statement_arguement_practice_set4);
			exact_answer = res
					.getStringArray(R.array.exact_answer_statement_arguement_practice_set4);
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set4);
			break;
		case 4:
			num = res.getStringArray(R.array.question_statement_arguement_practice_set5);
			exact_answer = res
					.getStringArray(R.array.exact_answer_statement_arguement_practice_set5);
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set5);
			break;
		case 5:
			num = res.getStringArray(R.array.question_statement_arguement_practice_set6);
			exact_answer = res
					.getStringArray(R.array.exact_answer_statement_arguement_practice_set6);
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set6);
			break;
		case 6:
			num = res.getStringArray(R.array.question_statement_arguement_practice_set7);
			exact_answer = res
					.getStringArray(R.array.exact_answer_statement_arguement_practice_set7);
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set7);
			break;
		case 7:
			num = res.getStringArray(R.array.question_statement_arguement_practice_set8);
			exact_answer = res
					.getStringArray(R.array.exact_answer_statement_arguement_practice_set8);
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set8);
			break;
		default:
			num = res.getStringArray(R.array.question_statement_arguement_practice_set1);
			exact_answer = res
					.getStringArray(R.array.exact_answer_statement_arguement_practice_set1);
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set1);
			break;

		}


		// Called from onCreate, i is still 0 here, so the first question is shown.
		numbering.setText(seq[i]);
		question.setText("Question:  " + num[i]);
		answer.setText("Exact Answer:  " + exact_answer[i]);
				
	}
	
	/**
	 * Below 19 it moves one question forward. At 19 it opens FinalPage, sets i back to 0 and
	 * reloads the set, so coming back shows question 1. Example: i = 18 shows index 19; pressing
	 * again from 19 opens FinalPage.
	 */
	public void nextFunction(){
		
		if (i < 19) {

			// The pre-increment happens before the other two lines, so all three views read the
			// new index.
			numbering.setText(seq[++i]);
			question.setText("Question:  " + num[i]);
			answer.setText("Exact Answer:  " + exact_answer[i]);
			
		} else

		{
			Intent intobj = new Intent(StatementArguement_AnswerSet.this,
					FinalPage.class);
			StatementArguement_AnswerSet.this.startActivity(intobj);
			i = 0;
			Initialize_Set(statement_arguement_as);
		}		
		
	}
	
    /**
     * At index 0 it opens the statement-and-argument tab screen. Otherwise it steps back one
     * question, e.g. i = 1 goes back to index 0.
     */
    public void prevFunction(){

    			
    			if (i == 0) 

    			{

    				Intent intobj = new Intent(StatementArguement_AnswerSet.this,
    						StatementArguement_Tab.class);
    				StatementArguement_AnswerSet.this.startActivity(intobj);
    				i = 0;
    			} else

    			{
    				numbering.setText(seq[--i]);
    				question.setText("Question:  " + num[i]);
    				answer.setText("Exact Answer:  " + exact_answer[i]);
    				
    			}
    		
    }
	

}
