/*
 * Shows a per-question review of a finished quiz. onCreate reads the score counts, set number,
 * question limit and four parallel string arrays from the launching Intent, fills the summary
 * views and shows entry 0. The index i is shared by nextFunction, prevFunction and the report
 * button, and both buttons and horizontal swipes on the text container move it. Stepping past
 * either end opens MainActivity and leaves i at 0. Other buttons send a mail naming the current
 * question, or start the app's launch activity and then the home screen.
 */
package com.daltelix.mathexampreparation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

public class ReportPage extends Activity{
	/**
	 * Touch-down coordinates are kept in fields so the ACTION_UP case can compare them with the
	 * touch-up ones.
	 */
	float x1, x2;
	float y1, y2;
	/**
	 * Index of the entry on screen; seq, num, ans and selected_answer are all read at this same
	 * index.
	 */
	int i=0; 
	String seq[]=null, num[]=null, ans[]=null, selected_answer[]=null;
	TextView sl_no_text_View = null;
	TextView question_text_View = null;
	TextView answer_text_View = null;
    TextView selected_answer_text_View = null;
	Button button_next = null;
	Button button_prev = null;
	Button button_wrong_answer=null;
	TextView correctedView = null, incorrectedView = null, unattemptedView = null;
	TextView correctedValue = null, incorrectedValue = null, unattemptedValue = null;
	RatingBar barView = null;
	View text_container = null;
	int correct_score1=0, incorrect_score1=0, unattempted_score1=0;
    int set_number=0;
    /**
     * nextFunction stops at limit-1.
     */
    int limit = 25;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.report_answer_set_layout_swipe);
		Intent intent  = getIntent();
		correct_score1 = intent.getIntExtra("key1", 0);		
		incorrect_score1 = intent.getIntExtra("key2", 0);
		unattempted_score1 = intent.getIntExtra("key3", 0);
        set_number = intent.getIntExtra("key4", 0);
        limit = intent.getIntExtra("key5", 0);
        // A missing or zero extra falls back to 25, so with no limit passed, indices 0 to 24 are
        // reviewable.
        if(limit==0)
            limit=25;
		seq = intent.getStringArrayExtra("strings_seq");
		num = intent.getStringArrayExtra("strings_num");
		ans = intent.getStringArrayExtra("strings_ans");
		selected_answer = intent.getStringArrayExtra("strings_selected_answer");
		barView = (RatingBar)findViewById(R.id.rating_bar_id);
		correctedView = (TextView)findViewById(R.id.answer_set_corrected_numbering_textview_id);
		correctedValue = (TextView)findViewById(R.id.answer_set_corrected_value_id);
		incorrectedView = (TextView)findViewById(R.id.answer_set_incorrected_numbering_textview_id);
		incorrectedValue = (TextView)findViewById(R.id.answer_set_incorrected_value_id);
		unattemptedView = (TextView)findViewById(R.id.answer_set_unattempted_numbering_textview_id);
		unattemptedValue = (TextView)findViewById(R.id.answer_set_unattempted_value_id);
		sl_no_text_View = (TextView)findViewById(R.id.answer_set_question_numbering_textview_id);
		question_text_View = (TextView)findViewById(R.id.answer_set_question_textview_id);
		answer_text_View = (TextView)findViewById(R.id.answer_set_answer_textview_id);

        selected_answer_text_View = (TextView)findViewById(R.id.answer_set_selected_answer_textview_id);
		button_next = (Button)findViewById(R.id.answer_set_right_button_id);
		button_prev = (Button)findViewById(R.id.answer_set_left_button_id);
		button_wrong_answer = (Button)findViewById(R.id.answer_set_wrong_answer_page_button_id);
		// The bar's rating is the raw correct count, not a scaled value.
		barView.setRating(correct_score1);
		correctedView.setText("Correct");
		correctedValue.setText(String.valueOf(correct_score1));
		incorrectedView.setText("InCorrect");
		incorrectedValue.setText(String.valueOf(incorrect_score1));
		unattemptedView.setText("Unattempted");
		unattemptedValue.setText(String.valueOf(unattempted_score1));
		// Index 0 of each array is read here, so all four arrays must be non-null and non-empty.
		sl_no_text_View.setText("SL No: "+seq[0]);
		question_text_View.setText("Question: "+num[0]);
		answer_text_View.setText("Exact Answer :"+ans[0]);
        // A null entry in selected_answer marks an unanswered question and is shown as "Not
        // Attempted".
        if(selected_answer[0]!=null){
            selected_answer_text_View.setText("Your Answer: "+selected_answer[0]);
        }
        else{
            selected_answer_text_View.setText("Your Answer: "+"Not Attempted");
        }

		button_next.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				nextFunction();
			}
		});
		button_prev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				prevFunction();
			}
		});
		View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
			@Override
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
					// Movements that UtilFunction.isSwipe rejects are ignored.
					if (!UtilFunction.isSwipe(v, x1, y1, x2, y2)) {
						break;
					}
					// A rightward swipe (x1 < x2) goes back and a leftward one goes forward; equal
					// x values trigger neither.
					if(x1<x2){
						prevFunction();
					}
					if(x1>x2){
						nextFunction();
					}
					break;
				}
				}
				// Returning true consumes the ACTION_DOWN event, which is what lets this listener
				// go on to receive the matching ACTION_UP.
				return true;
			}
		};
		text_container = findViewById(R.id.text_container_id);
		text_container.setOnTouchListener(on_touch_listener);
		button_wrong_answer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// set_number is reported one-based, so 0 becomes "set no 1".
				int set_no = set_number+1;
				String question_number = seq[i];
				Intent wrong_id = new Intent(Intent.ACTION_SEND);
				// The message/rfc822 type limits the chooser to apps that handle mail.
				wrong_id.setType("message/rfc822");

				wrong_id.putExtra(android.content.Intent.EXTRA_EMAIL,new String[]{"feedback@app.example"});

				wrong_id.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT Quiz ");

				wrong_id.putExtra(Intent.EXTRA_TEXT, "App - AT - Topic - PS - set no "+set_no+" - "+
						question_number+" "); //this is branch,paper,ps,set_number,questionNumber text need to pass to mail.
				// With no app able to take the send intent, a toast is shown instead of the
				// activity failing.
				try {
					startActivity(Intent.createChooser(wrong_id, "Send mail..."));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(ReportPage.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		Button button_quit = (Button)findViewById(R.id.answer_set_quit_page_button_id);
		button_quit.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				Intent i = getBaseContext().getPackageManager()
						.getLaunchIntentForPackage( getBaseContext().getPackageName() );
				// FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing instance of the
				// launch activity before the home intent below is started.
				i.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
				startActivity(i);

				// FLAG_ACTIVITY_NEW_TASK lets the home screen open as its own task on top.
				Intent c = new Intent(Intent.ACTION_MAIN);
				c.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				c.addCategory(Intent.CATEGORY_HOME);
				startActivity(c);
			}
		});
	}	
	/**
	 * Advances i and redraws all four texts, or wraps around at the end. With limit 25, i = 23
	 * moves to 24; at i = 24 it opens MainActivity, resets i to 0 and redraws entry 0.
	 */
	public void nextFunction(){
		if(i< limit-1){
			// The pre-increment updates i before seq is read, so the following lines use the new
			// index too.
			sl_no_text_View.setText("SL No"+seq[++i]);
			question_text_View.setText("Question: "+num[i]);
			answer_text_View.setText("Exact Answer: "+ans[i]);
            if(selected_answer[i]!=null){
                selected_answer_text_View.setText("Your Answer: "+selected_answer[i]);
            }
            else{
                selected_answer_text_View.setText("Your Answer: "+"Not Attempted");
            }
		}
		else{
			Intent intobj = new Intent(this,MainActivity.class);
			startActivity(intobj);
			i=0;
			sl_no_text_View.setText("SL No"+seq[i]);
			question_text_View.setText("Question: "+num[i]);
			answer_text_View.setText("Exact Answer: "+ans[i]);
			selected_answer_text_View.setText("Your Answer: "+(selected_answer[i]!=null ? selected_answer[i] : "Not Attempted"));
		}
	}
	/**
	 * Steps i back one entry. At i = 0 it opens MainActivity instead and leaves the views on entry
	 * 0.
	 */
	public void prevFunction(){
		if(i!=0){
			// Pre-decrement moves i before any array is read, so all four texts match the new
			// index.
			sl_no_text_View.setText("SL No"+seq[--i]);
			question_text_View.setText("Question: "+num[i]);
			answer_text_View.setText("Exact Answer: "+ans[i]);
            if(selected_answer[i]!=null){
                selected_answer_text_View.setText("Your Answer: "+selected_answer[i]);
            }
            else{
                selected_answer_text_View.setText("Your Answer: "+"Not Attempted");
            }
		}else{
			Intent intobj = new Intent(this,MainActivity.class);
			startActivity(intobj);
			i=0;
		}
	}	
}
