/*
 * Shows one chapter's practice questions one at a time, each with its exact answer and
 * explanation. The chapter comes from the integer extra "key_chapter_type" sent by the chapter
 * list. onCreate first binds views, ads and resources through Get_All_Parameter, then loads three
 * parallel string arrays that are read at the shared index i, together with the numbering array
 * seq. Arrow buttons and horizontal swipes move i through nextFunction and prevFunction. Stepping
 * past the last item opens FinalPage, and stepping back from the first opens the chapter list.
 * Other buttons and double taps pass the current item to UtilFunction.
 */
package com.daltelix.mathexampreparation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ChapterWisePracticeSet_AnswerSet extends Activity {

	Button disbutton = null;

	/**
	 * Index of the item on screen, shared by num, exact_answer, exp and seq. nextFunction and
	 * prevFunction keep it between 0 and num.length - 1, and the click, swipe and double-tap
	 * handlers all read it when the event happens.
	 */
	int i = 0;
	/**
	 * Question texts for the chosen chapter, loaded in onCreate; its length decides when
	 * nextFunction leaves for FinalPage.
	 */
	String[] num = null;
	/**
	 * Exact answers, read at the same index as num, so it must line up with num entry for entry.
	 */
	String[] exact_answer = null;
	/**
	 * Explanations, read at the same index as num and exact_answer.
	 */
	String[] exp = null;
	/* Advertisement */
	com.google.android.gms.ads.AdView adView = null;

	/**
	 * Bound in Get_All_Parameter and rewritten together each time i changes.
	 */
	TextView numbering = null, question = null, answer = null, explanation = null , expView = null;

	/* RES */
	Resources res = null;

	/**
	 * Numbering labels shared by every chapter; seq[i] is drawn above the question and sent with
	 * wrong-answer reports, so it must have at least as many entries as the longest num array.
	 */
	String[] seq = null;

	Intent intent = null;

	/**
	 * Passed to UtilFunction.clickWrongAnswerButton; nothing in this class changes it from 0.
	 */
	int set_position_as =0;

	Button button_next = null,button_prev=null,button_wrong = null,
			button_exit = null,button_help = null,button_home = null,button_rough = null,button_shareapp = null
			,button_feedback = null;

	/* Advertisement */
	private InterstitialAd interstitial;

	View full_view = null  , swipe_container = null , answer_container = null ;

	/**
	 * Coordinates saved at ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2); they are fields because
	 * the two events arrive in separate onTouch calls.
	 */
	float x1,x2;
	float y1, y2;

	/**
	 * Section name sent with wrong-answer reports; onCreate replaces it for each listed chapter,
	 * and this initial value stays for chapter types the switch does not list.
	 */
	String  APP_NAME_SECTION = "Math App  Area-Volume Answer Set" ;

	/**
	 * Feedback label handed to UtilFunction.clickFeedbackButton, set the same way as
	 * APP_NAME_SECTION.
	 */
	String APP_FEEDBACK = "Math App  Area-Volume Set Feedback"   ;

	Dialog dialog = null ;


	AdRequest adRequest_banner,adRequest_inter;




	//  Put the exact_answer,explanation, num and seq in correct sequence

	int chapter_type = 0	 ; // to know which Chapter type is selected

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_answer_set_rough_explanation);

		// Must run before the switch, because it sets res and seq, which the switch and the first
		// redraw read.
		Get_All_Parameter();

		intent = getIntent();
		// The chapter list puts the tapped row position here; a missing extra gives 0, the
		// area-volume set.
		chapter_type = intent.getIntExtra("key_chapter_type",0);

		// Each case loads the three parallel arrays and the two report labels for one chapter; for
		// example, 7 loads the ratio arrays and ratio labels.
		switch(chapter_type)
		{
			case 0:
				num  = res.getStringArray(R.array.question_area_volume_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_area_volume_practice_set1);
				exp  = res.getStringArray(R.array.explanation_area_volume_practice_set1);
				APP_NAME_SECTION = "Math App  Area-Volume Answer Set" ;
				APP_FEEDBACK = "Math App  Area-Volume Set Feedback"   ;
				 break ;
			case 1:
				num  = res.getStringArray(R.array.question_boat_stream_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_boat_stream_practice_set1);
				exp  = res.getStringArray(R.array.explanation_boat_stream_practice_set1);
				APP_NAME_SECTION = "Math App  Boat Stream Answer Set" ;
				APP_FEEDBACK = "Math App  Boat Stream Set Feedback" ;
				 break ;
			case 2:
				num  = res.getStringArray(R.array.question_age_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_age_practice_set1);
				exp  = res.getStringArray(R.array.explanation_age_practice_set1);
				APP_NAME_SECTION = "Math App  Age Answer Set" ;
				APP_FEEDBACK = "Math App  Age Set Feedback" ;
				break ;
			case 3:
				num  = res.getStringArray(R.array.question_basic_arithmatic_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_basic_arithmatic_practice_set1);
				exp  = res.getStringArray(R.array.explanation_basic_arithmatic_practice_set1);
				APP_NAME_SECTION = "Math App  Basic Arithmatic Answer Set" ;
				APP_FEEDBACK = "Math App   Basic Arithmatic Set Feedback" ;
				 break ;

			case 4:
				num  = res.getStringArray(R.array.question_chain_rule_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_chain_rule_practice_set1);
				exp  = res.getStringArray(R.array.explanation_chain_rule_practice_set1);
				APP_NAME_SECTION = "Math App  Chain Rule Answer Set" ;
				APP_FEEDBACK = "Math App   Chain Rule Set Feedback" ;
				 break ;

            case 5:
                num  = res.getStringArray(R.array.question_mixture_practice_set1);
                exact_answer  = res.getStringArray(R.array.exact_answer_mixture_practice_set1);
                exp  = res.getStringArray(R.array.explanation_mixture_practice_set1);
                APP_NAME_SECTION = "Math App  Mixture Answer Set" ;
                APP_FEEDBACK = "Math App   Mixture Set Feedback" ;
                break ;

			case 6:
				num  = res.getStringArray(R.array.question_partnership_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_partnership_practice_set1);
				exp  = res.getStringArray(R.array.explanation_partnership_practice_set1);
				APP_NAME_SECTION = "Math App  Partnership Answer Set" ;
				APP_FEEDBACK = "Math App   Partnership Feedback" ;
				break ;
			case 7:
				num  = res.getStringArray(R.array.question_ratio_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_ratio_practice_set1);
				exp  = res.getStringArray(R.array.explanation_ratio_practice_set1);
				APP_NAME_SECTION = "Math App  ratio Answer Set" ;
				APP_FEEDBACK = "Math App   ratio Set Feedback" ;
				break ;
			case 8:
				num  = res.getStringArray(R.array.question_percentage_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_percentage_practice_set1);
				exp  = res.getStringArray(R.array.explanation_percentage_practice_set1);
				APP_NAME_SECTION = "Math App  Percentage Answer Set" ;
				APP_FEEDBACK = "Math App   Percentage Set Feedback" ;
				break ;
			case 9:
				num  = res.getStringArray(R.array.question_average_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_average_practice_set1);
				exp  = res.getStringArray(R.array.explanation_average_practice_set1);
				APP_NAME_SECTION = "Math App  Average Answer Set" ;
				APP_FEEDBACK = "Math App   Average Set Feedback" ;
				break ;
			case 10:
				num  = res.getStringArray(R.array.question_simple_interest_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_simple_interest_practice_set1);
				exp  = res.getStringArray(R.array.explanation_simple_interest_practice_set1);
				APP_NAME_SECTION = "Math App  SI Answer Set" ;
				APP_FEEDBACK = "Math App   SI Set Feedback" ;
				break ;
			case 11:
				num  = res.getStringArray(R.array.question_area_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_area_practice_set1);
				exp  = res.getStringArray(R.array.explanation_area_practice_set1);
				APP_NAME_SECTION = "Math App  Area Answer Set" ;
				APP_FEEDBACK = "Math App   area Set Feedback" ;
				break ;
			case 12:
				num  = res.getStringArray(R.array.question_number_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_number_practice_set1);
				exp  = res.getStringArray(R.array.explanation_number_practice_set1);
				APP_NAME_SECTION = "Math App  number Answer Set" ;
				APP_FEEDBACK = "Math App   number Set Feedback" ;
				break ;
			case 13:
				num  = res.getStringArray(R.array.question_speed_distance_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_speed_distance_practice_set1);
				exp  = res.getStringArray(R.array.explanation_speed_distance_practice_set1);
				APP_NAME_SECTION = "Math App  Speed Distance Answer Set" ;
				APP_FEEDBACK = "Math App   Speed Distance Set Feedback" ;
				break ;
			case 14:
				num  = res.getStringArray(R.array.question_profit_loss_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_profit_loss_practice_set1);
				exp  = res.getStringArray(R.array.explanation_profit_loss_practice_set1);
				APP_NAME_SECTION = "Math App  Profit Loss Answer Set" ;
				APP_FEEDBACK = "Math App   Profit Loss Set Feedback" ;
				break ;
			case 15:
				num  = res.getStringArray(R.array.question_compound_interest_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_compound_interest_practice_set1);
				exp  = res.getStringArray(R.array.explanation_compound_interest_practice_set1);
				APP_NAME_SECTION = "Math App  CI Answer Set" ;
				APP_FEEDBACK = "Math App   CI Set Feedback" ;
				break ;
			case 16:
				num  = res.getStringArray(R.array.question_train_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_train_practice_set1);
				exp  = res.getStringArray(R.array.explanation_train_practice_set1);
				APP_NAME_SECTION = "Math App  Train Answer Set" ;
				APP_FEEDBACK = "Math App   Train Set Feedback" ;
				break ;
			// Any value outside 0 to 16 loads the area-volume arrays and keeps the labels from the
			// field initializers, which are also the area-volume ones.
			default:
				num  = res.getStringArray(R.array.question_area_volume_practice_set1);
				exact_answer  = res.getStringArray(R.array.exact_answer_area_volume_practice_set1);
				exp  = res.getStringArray(R.array.explanation_area_volume_practice_set1);
				 break ;
		}


		// Draws the first item, since i is still 0 here.
		numbering.setText(seq[i]);
		question.setText("Question:  " + num[i]);
		answer.setText("Exact Answer:  " + exact_answer[i]);
		explanation.setText("Explanation:  " + exp[i]);
		// Application context captured once as a final local so the anonymous listeners below can
		// pass it to UtilFunction.
		final Context con = getApplicationContext();

		button_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				UtilFunction.clickHelpButton_Explanation(ChapterWisePracticeSet_AnswerSet.this);

			}
		});

		button_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				UtilFunction.clickHomeButton(ChapterWisePracticeSet_AnswerSet.this, con);

			}
		});


		button_wrong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				 // seq[i] and APP_NAME_SECTION are read at click time, so the report names the
				 // item currently shown.
				 UtilFunction.clickWrongAnswerButton(APP_NAME_SECTION,ChapterWisePracticeSet_AnswerSet.this
						,con,seq[i],set_position_as);

			}
		});

		button_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The exit call below runs whether or not the interstitial was shown.
				if(interstitial.isLoaded())
				{
					interstitial.show();
				}
				UtilFunction.clickExitButton(ChapterWisePracticeSet_AnswerSet.this, con);

			}
		});



		button_feedback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				UtilFunction.clickFeedbackButton(ChapterWisePracticeSet_AnswerSet.this,con, APP_FEEDBACK);

			}
		});

		/* Rough work */

		button_rough.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				UtilFunction.clickRoughButton(ChapterWisePracticeSet_AnswerSet.this);

			}
		});


		/* QUESTION TEXT LONG DOUBLE  TAP LISTENER*/



		       /* Question */
				findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
					// Each text view gets its own detector; only double taps are acted on, and
					// they pass the current num[i] to UtilFunction.
					private GestureDetector gestureDetector = new GestureDetector(ChapterWisePracticeSet_AnswerSet.this
							, new GestureDetector.SimpleOnGestureListener(){
						@Override
						public boolean onDoubleTap(MotionEvent e) {

							UtilFunction.doubleTapQuestion(ChapterWisePracticeSet_AnswerSet.this,num[i]);

							return super.onDoubleTap(e);
						}
					});

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						gestureDetector.onTouchEvent(event);
						// Returning true claims every touch on this view, so the detector receives
						// the whole event sequence it needs to recognise a double tap.
						return true;
					}
				});


		/* Exact Answer */
		findViewById(R.id.answer_set_answer_textview_id).setOnTouchListener(new View.OnTouchListener() {
			// Same pattern as the question view, passing exact_answer[i].
			private GestureDetector gestureDetector = new GestureDetector(ChapterWisePracticeSet_AnswerSet.this
					, new GestureDetector.SimpleOnGestureListener(){
				@Override
				public boolean onDoubleTap(MotionEvent e) {

					UtilFunction.doubleTapExactAnswer(ChapterWisePracticeSet_AnswerSet.this, exact_answer[i]);

					return super.onDoubleTap(e);
				}
			});

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				return true;
			}
		});





          /* Explanation */
		findViewById(R.id.answer_set_explanation_textview_id).setOnTouchListener(new View.OnTouchListener() {
			// Same pattern again, passing exp[i].
			private GestureDetector gestureDetector = new GestureDetector(ChapterWisePracticeSet_AnswerSet.this
					, new GestureDetector.SimpleOnGestureListener(){
				@Override
				public boolean onDoubleTap(MotionEvent e) {

					UtilFunction.doubleTapExplanation(ChapterWisePracticeSet_AnswerSet.this, exp[i]);

					return super.onDoubleTap(e);
				}
			});

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gestureDetector.onTouchEvent(event);
				return true;
			}
		});



		// The arrow buttons call the same functions as the swipe, so the end-of-set handling is
		// shared by both.
		button_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				nextFunction();

			}
		});


		button_prev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				prevFunction();

			}
		});

		/* SWIPE to next and prev Question */


		View.OnTouchListener on_touch_listener = new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {


				// Only DOWN and UP are handled. The x values at DOWN and UP decide the direction.
				switch (touchevent.getAction()) {
					// when user first touches the screen we get x and y coordinate
					case MotionEvent.ACTION_DOWN: {
						// Only the start point is stored; nothing moves until the finger lifts.
						x1 = touchevent.getX();
						y1 = touchevent.getY();
						break;
					}
					case MotionEvent.ACTION_UP: {
						x2 = touchevent.getX();
						y2 = touchevent.getY();
						// UtilFunction.isSwipe decides from the view and both points whether the
						// gesture counts as a swipe; if it does not, the touch changes nothing.
						if (!UtilFunction.isSwipe(v, x1, y1, x2, y2)) {
							break;
						}

						// if left to right sweep event on screen
						if (x1 < x2) {
							prevFunction();
						}

						// if right to left sweep event on screen
						if (x1 > x2) {
							nextFunction();
						}



						break;
					}
				}
				// Consuming every event keeps the later ACTION_UP coming to this listener after
				// ACTION_DOWN.
				return true;


			}
		};


		// Swipes are detected only on this container view.
		swipe_container.setOnTouchListener(on_touch_listener);







	} // onCReate

	/**
	 * Binds the text views and buttons, starts both ad loads, and reads res, seq and the intent;
	 * onCreate relies on this running first.
	 */
	public void Get_All_Parameter() {

		adView = (AdView) findViewById(R.id.answer_set_adView);
		interstitial = new InterstitialAd(this);
		// A placeholder ad unit ID. The interstitial is requested with it right away, and the exit
		// button checks isLoaded before showing it.
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

	    adRequest_banner = new AdRequest.Builder().build();
		// Load the adView with the ad request.
		adView.loadAd(adRequest_banner);


		adRequest_inter = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest_inter);

		numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.answer_set_question_textview_id);
		answer = (TextView) findViewById(R.id.answer_set_answer_textview_id);
		explanation = (TextView) findViewById(R.id.answer_set_explanation_textview_id);

		res = getResources();

		seq = res.getStringArray(R.array.sequencing);


		intent = getIntent();

		/* BUTTON */

		button_next = (Button) findViewById(R.id.answer_set_right_button_id);
		button_prev = (Button) findViewById(R.id.answer_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_button_id);
		button_exit = (Button) findViewById(R.id.answer_set_exit_button_icon_id);
		button_help = (Button) findViewById(R.id.answer_set_help_button_icon_id);
		button_home = (Button) findViewById(R.id.answer_set_home_button_icon_id);
		button_feedback = (Button) findViewById(R.id.answer_set_feedback_button_id);
		button_rough = (Button) findViewById(R.id.answer_set_rough_button_id);

		swipe_container = findViewById(R.id.swipe_container);

	} // Get parameters

	/**
	 * Redraws the four text views for the current index i; nextFunction calls it after resetting i
	 * to 0.
	 */
	public void Initialize_Set(int set_number) {

			/* Edit Sets */

			numbering.setText(seq[i]);
			question.setText("Question:  " + num[i] );
			answer.setText("Exact Answer:  " + exact_answer[i]);
			explanation.setText("Explanation:  " +  exp[i]);

	}

	/**
	 * i is advanced before the bounds check. With 10 questions, a press at i = 9 gives i = 10,
	 * which opens FinalPage, resets i to 0 and redraws the first question, the one shown if the
	 * user comes back.
	 */
	public void nextFunction() {

		/* Edit Sets */

		i++;
		if (i < num.length) {
			numbering.setText(seq[i]);
			question.setText("Question:  " + num[i]);
			answer.setText("Exact Answer:  " + exact_answer[i]);
			explanation.setText("Explanation:  "  +  exp[i]);
		} else {

			Intent intobj = new Intent(ChapterWisePracticeSet_AnswerSet.this, FinalPage.class);
			// FinalPage opens on top of this activity, which stays in the stack with i already
			// reset.
			startActivity(intobj);
			i = 0;
			Initialize_Set(chapter_type);

		}


	}



	/**
	 * Moves back one item. At the first item it opens ChapterWisePracticeSet_Tab instead and
	 * leaves i at 0, so coming back shows the same first item.
	 */
	public void prevFunction() {

		/* Edit Sets */


		if (i != 0) {
			i--;
			numbering.setText(seq[i]);
			question.setText("Question:  " + num[i]);
			answer.setText("Exact Answer:  " + exact_answer[i]);
			explanation.setText("Explanation:  " +  exp[i]);
		} else {

			Intent intobj = new Intent(ChapterWisePracticeSet_AnswerSet.this, ChapterWisePracticeSet_Tab.class);
			startActivity(intobj);
			i = 0;

		}


	}








}
