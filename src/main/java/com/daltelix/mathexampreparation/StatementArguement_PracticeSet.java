/*
 * Runs one statement-and-argument practice set of twenty questions, picked by the
 * "key_practice_set" intent extra, with four radio options per question. onCreate must call
 * Get_All_Parameter first, because it binds the views, resources and set number that
 * Checking_Option and Initialize_Set then read to build the shared feedback dialog and show the
 * first question. The field i is the current question index that every handler shares. The next
 * and previous buttons and horizontal swipes move it through nextFunction and prevFunction, and
 * the verify button checks the chosen option against ans[i]. Other buttons open a hint dialog, a
 * scratch pad, a quit menu and a pre-filled email that reports the current question.
 */
package com.daltelix.mathexampreparation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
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

public class StatementArguement_PracticeSet extends Activity
{
	/**
	 * Index of the question on screen, from 0 to 19. It also picks the label in seq, the text in
	 * num, the answer in ans and the explanation in exp.
	 */
	int i = 0;
	/**
	 * Parallel arrays for the loaded set. num holds question texts, and opt holds four options per
	 * question in order, so question i uses opt[4i] to opt[4i+3]. ans holds the expected option
	 * text, and exp holds the explanation shown on a wrong answer.
	 */
	String[] num = null;
	String[] opt = null;
	String[] ans = null;
	String[] exp = null;

	TextView numbering = null;
	TextView question = null;
	RadioButton rb0 = null;
	RadioButton rb1 = null;
	RadioButton rb2 = null;
	RadioButton rb3 = null;
	RadioGroup rg = null;

	/**
	 * Question labels shared by all sets, indexed by i like num.
	 */
	String[] seq = null;
	Button button_verify = null;
	ImageView image = null;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong = null;
	Button disbutton = null;

	/**
	 * Auto-closing result dialog, built once in Checking_Option and reused by every Display_OK
	 * call; image points into this dialog.
	 */
	Dialog dialog = null;
	/**
	 * Id of the checked radio button, or -1 when none is checked.
	 */
	int selected_option = 0;
	View text_container = null;
	/**
	 * Touch-down and touch-up coordinates, kept between the two events of one gesture on
	 * text_container.
	 */
	float x1,x2,y1,y2;   // putting values for swiping
	Resources res;

	private InterstitialAd interstitial;
	/**
	 * Zero-based set number from the launching intent. It picks the arrays in Initialize_Set and
	 * is shown one-based in the wrong-answer email.
	 */
	int stat_argu_ps = 0;
	AdRequest adRequest1 = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practice_set_layout_swipe_help);

		// Order matters here: Get_All_Parameter binds the views and reads the set number before
		// Checking_Option loads the set and writes the first question into those views.
		Get_All_Parameter();
		Checking_Option();

		//************* Swip help (showing the hints)
		TextView info_text_view = (TextView)findViewById(R.id.practice_set_question_numbering_textview_help_id);
		// Each tap on the numbering help text builds a new dialog that shows the double-tap hint.
		info_text_view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View clickedView)
			{
				final Dialog dialog = new Dialog(StatementArguement_PracticeSet.this);
				dialog.setContentView(R.layout.activity_dialog_on_info_click);
				TextView passageView = (TextView) dialog.findViewById(R.id.dialog_text_explanation_id);
				passageView.setText("Double tap the Question for full view");

				// Reassigns the shared disbutton field to this dialog's OK button. Other dialogs
				// overwrite it the same way, so it only refers to the last dialog built.
				disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
				disbutton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		});

		/// ******************* Double tapping on the question to see full question
		findViewById(R.id.practice_set_question_textview_id).setOnTouchListener(new View.OnTouchListener()
		{
			// Turns raw touches on the question text into gestures. Only a double tap is handled,
			// and it opens a dialog with the full question num[i] for the current index.
			private GestureDetector gestureDetector = new GestureDetector(
					StatementArguement_PracticeSet.this, new GestureDetector.SimpleOnGestureListener()
			{
				@Override
				public boolean onDoubleTap(MotionEvent e)
				{
					final Dialog dialog = new Dialog(StatementArguement_PracticeSet.this);
					dialog.setContentView(R.layout.activity_dialog_on_info_click);
					TextView passageView = (TextView) dialog.findViewById(R.id.dialog_text_explanation_id);
					passageView.setText("Question:" + num[i]);

					disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
					disbutton.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							dialog.dismiss();
						}
					});
					dialog.show();
					return super.onDoubleTap(e);
				}
			});

			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// Every event goes to the detector and is consumed. Returning true keeps the rest
				// of each gesture coming, and the detector needs those events to see two taps.
				gestureDetector.onTouchEvent(event);
				return true;
			}
		});

		button_verify.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View clickedView)
			{
				// -1 means no option was chosen. That case shows the not-attempted image in the
				// auto-close dialog and attaches the next and previous handlers again.
				selected_option = rg.getCheckedRadioButtonId();
				if(selected_option ==-1)
				{
					image.setImageResource(R.drawable.not_attempted);
					Display_OK();
					buttonFunction();
				}
				else
				{
					RadioButton answer = (RadioButton) findViewById(selected_option);
					// The expected answer is stored as option text, so the check compares ans[i]
					// with the chosen button's label rather than its position. A match briefly
					// shows thumbs up; otherwise the wrong-answer dialog shows the correct option
					// and its explanation.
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
		// Attaches the next and previous button handlers once the verify handler is in place.
		buttonFunction();

		//*************** Text container for swip option
		text_container.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent touchevent)
			{
				// A swipe is judged from the down and up points only; any movement in between is
				// ignored.
				switch (touchevent.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						x1 = touchevent.getX();
						y1 = touchevent.getY();
						break;
					}
					case MotionEvent.ACTION_UP:
					{
						x2 = touchevent.getX();
						y2 = touchevent.getY();
						// Only gestures that UtilFunction.isSwipe accepts change the question, so
						// short touches on the text do nothing. When x1 equals x2, neither branch
						// below runs.
						if (!UtilFunction.isSwipe(v, x1, y1, x2, y2)) {
							break;
						}
						//Swipe right goes to the previous question
						if (x1 < x2)
						{
							prevFunction();
						}
						//Swipe left goes to the next question
						if (x1 > x2)
						{
							nextFunction();
						}
						break;
					}
				}
				// Returning true claims the gesture from ACTION_DOWN on, so this view also gets
				// the ACTION_UP that carries the end point.
				return true;
			}
		});

		//********************Quit page
		Button button_quit = (Button)findViewById(R.id.practice_set_quit_page_button_id);
		// Quit opens a menu dialog and shows it first; each button is then found by id in the
		// inflated layout and wired up.
		button_quit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View clickedView)
			{
				Dialog settingsDialog = new Dialog(StatementArguement_PracticeSet.this);
				settingsDialog.setTitle("Select your option");
				settingsDialog.setContentView(getLayoutInflater().inflate(R.layout.button_layout_quit_page_with_answer, null));
				settingsDialog.show();

				Button dialog_quit_button = (Button)settingsDialog.findViewById(R.id.dialog_quit_buttonId);
				dialog_quit_button.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						// quit from the app
						Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
						// Restarts the app's launcher activity with CLEAR_TOP so activities above
						// it in the task are closed, then opens the home screen.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(i);

						Intent intent = new Intent(Intent.ACTION_MAIN);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.addCategory(Intent.CATEGORY_HOME);
						startActivity(intent);
					}
				});

				Button dialog_feedback_button = (Button)settingsDialog.findViewById(R.id.dialog_feedback_buttonId);
				dialog_feedback_button.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						// The rfc822 type limits the chooser to mail-handling apps. On a device
						// with none, the user gets a toast instead of a crash.
						Intent i = new Intent(Intent.ACTION_SEND);
						i.setType("message/rfc822");
						i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizapp.example"});
						i.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT Statement and Arguement Practice App");
						i.putExtra(Intent.EXTRA_TEXT   , "");
						try
						{
							startActivity(Intent.createChooser(i, "Send mail..."));
						}
						catch (android.content.ActivityNotFoundException ex)
						{
							Toast.makeText(StatementArguement_PracticeSet.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
						}
					}
				});

				Button dialog_sharing_button = (Button)settingsDialog.findViewById(R.id.dialog_shareapp_buttonId);
				dialog_sharing_button.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						// Sends the store link as plain text through the system share chooser.
						Intent i = new Intent(android.content.Intent.ACTION_SEND);
						i.setType("text/plain");
						i.putExtra(android.content.Intent.EXTRA_SUBJECT, "This useful app can be downloaded at");
						String sAux = "https://play.google.com/store/apps/details?id=com.daltelix.mathexampreparation";
						i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
						startActivity(Intent.createChooser(i, "Share via"));
					}
				});

				Button dialog_gotomainpage_button = (Button)settingsDialog.findViewById(R.id.dialog_gotomainpage_buttonId);
				dialog_gotomainpage_button.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						Intent intobj = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(intobj);
					}
				});

				Button dialog_gotopracticepage_button = (Button)settingsDialog.findViewById(R.id.dialog_practice_page_id);
				dialog_gotopracticepage_button.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						// Returns to the topic's tab screen.
						Intent intobj = new Intent(getApplicationContext(), StatementArguement_Tab.class);
						startActivity(intobj);
					}
				});

				Button dialog_gotoanswerpage_button = (Button)settingsDialog.findViewById(R.id.dialog_answer_page_id);
				dialog_gotoanswerpage_button.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						// Opens the topic's tab screen, the same destination as the practice page
						// button.
						Intent intobj = new Intent(getApplicationContext(), StatementArguement_Tab.class);
						startActivity(intobj);
					}
				});

				Button dialog_rate_app_button = (Button)settingsDialog.findViewById(R.id.dialog_rate_app_id);
				dialog_rate_app_button.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						// Opens the app's store page through a market URI; if no app handles it, a
						// toast is shown.
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltelix.mathexampreparation"));
						try {
							startActivity(i);
						} catch (android.content.ActivityNotFoundException ex) {
							Toast.makeText(StatementArguement_PracticeSet.this, "There is no app store installed.", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		});

		Button button_rough = (Button)findViewById(R.id.practice_set_rough_button_id);
		button_rough.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// The scratch pad inflates a canvas layout over a white background at alpha 150
				// out of 255, so the question stays partly visible behind it.
				final Dialog dialog = new Dialog(StatementArguement_PracticeSet.this);
				dialog.setContentView(getLayoutInflater().inflate(R.layout.canvas_layout, null));
				Drawable d = new ColorDrawable(Color.WHITE);
				d.setAlpha(150);
				dialog.getWindow().setBackgroundDrawable(d);

				Button dialog_dismiss_button = (Button)dialog.findViewById(R.id.canvas_dialog_button_ok);
				dialog_dismiss_button.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View arg0)
					{
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		});

		//******************* sending wrong questions by email
		button_wrong.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				// Converts the zero-based set to the number the user sees, so stat_argu_ps 2
				// becomes set 3. question_number is the current question's label from seq.
				int set_number = stat_argu_ps+1;
				String question_number = seq[i];

				Intent wrong_id = new Intent(Intent.ACTION_SEND);
				wrong_id.setType("message/rfc822");
				wrong_id.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizapp.example"});
				wrong_id.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT - Statement and Arguement ");
				wrong_id.putExtra(Intent.EXTRA_TEXT   , "App - AT - Topic - Statement and Arguement - set no "+  set_number + " - " + question_number + " ");
				try
				{
					startActivity(Intent.createChooser(wrong_id, "Send mail..."));
				}
				catch (android.content.ActivityNotFoundException ex)
				{
					Toast.makeText(StatementArguement_PracticeSet.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	//********************* Dialog display on wrong
	public void displayInCorrect()
	{
		// Builds a fresh dialog on every wrong answer, unlike the reused auto-close dialog. It
		// shows ans[i] and exp[i] for the current index and stays open until OK is pressed.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);

		ImageView image = (ImageView)dialog.findViewById(R.id.dialog_image_id);
		image.setImageResource(R.drawable.thumps_down);

		TextView optView = (TextView) dialog.findViewById(R.id.dialog_text_correct_option_id);
		optView.setText("Correct Option: " + ans[i]);

		TextView expView = (TextView) dialog.findViewById(R.id.dialog_text_explanation_id);
		expView.setText(exp[i]);

		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		disbutton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Loads the four arrays for set_number and shows question i. Sets 0 to 7 map to the resource
	 * arrays numbered 1 to 8, and any other value falls to default and loads set 1. It needs res,
	 * seq and the views bound by Get_All_Parameter.
	 */
	public void Initialize_Set(int set_number)
	{
		switch(set_number)
		{
		case 0 :
		default :
		{
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set1);
			num = res.getStringArray(R.array.question_statement_arguement_practice_set1);
			opt = res.getStringArray(R.array.answer_statement_arguement_practice_set1);
			ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set1);
			break;
		}
		case 1 :
		{
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set2);
			num = res.getStringArray(R.array.question_statement_arguement_practice_set2);
			opt = res.getStringArray(R.array.answer_statement_arguement_practice_set2);
			ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set2);
			break;
		}
		case 2 :
		{
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set3);
			num = res.getStringArray(R.array.question_statement_arguement_practice_set3);
			opt = res.getStringArray(R.array.answer_statement_arguement_practice_set3);
			ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set3);
			break;
		}
		case 3 :
		{
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set4);
			num = res.getStringArray(R.array.question_statement_arguement_practice_set4);
			opt = res.getStringArray(R.array.answer_statement_arguement_practice_set4);
			ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set4);
			break;
		}
		case 4 :
		{
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set5);
			num = res.getStringArray(R.array.question_statement_arguement_practice_set5);
			opt = res.getStringArray(R.array.answer_statement_arguement_practice_set5);
			ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set5);
			break;
		}
		case 5 :
		{
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set6);
			num = res.getStringArray(R.array.question_statement_arguement_practice_set6);
			opt = res.getStringArray(R.array.answer_statement_arguement_practice_set6);
			ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set6);
			break;
		}
		case 6 :
		{
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set7);
			num = res.getStringArray(R.array.question_statement_arguement_practice_set7);
			opt = res.getStringArray(R.array.answer_statement_arguement_practice_set7);
			ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set7);
			break;
		}
		case 7 :
		{
			exp = res.getStringArray(R.array.explanation_statement_arguement_practice_set8);
			num = res.getStringArray(R.array.question_statement_arguement_practice_set8);
			opt = res.getStringArray(R.array.answer_statement_arguement_practice_set8);
			ans = res.getStringArray(R.array.exact_answer_statement_arguement_practice_set8);
			break;
		}
		}

		// Fills the screen with question i; because opt holds four options per question, i = 2
		// shows opt[8] to opt[11].
		numbering.setText(seq[i]);
		question.setText(num[i]);
		rb0.setText(opt[i*4]);
		rb1.setText(opt[i*4+1]);
		rb2.setText(opt[i*4+2]);
		rb3.setText(opt[i*4+3]);
	}

	public void Get_All_Parameter()
	{
		// Starts loading an interstitial ad as soon as the activity is created.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);

		text_container = findViewById(R.id.text_container);
		numbering = (TextView) findViewById(R.id.practice_set_question_numbering_textview_id);
		question = (TextView) findViewById(R.id.practice_set_question_textview_id);
		// res must be set before Initialize_Set reads arrays from it.
		res = getResources();
		seq = res.getStringArray(R.array.sequencing);

		rb0 = (RadioButton) findViewById(R.id.practice_set_q_option1_id);
		rb1 = (RadioButton) findViewById(R.id.practice_set_q_option2_id);
		rb2 = (RadioButton) findViewById(R.id.practice_set_q_option3_id);
		rb3 = (RadioButton) findViewById(R.id.practice_set_q_option4_id);
		rg = (RadioGroup) findViewById(R.id.practice_set_q_rg);
		button_verify = (Button) findViewById(R.id.practice_set_verify_button_id);
		button_next = (Button) findViewById(R.id.practice_set_right_button_id);
		button_prev = (Button) findViewById(R.id.practice_set_left_button_id);
		button_wrong = (Button) findViewById(R.id.practice_set_wrong_answer_button_id);

		// A missing extra defaults to 0, the first set.
		stat_argu_ps = getIntent().getIntExtra("key_practice_set",0);
	}

	/**
	 * Sets the next and previous click handlers; calling it again just replaces them with
	 * equivalent handlers.
	 */
	public void buttonFunction()
	{
		button_next.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View clickedView)
			{
				nextFunction();
			}
		});

		button_prev.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View clickedView)
			{
				prevFunction();
			}
		});
	}

	//************Display dialog ok
	public void Display_OK()
	{
		// Shows the shared auto-close dialog with whatever image the caller just set, then
		// dismisses it after 1000 ms. Each call makes a new Timer that runs once, and cancel stops
		// that timer's thread after the dismiss.
		final Timer t = new Timer();
		disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		dialog.show();
		// Makes the OK button's background fully transparent in the auto-close dialog.
		disbutton.getBackground().setAlpha(0);

		t.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				dialog.dismiss();
				t.cancel();
			}
		}, 1000);
	}

	//**********Loading the selected set and preparing the auto-close dialog
	public void Checking_Option()
	{
		// The auto-close dialog uses a light panel theme. image is kept so verify can switch
		// between thumbs up, thumbs down and not attempted before the dialog is shown.
		dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Panel);
		dialog.setContentView(R.layout.activity_dialog_autoclose);
		image = (ImageView)dialog.findViewById(R.id.dialog_image_id);

		// i is still 0 here, so the first question appears.
		Initialize_Set(stat_argu_ps);
	}

	public void nextFunction()
	{
		// Clears the previous choice first so it does not carry over to the next question.
		rg.clearCheck();
		// 19 is the last index, so a set holds twenty questions. From i = 18 the call moves to 19.
		// From 19 it opens FinalPage, resets i to 0 and reloads the set, so coming back to this
		// screen starts at question one.
		if (i < 19)
		{
			++i;
			numbering.setText(seq[i]);
			question.setText(num[i]);
			rb0.setText(opt[i * 4]);
			rb1.setText(opt[i * 4 + 1]);
			rb2.setText(opt[i * 4 + 2]);
			rb3.setText(opt[i * 4 + 3]);
		}
		else
		{
			Intent intobj = new Intent(this, FinalPage.class);
			startActivity(intobj);
			i = 0;
			Initialize_Set(stat_argu_ps);
		}
	}

	public void prevFunction()
	{
		rg.clearCheck();
		// At the first question, stepping back leaves for the topic's tab screen instead of
		// wrapping, and i stays 0.
		if (i != 0)
		{
			--i;
			numbering.setText(seq[i]);
			question.setText(num[i]);
			rb0.setText(opt[i * 4]);
			rb1.setText(opt[i * 4 + 1]);
			rb2.setText(opt[i * 4 + 2]);
			rb3.setText(opt[i * 4 + 3]);
		}
		else
		{
			Intent intobj = new Intent(this, StatementArguement_Tab.class);
			startActivity(intobj);
			i = 0;
		}
	}
}
