/*
 * Steps through one practice set of 25 multiple-choice questions read from string resources,
 * chosen by the key_practice_set extra. Index i is the one shared cursor: prevFunction,
 * nextFunction and Initialize_Set show seq[i], num[i] and the options at opt[4i] to opt[4i+3],
 * while the verify and feedback handlers read ans[i] or seq[i]. Get_All_Parameter must run before
 * Checking_Option, which loads the set and builds the auto-closing verdict dialog. Stepping back
 * from the first question opens PracticeSet_Tab, and stepping past the last opens FinalPage.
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
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class PracticeSet_PracticeSet extends Activity {
	Button disbutton = null;
	/**
	 * Index of the question on screen, 0 to 24; every handler that reads a question uses it.
	 */
	int i = 0;
	String[] num = null;
	/**
	 * Four option labels per question, flattened: question i owns entries 4i to 4i+3, so question
	 * 2 uses entries 8 to 11.
	 */
	String[] opt = null;
	/**
	 * Correct option text for each question, compared with the chosen radio button's label.
	 */
	String[] ans = null;
	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	RadioGroup rg = null;
	Resources res;
	/**
	 * Numbering labels shown above each question, shared by all sets.
	 */
	String[] seq = null;
	Button button_verify = null;
	ImageView image = null;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	/**
	 * Auto-closing verdict dialog, built once in Checking_Option and reused by every check; image
	 * points at its ImageView.
	 */
	Dialog dialog = null;
	/**
	 * Checked radio button id, or -1 when none is checked.
	 */
	int selected_option = 0;
	View text_container = null;
	/**
	 * Finger position at touch down (x1, y1) and at lift (x2, y2), used for swipe detection.
	 */
	float x1,x2,y1,y2;
	/**
	 * Zero-based set number from the launching intent. It picks the arrays, and plus one it gives
	 * the set number in feedback mail.
	 */
	int practice_set_ps = 0;
	AdRequest adRequest1 = null;
	private InterstitialAd interstitial;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practice_set_layout_swipe);
		// Order matters: Get_All_Parameter finds the views and resources that Initialize_Set,
		// called from Checking_Option, writes into and reads from.
		Get_All_Parameter();
		Checking_Option();

		button_verify.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Nothing checked yields -1, which counts as not attempted and only shows the
				// not-attempted image.
				selected_option = rg.getCheckedRadioButtonId();
				if(selected_option==-1)
				{
					image.setImageResource(R.drawable.not_attempted);
					Display_OK();
					buttonFunction();
				}
				else
				{
					RadioButton answer = (RadioButton) findViewById(selected_option);
					// An answer is correct only when the chosen button's label matches ans[i]. A
					// right answer gets the brief auto-closing dialog; a wrong one gets the dialog
					// that waits for OK and names the correct option.
					if(ans[i].equals(answer.getText()))
					{
						image.setImageResource(R.drawable.thumbs_up);
						Display_OK();
					}
					else
					{
						image.setImageResource(R.drawable.thumps_down);
						displayInCorrect();
					}
				}
			}
		});

		buttonFunction();

		// Swipe right for the previous question, left for the next
		text_container.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent touchevent) {
				switch(touchevent.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					// Remembers where the finger went down, so the up event can compare against
					// it.
					x1 = touchevent.getX();
					y1 = touchevent.getY();
					break;
				}
				case MotionEvent.ACTION_UP: {
					x2 = touchevent.getX();
					y2 = touchevent.getY();
					// Gestures that UtilFunction.isSwipe rejects leave the question unchanged.
					if (!UtilFunction.isSwipe(v, x1, y1, x2, y2)) {
						break;
					}
					// A finger that moved right means the previous question, and one that moved
					// left means the next; an equal x moves nowhere.
					if(x1<x2) {
						prevFunction();
					}
					if (x1>x2) {
						nextFunction();
					}
					break;
				}
				}
				// Consuming the down event as well is what makes the up event arrive here.
				return true;
			}
		});

		Button button_rough = (Button)findViewById(R.id.practice_set_rough_button_id);
		button_rough.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {
				// A fresh dialog and canvas are inflated on each click, so every opening starts
				// with a blank sheet.
				final Dialog roughDialog = new Dialog(PracticeSet_PracticeSet.this);
				roughDialog.setContentView(getLayoutInflater().inflate(R.layout.canvas_layout, null));
				Drawable d = new ColorDrawable(Color.WHITE);
				// Alpha 150 of 255 leaves the white backdrop about 59 percent opaque, so the
				// screen behind still shows.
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

		button_wrong.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sets are zero-based in code, so set 0 is reported as set no 1, followed by the
				// question's numbering label.
				int set_number = practice_set_ps + 1;
				String question_number = seq[i];
				Intent wrong_id = new Intent(Intent.ACTION_SEND);
				// The mail MIME type narrows the chooser to email apps; when none can handle it,
				// the exception below shows a toast.
				wrong_id.setType("message/rfc822");
				wrong_id.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@quizapp.example" });
				wrong_id.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT - Aptitude ");
				wrong_id.putExtra(Intent.EXTRA_TEXT, "App - AT - Topic - Aptitude - set no "+set_number+" - "+question_number+" ");
				try {
					startActivity(Intent.createChooser(wrong_id, "Send mail..."));
				}
				catch (ActivityNotFoundException ex) {
					Toast.makeText(PracticeSet_PracticeSet.this,"There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}
			}
		});

		Button button_quit = (Button) findViewById(R.id.practice_set_quit_page_button_id);
		button_quit.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {
				// Each quit click builds a new options dialog from
				// button_layout_quit_page_with_answer and wires its seven buttons.
				Dialog settingsDialog = new Dialog(PracticeSet_PracticeSet.this);
				settingsDialog.setTitle("Select your option");
				settingsDialog.setContentView(getLayoutInflater().inflate(R.layout.button_layout_quit_page_with_answer, null));
				settingsDialog.show();

				final Button dialog_quit_button = (Button) settingsDialog.findViewById(R.id.dialog_quit_buttonId);
				dialog_quit_button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Relaunches the app's own launch activity with CLEAR_TOP, then sends the
						// user to the home screen with a separate home intent.
						Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage( getBaseContext().getPackageName() );
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);
						Intent intent = new Intent(Intent.ACTION_MAIN);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.addCategory(Intent.CATEGORY_HOME);
						startActivity(intent);
					}
				});

				final Button dialog_feedback_button = (Button) settingsDialog.findViewById(R.id.dialog_feedback_buttonId);
				dialog_feedback_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("message/rfc822");
					i.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@quizapp.example" });
					i.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT Aptitude Practice App");
					// General feedback mail carries an empty body, unlike the per-question report
					// above.
					i.putExtra(Intent.EXTRA_TEXT, "");
					try {
						startActivity(Intent.createChooser(i, "Send mail..."));
						} catch (ActivityNotFoundException ex) {
						Toast.makeText(PracticeSet_PracticeSet.this,"There are no email clients installed.", Toast.LENGTH_SHORT).show();
						}
					}
				});

				final Button dialog_sharing_button = (Button) settingsDialog.findViewById(R.id.dialog_shareapp_buttonId);
				dialog_sharing_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						Intent i = new Intent(Intent.ACTION_SEND);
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

				final Button dialog_gotopracticepage_button = (Button) settingsDialog.findViewById(R.id.dialog_practice_page_id);
				dialog_gotopracticepage_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// The practice-page and answer-page buttons both open PracticeSet_Tab.
						Intent intobj = new Intent(getApplicationContext(),PracticeSet_Tab.class);
						startActivity(intobj);
					}
				});

				final Button dialog_gotoanswerpage_button = (Button) settingsDialog.findViewById(R.id.dialog_answer_page_id);
				dialog_gotoanswerpage_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						Intent intobj = new Intent(getApplicationContext(),PracticeSet_Tab.class);
						startActivity(intobj);
					}
				});

				final Button dialog_rate_app_button = (Button) settingsDialog.findViewById(R.id.dialog_rate_app_id);
				dialog_rate_app_button.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// The market scheme is handled only by an installed store app; without
						// one, the toast below appears.
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltelix.mathexampreparation"));
						try {
							startActivity(i);
						} catch (ActivityNotFoundException ex) {
							Toast.makeText(PracticeSet_PracticeSet.this, "There is no app store installed.", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		});
	}

	public void prevFunction() {
		// Clearing first means the question shown next starts with no option picked.
		rg.clearCheck();
		if(i!=0)
		{
			// Pre-decrement moves i before any lookup, so from i = 3 the label seq[2] and the
			// options opt[8] to opt[11] are shown together.
			numbering.setText(seq[--i]);
			question.setText(num[i]);
			rb0.setText(opt[i*4]);
			rb1.setText(opt[i*4+1]);
			rb2.setText(opt[i*4+2]);
			rb3.setText(opt[i*4+3]);
		}
		else
		{
			// Stepping back from the first question leaves the set for PracticeSet_Tab, and i
			// stays 0.
			Intent intobj = new Intent(this,PracticeSet_Tab.class);
			startActivity(intobj);
			i=0;
		}
	}

	public void nextFunction() {
		rg.clearCheck();
		// 25 questions a set: indices 0 to 24
		if(i<24)
		{
			// Pre-increment: from i = 5 the screen shows seq[6] and the options opt[24] to
			// opt[27].
			numbering.setText(seq[++i]);
			question.setText(num[i]);
			rb0.setText(opt[i*4]);
			rb1.setText(opt[i*4+1]);
			rb2.setText(opt[i*4+2]);
			rb3.setText(opt[i*4+3]);
		}
		else
		{
			// Past the last question FinalPage opens, and this screen is reset to question 1 of
			// the same set in case the user comes back to it.
			Intent intobj = new Intent(this,FinalPage.class);
			startActivity(intobj);
			i=0;
			Initialize_Set(practice_set_ps);
		}
	}

	public void buttonFunction() {
		// setOnClickListener replaces any listener set before, so calling this more than once
		// leaves a single handler per button.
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

	/**
	 * Shows the shared verdict dialog and closes it after 1000 ms from a one-shot Timer.
	 * Cancelling the timer inside the task ends its thread after that single run.
	 */
	public void Display_OK(){
		final Timer t = new Timer();
		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		dialog.show();
		// Alpha 0 hides the OK button's background, since this dialog closes by itself.
		disbutton.getBackground().setAlpha(0);
		t.schedule(new TimerTask() {
			@Override
			public void run() {
			dialog.dismiss();
			t.cancel();
			}
		}, 1000);
	}

	// The aptitude banks have no explanations, so only the correct option is shown
	public void displayInCorrect() {
		// This dialog is separate from the shared auto-closing one; it stays until its OK button
		// is pressed.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);
		ImageView image = (ImageView) dialog.findViewById(R.id.dialog_image_id);
		image.setImageResource(R.drawable.thumps_down);
		TextView optView = (TextView) dialog.findViewById(R.id.dialog_text_correct_option_id);
		optView.setText("Correct Option: "+ans[i]);
		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		disbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public void Initialize_Set(int set_number)
	{
		// Set numbers 0 to 20 select arrays set1 to set21. The default label shares the case 0
		// branch, so any other number loads set 1.
		switch(set_number) {
			case 0:
			default:
				num = res.getStringArray(R.array.question_practice_set1);
				opt = res.getStringArray(R.array.answer_practice_set1);
				ans = res.getStringArray(R.array.exact_answer_practice_set1);
				break;
			case 1:
				num = res.getStringArray(R.array.question_practice_set2);
				opt = res.getStringArray(R.array.answer_practice_set2);
				ans = res.getStringArray(R.array.exact_answer_practice_set2);
				break;
			case 2:
				num = res.getStringArray(R.array.question_practice_set3);
				opt = res.getStringArray(R.array.answer_practice_set3);
				ans = res.getStringArray(R.array.exact_answer_practice_set3);
				break;
			case 3:
				num = res.getStringArray(R.array.question_practice_set4);
				opt = res.getStringArray(R.array.answer_practice_set4);
				ans = res.getStringArray(R.array.exact_answer_practice_set4);
				break;
			case 4:
				num = res.getStringArray(R.array.question_practice_set5);
				opt = res.getStringArray(R.array.answer_practice_set5);
				ans = res.getStringArray(R.array.exact_answer_practice_set5);
				break;
			case 5:
				num = res.getStringArray(R.array.question_practice_set6);
				opt = res.getStringArray(R.array.answer_practice_set6);
				ans = res.getStringArray(R.array.exact_answer_practice_set6);
				break;
			case 6:
				num = res.getStringArray(R.array.question_practice_set7);
				opt = res.getStringArray(R.array.answer_practice_set7);
				ans = res.getStringArray(R.array.exact_answer_practice_set7);
				break;
			case 7:
				num = res.getStringArray(R.array.question_practice_set8);
				opt = res.getStringArray(R.array.answer_practice_set8);
				ans = res.getStringArray(R.array.exact_answer_practice_set8);
				break;
			case 8:
				num = res.getStringArray(R.array.question_practice_set9);
				opt = res.getStringArray(R.array.answer_practice_set9);
				ans = res.getStringArray(R.array.exact_answer_practice_set9);
				break;
			case 9:
				num = res.getStringArray(R.array.question_practice_set10);
				opt = res.getStringArray(R.array.answer_practice_set10);
				ans = res.getStringArray(R.array.exact_answer_practice_set10);
				break;
			case 10:
				num = res.getStringArray(R.array.question_practice_set11);
				opt = res.getStringArray(R.array.answer_practice_set11);
				ans = res.getStringArray(R.array.exact_answer_practice_set11);
				break;
			case 11:
				num = res.getStringArray(R.array.question_practice_set12);
				opt = res.getStringArray(R.array.answer_practice_set12);
				ans = res.getStringArray(R.array.exact_answer_practice_set12);
				break;
			case 12:
				num = res.getStringArray(R.array.question_practice_set13);
				opt = res.getStringArray(R.array.answer_practice_set13);
				ans = res.getStringArray(R.array.exact_answer_practice_set13);
				break;
			case 13:
				num = res.getStringArray(R.array.question_practice_set14);
				opt = res.getStringArray(R.array.answer_practice_set14);
				ans = res.getStringArray(R.array.exact_answer_practice_set14);
				break;
			case 14:
				num = res.getStringArray(R.array.question_practice_set15);
				opt = res.getStringArray(R.array.answer_practice_set15);
				ans = res.getStringArray(R.array.exact_answer_practice_set15);
				break;
			case 15:
				num = res.getStringArray(R.array.question_practice_set16);
				opt = res.getStringArray(R.array.answer_practice_set16);
				ans = res.getStringArray(R.array.exact_answer_practice_set16);
				break;
			case 16:
				num = res.getStringArray(R.array.question_practice_set17);
				opt = res.getStringArray(R.array.answer_practice_set17);
				ans = res.getStringArray(R.array.exact_answer_practice_set17);
				break;
			case 17:
				num = res.getStringArray(R.array.question_practice_set18);
				opt = res.getStringArray(R.array.answer_practice_set18);
				ans = res.getStringArray(R.array.exact_answer_practice_set18);
				break;
			case 18:
				num = res.getStringArray(R.array.question_practice_set19);
				opt = res.getStringArray(R.array.answer_practice_set19);
				ans = res.getStringArray(R.array.exact_answer_practice_set19);
				break;
			case 19:
				num = res.getStringArray(R.array.question_practice_set20);
				opt = res.getStringArray(R.array.answer_practice_set20);
				ans = res.getStringArray(R.array.exact_answer_practice_set20);
				break;
			case 20:
				num = res.getStringArray(R.array.question_practice_set21);
				opt = res.getStringArray(R.array.answer_practice_set21);
				ans = res.getStringArray(R.array.exact_answer_practice_set21);
				break;
		}

		// Shows question i of the freshly loaded arrays. Both callers have i at 0 here, so a set
		// always opens at its first question.
		numbering.setText(seq[i]);
		question.setText(num[i]);
		// Each set's option array needs four entries per question, which is 100 for 25 questions.
		rb0.setText(opt[i*4]);
		rb1.setText(opt[i*4+1]);
		rb2.setText(opt[i*4+2]);
		rb3.setText(opt[i*4+3]);
	}

	public void Get_All_Parameter() {
		interstitial = new InterstitialAd(PracticeSet_PracticeSet.this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);

		text_container = findViewById(R.id.text_container);
		numbering = (TextView) findViewById(R.id.practice_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.practice_set_question_textview_id);
		// Resources are cached in res, which Initialize_Set reads for every set.
		res=getResources();
		seq = res.getStringArray(R.array.sequencing);

		rb0 = (RadioButton)findViewById(R.id.practice_set_q_option1_id);
		rb1 = (RadioButton)findViewById(R.id.practice_set_q_option2_id);
		rb2 = (RadioButton)findViewById(R.id.practice_set_q_option3_id);
		rb3 = (RadioButton)findViewById(R.id.practice_set_q_option4_id);
		rg = (RadioGroup) findViewById(R.id.practice_set_q_rg);
		button_verify = (Button) findViewById(R.id.practice_set_verify_button_id);
		button_next = (Button) findViewById(R.id.practice_set_right_button_id);
		button_prev = (Button) findViewById(R.id.practice_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.practice_set_wrong_answer_button_id);

		// A missing extra falls back to set 0.
		practice_set_ps = getIntent().getIntExtra("key_practice_set", 0);
	}

	public void Checking_Option() {
		Initialize_Set(practice_set_ps);
		dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Panel);
		dialog.setContentView(R.layout.activity_dialog_autoclose);
		// image is the dialog's ImageView, so the verify handler's setImageResource calls change
		// what this dialog shows.
		image = (ImageView) dialog.findViewById(R.id.dialog_image_id);
	}
}
