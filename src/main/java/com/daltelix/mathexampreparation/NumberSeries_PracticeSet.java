/*
 * Runs one number-series practice set of twenty multiple-choice questions, chosen by an integer
 * intent extra, and lets the learner move through them, check answers and reach feedback, sharing
 * and navigation actions. onCreate first calls Get_All_Parameter to look up views, resources and
 * the set number. It then calls Checking_Option, which loads the set's string arrays through
 * Initialize_Set and builds the auto-closing result dialog; only after that are the listeners
 * wired. The field i is shared state: the next and previous buttons and horizontal swipes change
 * it through prevFunction and nextFunction, and the verify and report actions read the question it
 * points at. A correct or unanswered check shows the shared dialog for one second, while a wrong
 * one shows a separate dialog with the correct option and its explanation.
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
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class NumberSeries_PracticeSet extends Activity {
	// Defining required variables
	Button disbutton = null;
	Timer t = null;
	/**
	 * Index of the question on screen, 0 through 19; it indexes num, ans, exp and seq directly and
	 * opt in blocks of four.
	 */
	int i = 0;
	/**
	 * Question texts of the loaded set, one per question; replaced on every Initialize_Set call.
	 */
	String[] num = null;
	/**
	 * Options flattened four per question, so the options of question k sit at indexes 4k to 4k+3.
	 */
	String[] opt = null;
	/**
	 * Correct option text per question, compared with the label of the checked radio button.
	 */
	String[] ans = null;
	/**
	 * Explanation per question, shown only in the wrong-answer dialog.
	 */
	String[] exp = null;
	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null; 
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	TextView score_text_view = null;
	TextView optView = null;
	TextView expView = null;
	RadioGroup rg = null;
	Resources res;	
	/**
	 * Labels shown above each question, read from a single array used by every set.
	 */
	String[] seq = null;
	Button button_verify = null;
	ImageView image = null;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	/**
	 * Auto-closing dialog built once in Checking_Option; Display_OK shows this same instance each
	 * time.
	 */
	Dialog dialog = null;
	/**
	 * View id of the checked radio button, or -1 when none is checked.
	 */
	int selected_option = 0;
	View full_view = null;
	View text_container = null;
	View radio_container = null;
	
	// Variable for detection the swipe
	float x1,x2,y1,y2;
	// Variable for storing key number
	int number_series_ps = 0;
	// Defining Admob Variables
	AdRequest adRequest = null, adRequest1 = null;
	// Defining banner ad
	AdView adView = null;
	// Defining intent
	Intent intent = null;
	// Defining interstitial
	private InterstitialAd interstitial;
	/*--------------- ON CREATE FUNCTION (PROGRAM STARTING POINT) ---------------*/
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		// The layout must be set before Get_All_Parameter, since every findViewById there searches
		// this content view.
		setContentView(R.layout.practice_set_layout_swipe);
		/*------FUNCTIONS THAT SHOULD BE CALLED IN THE STARTING------*/
		Get_All_Parameter();
		// Checking_Option depends on res, seq and the text views found by the call above, so the
		// two calls cannot be swapped.
		Checking_Option();
		/*------------------------------------------------------------------------------------------*/
		/*-------------------------- BUTTON VERIFY CODE -- CHECKING THE ANSWER --------------------*/ 
		
		button_verify.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) {
				// RadioGroup reports -1 when no option is checked; that case is treated as not
				// attempted and gets the same one-second dialog as a right answer, with a
				// different image.
				selected_option = rg.getCheckedRadioButtonId();
				if(selected_option==-1)
				{
					image.setImageResource(R.drawable.not_attempted);
					Display_OK(); 
					// Assigns the next and previous listeners again; setOnClickListener replaces
					// the earlier ones, so each tap still makes one move.
					buttonFunction();
				}
				else
				{
					// The id comes from the group, so the lookup finds one of the four option
					// buttons, whose label is the option text set from opt.
					RadioButton answer = (RadioButton) findViewById(selected_option);
					// Example: on question index 2, ans[2] is compared with the checked button's
					// label, and the answer counts as correct only when the two texts are equal.
					if(ans[i].equals(answer.getText()))
					{	
						image.setImageResource(R.drawable.thumbs_up);
						Display_OK();
					}
						else
					{					
						// This image belongs to the shared auto-close dialog; the wrong-answer
						// dialog shown next sets its own image.
						image.setImageResource(R.drawable.thumps_down);
						displayInCorrect();
					}	
				}
			}
		});
		/*------------------------------------------------------------------------------------------*/
		/*-------------------------- SETTING NEXT / PREVIOUS BUTTONS -----------------*/
		
		buttonFunction();
		/*---------------------------------------------------------------------------------------------*/
		/*------------------------------------- SOURCE CODE FOR TOUCH LISTENER ------------------------*/
		
		View.OnTouchListener on_touch_listener = new View.OnTouchListener() { 
			public boolean onTouch(View v, MotionEvent touchevent) { 
				switch(touchevent.getAction()) { 
				// When user first touches the screen 
				case MotionEvent.ACTION_DOWN: { 
					// The start point is kept in fields so that the later ACTION_UP, delivered in
					// a separate call, can measure the gesture.
					x1 = touchevent.getX(); 
					y1 = touchevent.getY(); 
					break; 
				} 
				case MotionEvent.ACTION_UP: { 
					x2 = touchevent.getX(); 
					y2 = touchevent.getY(); 
					// UtilFunction.isSwipe decides whether the movement counts as a swipe; when it
					// returns false the touch changes nothing.
					if (!UtilFunction.isSwipe(v, x1, y1, x2, y2)) {
						break;
					}
					// Left to Right swipe action 
					if(x1<x2) { 
						// A finger moving right, for example from x1 = 100 to x2 = 400, goes back
						// one question.
						prevFunction();
					} 
				// Right to left swipe action 
					if (x1>x2) { 
						// A finger moving left goes forward; equal x values trigger neither
						// branch.
						nextFunction();
					} 					
					break; 
				} 
				} 
				// Returning true consumes ACTION_DOWN as well, which is what lets this listener
				// receive the matching ACTION_UP.
				return true; 
			} 
		};
		// Only the text container listens, so swipes that start on the radio options or the
		// buttons do not change the question.
		text_container.setOnTouchListener(on_touch_listener);
		/*-------------------------------------------------------------------------------------------*/
		/*------------- CREATING ROUGH WORK CANVAS BUTTON --------------*/
		
		Button button_rough = (Button)findViewById(R.id.practice_set_rough_button_id); 
		button_rough.setOnClickListener(new View.OnClickListener(){ 
			public void onClick(View arg0) { 
				final Dialog roughDialog = new Dialog(NumberSeries_PracticeSet.this); 
				roughDialog.setContentView(getLayoutInflater().inflate(R.layout.canvas_layout, null)); 
				
				// CODE FOR TRANSPARENCY -- FOR CANVAS
				Drawable d = new ColorDrawable(Color.WHITE);
				// Alpha 150 out of 255 leaves the white background partly see-through, so the
				// question behind the canvas can still be read.
				d.setAlpha(150);
				roughDialog.getWindow().setBackgroundDrawable(d);
				
				Button dialog_dismiss_button = (Button) roughDialog.findViewById(R.id.canvas_dialog_button_ok);
				dialog_dismiss_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						roughDialog.dismiss();
					}
				});
				roughDialog.show();  
			}
		});
		/*------------------------------------------------------------------------------------*/
		/*---------------------- SEND WRONG ANSWER REPORT TO FEEDBACK ADDRESS ----------------*/
		
		button_wrong.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sets are numbered from 1 in the message while number_series_ps counts from 0, so
				// key 0 is reported as set no 1.
				int set_number = number_series_ps + 1;
				// The report names the question by its label from seq, read at the moment of the
				// tap.
				String question_number = seq[i];
				
				Intent wrong_id = new Intent(Intent.ACTION_SEND);
				// The message/rfc822 type narrows the chooser to apps that handle mail.
				wrong_id.setType("message/rfc822");
				wrong_id.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@quizapp.example" });
				wrong_id.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT - Number Series ");
				wrong_id.putExtra(Intent.EXTRA_TEXT, "App - AT - Topic - Number Series - set no "+set_number+" - "+question_number+" ");
				// If no app can take the chooser intent, the catch below shows a toast instead of
				// letting the exception end the activity.
				try {
					startActivity(Intent.createChooser(wrong_id, "Send mail..."));					
				} 
				catch (ActivityNotFoundException ex) {
					Toast.makeText(NumberSeries_PracticeSet.this,"There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		/*--------------------------------------------------------------------------------------*/
		/*------------------------- QUIT BUTTON - SOURCE CODE ----------------------------------*/
		
		Button button_quit = (Button) findViewById(R.id.practice_set_quit_page_button_id);
		button_quit.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {
				
				// A new dialog is built on every tap of Quit, so the listeners of its buttons are
				// attached afresh each time.
				Dialog settingsDialog = new Dialog(NumberSeries_PracticeSet.this);			
				settingsDialog.setTitle("Select your option");
				settingsDialog.setContentView(getLayoutInflater().inflate(R.layout.button_layout_quit_page_with_answer, null));
				settingsDialog.show();
				
				final Button dialog_quit_button = (Button) settingsDialog.findViewById(R.id.dialog_quit_buttonId);
				dialog_quit_button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {				 
						Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
						// CLEAR_TOP brings the app's launch activity forward and removes the
						// activities above it in the task; the home intent started next then moves
						// the user to the home screen.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
						Intent intent = new Intent(Intent.ACTION_MAIN);
						// NEW_TASK lets the home screen start in its own task.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.addCategory(Intent.CATEGORY_HOME);
						startActivity(intent);
					}		
				});
				
				final Button dialog_feedback_button = (Button) settingsDialog.findViewById(R.id.dialog_feedback_buttonId);
				dialog_feedback_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) { 
					// Feedback sharing option through email
					Intent i = new Intent(Intent.ACTION_SEND);
					// Same mail route as the wrong-answer report, with a fixed subject and an
					// empty body.
					i.setType("message/rfc822");
					i.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@quizapp.example" });
					i.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT Number Series Practice App");
					i.putExtra(Intent.EXTRA_TEXT, "");
					try {
						startActivity(Intent.createChooser(i, "Send mail..."));					
						} catch (android.content.ActivityNotFoundException ex) {
						Toast.makeText(NumberSeries_PracticeSet.this,"There are no email clients installed.", Toast.LENGTH_SHORT).show();
						}
					}
				});
				
				final Button dialog_sharing_button = (Button) settingsDialog.findViewById(R.id.dialog_shareapp_buttonId);
				dialog_sharing_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// Sharing the app link
						Intent i = new Intent(Intent.ACTION_SEND);
						// Plain text lets any sharing app receive the link.
						i.setType("text/plain");
						i.putExtra(Intent.EXTRA_SUBJECT,"This useful app can be downloaded at");
						i.putExtra(Intent.EXTRA_TEXT,
						"https://play.google.com/store/apps/details?id=com.daltelix.mathexampreparation");
						startActivity(Intent.createChooser(i, "Share via"));
					}
				});
				
				final Button dialog_gotomainpage_button = (Button) settingsDialog.findViewById(R.id.dialog_gotomainpage_buttonId);
				dialog_gotomainpage_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						Intent intobj = new Intent(getApplicationContext(),MainActivity.class);
						startActivity(intobj);
					}
				});
				
				// The practice-page button and the answer-page button below both open
				// NumberSeries_Tab.
				final Button dialog_gotopracticepage_button = (Button) settingsDialog.findViewById(R.id.dialog_practice_page_id);
				dialog_gotopracticepage_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						Intent intobj = new Intent(getApplicationContext(),NumberSeries_Tab.class);
						startActivity(intobj);
					}
				});
				
				final Button dialog_gotoanswerpage_button = (Button) settingsDialog.findViewById(R.id.dialog_answer_page_id);
				dialog_gotoanswerpage_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						Intent intobj = new Intent(getApplicationContext(),NumberSeries_Tab.class);
						startActivity(intobj);
					}
				});
				
				final Button dialog_rate_app_button = (Button) settingsDialog.findViewById(R.id.dialog_rate_app_id);
				dialog_rate_app_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// The market scheme opens the store app's page for this package. With no
						// store app, a toast says so, as the mail actions do.
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltelix.mathexampreparation"));
						try {
							startActivity(i);
						} catch (ActivityNotFoundException ex) {
							Toast.makeText(NumberSeries_PracticeSet.this, "There is no app store installed.", Toast.LENGTH_SHORT).show();
						}
					}
				});				
			}
		});	 
	
	}/*-----------------END OF ONCREATE FUNCTION - STARTING POINT--------------*/
	/*------------------- STARTING PREV FUNCTION - SWIPE FUNCTION -------------*/
	public void prevFunction() {
		// Clearing first stops the option checked on the old question from staying selected on the
		// new one.
		rg.clearCheck();
		// At the first question, going back leaves the set and opens NumberSeries_Tab instead.
		if(i!=0)
		{
			// The pre-decrement moves i before the lines below read it; from i = 3 the label is
			// seq[2], the question num[2] and the options opt[8] to opt[11].
			numbering.setText(seq[--i]);
			question.setText(num[i]);
			rb0.setText(opt[i*4]);
			rb1.setText(opt[i*4+1]);
			rb2.setText(opt[i*4+2]);
			rb3.setText(opt[i*4+3]);
		}
		else
		{
			Intent intobj = new Intent(this,NumberSeries_Tab.class);
			startActivity(intobj); 
			i=0; 
		}
	}
	/*----------------------- END: PREV FUNCTION -----------------*/
	/*-------------------- STARTING NEXT FUNCTION - SWIPE FUNCTION ---------*/
	public void nextFunction() {
		rg.clearCheck();
		// Nineteen is the last index, so a set holds twenty questions; from i = 18 the call shows
		// index 19 with options opt[76] to opt[79].
		if(i<19)
		{
			numbering.setText(seq[++i]);
			question.setText(num[i]);
			rb0.setText(opt[i*4]);
			rb1.setText(opt[i*4+1]);
			rb2.setText(opt[i*4+2]);
			rb3.setText(opt[i*4+3]);
		}
		else
		{
			// Past the last question the final page opens, and the set is reloaded at index 0 so
			// this activity shows question one if the user returns.
			Intent intobj = new Intent(this,FinalPage.class);
			startActivity(intobj);
			i=0;
			Initialize_Set(number_series_ps);
		}
		
	}
	/*-------------------------- END: NEXT FUNCTION ---------------------*/
	/*---------------------  START: NEXT / PREVIOUS BUTTON METHOD ---------------*/
	public void buttonFunction() {
		// Both buttons use the same methods as the swipes, so taps and swipes move through the set
		// in the same way.
		button_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				nextFunction();
			}
		});
		button_prev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				prevFunction();
			}
		});	
	}
	/*-------------------------- END: NEXT / PREVIOUS BUTTON METHOD --------------------*/
	/*----------------------- START: DISPLAY OK FUNCTION --------------*/
	public  void Display_OK(){

		// A new Timer for each call, so each showing is closed by its own task; cancel inside run
		// ends that timer's thread after its single job.
		final Timer t = new Timer();
		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		dialog.show();
		// Alpha 0 hides the background of the OK button on the auto-close dialog.
		disbutton.getBackground().setAlpha(0);	
		// Close the dialog automatically after one second
		t.schedule(new TimerTask() {
			@Override
			public void run() {
			dialog.dismiss();
			t.cancel();
			}
		}, 1000); 
	}
	/*----------------------- END: DISPLAY OK FUNCTION -----------------*/
	/*--------------------- START: DISPLAY WRONG FUNCTION --------------*/
	public void displayInCorrect() {
		// A dialog of its own, so the auto-closing dialog that Display_OK shows stays as it is.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);
		ImageView image = (ImageView) dialog.findViewById(R.id.dialog_image_id);
		image.setImageResource(R.drawable.thumps_down);	
		optView = (TextView) dialog.findViewById(R.id.dialog_text_correct_option_id);
		// The correct option from ans[i] and the explanation from exp[i] come from the same index
		// as the question on screen.
		optView.setText("Correct Option: "+ans[i]);
		
		expView = (TextView) dialog.findViewById(R.id.dialog_text_explanation_id);
		expView.setText(exp[i]);
		
		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		// This dialog stays open until OK is pressed, unlike the timed one.
		disbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	/*----------------------- END: DISPLAY WRONG FUNCTION ---------------*/
	/*----------- START: INITIALIZE SET FUNCTION - RETRIEVE STRINGS -----------*/
	public void Initialize_Set(int set_number)
    {
    	// Keys 0 to 6 pick the four arrays of sets 1 to 7; any other key falls back to set 1.
    	switch(set_number) {
	    	case 0:       
	    		exp = res.getStringArray(R.array.explanation_number_series_practice_set1);
			    num = res.getStringArray(R.array.question_number_series_practice_set1);
			    opt = res.getStringArray(R.array.answer_number_series_practice_set1);
			    ans = res.getStringArray(R.array.exact_answer_number_series_practice_set1);
	            break;
	    	case 1:       
	    		exp = res.getStringArray(R.array.explanation_number_series_practice_set2);
			    num = res.getStringArray(R.array.question_number_series_practice_set2);
			    opt = res.getStringArray(R.array.answer_number_series_practice_set2);
			    ans = res.getStringArray(R.array.exact_answer_number_series_practice_set2);
	            break;
	    	case 2:       
	    		exp = res.getStringArray(R.array.explanation_number_series_practice_set3);
			    num = res.getStringArray(R.array.question_number_series_practice_set3);
			    opt = res.getStringArray(R.array.answer_number_series_practice_set3);
			    ans = res.getStringArray(R.array.exact_answer_number_series_practice_set3);
	            break;
	    	case 3:       
	    		exp = res.getStringArray(R.array.explanation_number_series_practice_set4);
			    num = res.getStringArray(R.array.question_number_series_practice_set4);
			    opt = res.getStringArray(R.array.answer_number_series_practice_set4);
			    ans = res.getStringArray(R.array.exact_answer_number_series_practice_set4);
	            break;
	    	case 4:       
	    		exp = res.getStringArray(R.array.explanation_number_series_practice_set5);
			    num = res.getStringArray(R.array.question_number_series_practice_set5);
			    opt = res.getStringArray(R.array.answer_number_series_practice_set5);
			    ans = res.getStringArray(R.array.exact_answer_number_series_practice_set5);
	            break;
	    	case 5:       
	    		exp = res.getStringArray(R.array.explanation_number_series_practice_set6);
			    num = res.getStringArray(R.array.question_number_series_practice_set6);
			    opt = res.getStringArray(R.array.answer_number_series_practice_set6);
			    ans = res.getStringArray(R.array.exact_answer_number_series_practice_set6);
	            break;
	    	case 6:       
	    		exp = res.getStringArray(R.array.explanation_number_series_practice_set7);
			    num = res.getStringArray(R.array.question_number_series_practice_set7);
			    opt = res.getStringArray(R.array.answer_number_series_practice_set7);
			    ans = res.getStringArray(R.array.exact_answer_number_series_practice_set7);
	            break;
	        default:
	        	exp = res.getStringArray(R.array.explanation_number_series_practice_set1);
			    num = res.getStringArray(R.array.question_number_series_practice_set1);
			    opt = res.getStringArray(R.array.answer_number_series_practice_set1);
			    ans = res.getStringArray(R.array.exact_answer_number_series_practice_set1);
	            break;
    	}   
	
	// The question shown is the one at the current i; i starts at 0 when the activity is created,
	// and nextFunction sets it to 0 before calling here.
	numbering.setText(seq[i]);
	question.setText(num[i]);
	rb0.setText(opt[i*4]);
	rb1.setText(opt[i*4+1]);
	rb2.setText(opt[i*4+2]);
	rb3.setText(opt[i*4+3]);    	
    }
	/*------------------------------------------------------------------------*/
	/*------ START: GET ALL PARAMETER FUNCTION ---------*/
	public void Get_All_Parameter() {
			// Creating the interstitial
				interstitial = new InterstitialAd(NumberSeries_PracticeSet.this);
				// The interstitial is created and starts loading as soon as the screen opens.
				interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
				adRequest1 = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest1);
			
			//Getting all the views 
				full_view = findViewById(R.id.practice_set_relative_layout_full_view_id);		
				text_container = findViewById(R.id.text_container);
				radio_container = findViewById(R.id.practice_set_q_rg);
			
			// Number and Question TextView
				numbering = (TextView) findViewById(R.id.practice_set_question_numbering_textview_id);  
				question = (TextView) findViewById(R.id.practice_set_question_textview_id); 
				
			// Sequencing 
				res=getResources();
				// res must be set here because Initialize_Set reads every set through it.
				seq = res.getStringArray(R.array.sequencing);
				
			//Getting all the RadioButton   
				rb0 = (RadioButton)findViewById(R.id.practice_set_q_option1_id);
				rb1 = (RadioButton)findViewById(R.id.practice_set_q_option2_id);
				rb2 = (RadioButton)findViewById(R.id.practice_set_q_option3_id);
				rb3 = (RadioButton)findViewById(R.id.practice_set_q_option4_id);
			// Getting the radio group and all the buttons
				rg = (RadioGroup) findViewById(R.id.practice_set_q_rg);
				// These buttons get their listeners in onCreate and buttonFunction, which run
				// after this method.
				button_verify = (Button) findViewById(R.id.practice_set_verify_button_id);
				button_next = (Button) findViewById(R.id.practice_set_right_button_id);
				button_prev = (Button) findViewById(R.id.practice_set_left_button_id);
				button_wrong = (Button) findViewById(R.id.practice_set_wrong_answer_button_id);
				
			
			// Get Intent 
				intent = getIntent();
				// The set key comes from the starting intent; without the extra it is 0, the first
				// set.
				number_series_ps = intent.getIntExtra("key_practice_set", 0);
	}
	/*---------------------------------------------------------------------*/
	/*------------------ START: CHECKING OPTION FUNCTION ------------------*/
	public void Checking_Option() {
						
			// Loading the set before the dialog is built means the first question is on screen
			// once onCreate returns.
			Initialize_Set(number_series_ps);			
			// The auto-closing dialog is built once here, and Display_OK reuses it.
			dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Panel);
			// The image view is kept in a field so the verify handler can change its picture
			// before each Display_OK.
			dialog.setContentView(R.layout.activity_dialog_autoclose);
			image = (ImageView) dialog.findViewById(R.id.dialog_image_id);
	}
	/*----------------- END: CHECKING OPTION FUNCTION ---------------------*/
}
