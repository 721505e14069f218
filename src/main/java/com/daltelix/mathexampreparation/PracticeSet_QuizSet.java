/*
 * Scores a 25-question quiz over the same practice-set arrays. Checking an option scores it at
 * once, stores the chosen text and advances, while the next button skips a question without
 * scoring it. The radio group listener, nextFunction and showReport share the index i, the
 * counters and selected_answer. Past the last question, or on quit, showReport hands the scores
 * and arrays to ReportPage and resets everything for a new run of the same set.
 */
package com.daltelix.mathexampreparation;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PracticeSet_QuizSet extends Activity {

	/**
	 * Questions per quiz; it bounds i and gives the unattempted count.
	 */
	private static final int FULL_MARKS=25;

	private InterstitialAd interstitial;
	/**
	 * limit is only forwarded to ReportPage as key5.
	 */
	int i=0, correct_score=0, incorrect_score=0, unattempted_score=0, selected_option=0, limit= FULL_MARKS;
	TextView score_text_view=null;
	/**
	 * Score labels indexed by correct_score, so 3 correct shows 3/25.
	 */
	String[] num=null, opt=null, ans=null, correctedScore={"0/25","1/25","2/25","3/25","4/25","5/25","6/25","7/25","8/25","9/25",
														  "10/25","11/25","12/25","13/25","14/25","15/25","16/25","17/25","18/25","19/25","20/25","21/25","22/25","23/25","24/25","25/25"};
	/**
	 * Chosen option text per question index. Unanswered entries stay null, and showReport replaces
	 * the array for each new run.
	 */
	String[] selected_answer= new String[30];

	TextView numbering=null, question=null;
	Resources res=null;
	String []seq=null;
	RadioButton rb0=null, rb1=null, rb2=null, rb3=null;
	RadioGroup rg=null;
	/**
	 * Zero-based set from the key_quiz_set extra, 0 when it is missing.
	 */
	int practice_set_qs=0;
	AdView adView=null;
	AdRequest adRequest_interstitial=null, adRequest_banner=null;
	Button button_next=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz_set_layout_next_four_option);

		// Views and resources must be found before Initialize_Set fills them.
		getAllParameter();
		Initialize_Set(practice_set_qs);

		// Scoring happens on selection itself rather than on a separate verify step.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				selected_option=group.getCheckedRadioButtonId();
				// clearCheck also fires this listener with -1, so clearing after a move or a reset
				// scores nothing.
				if(selected_option!=-1)
				{
					RadioButton answer=(RadioButton)findViewById(selected_option);
					// Same comparison as the practice screen: the chosen label against ans[i].
					if(ans[i].equals(answer.getText()))
						correct_score++;
					else
						incorrect_score++;

					// Finds which of the four options the label equals and stores that text; if
					// none of the first three match, the fourth is stored.
					if(opt[4*i].equals(answer.getText()))
						selected_answer[i]= opt[4*i];
					else if(opt[4*i+1].equals(answer.getText()))
						selected_answer[i]= opt[4*i+1];
					else if(opt[4*i+2].equals(answer.getText()))
						selected_answer[i]= opt[4*i+2];
					else
						selected_answer[i]= opt[4*i+3];

					score_text_view.setText(correctedScore[correct_score]);
					// Answering advances at once, so each question is scored by its first pick
					// only.
					nextFunction();
				}
			}
		});

		nextButtonFunction();

		Button button_quit= (Button)findViewById(R.id.quiz_set_quit_button_id);
		button_quit.setOnClickListener(new View.OnClickListener()
		{
			public void onClick (View v)
			{
				showReport();
			}
		});
	}

	/**
	 * Below index 24 it moves on; at the last question it ends the quiz with the report.
	 */
	public void nextFunction() {
		if(i<FULL_MARKS-1)
		{
			// i rises before clearCheck, so the -1 callback from clearing sees the new question
			// and does nothing.
			++i;
			numbering.setText(seq[i]);
			question.setText(num[i]);
			rb0.setText(opt[4*i]);
			rb1.setText(opt[4*i+1]);
			rb2.setText(opt[4*i+2]);
			rb3.setText(opt[4*i+3]);
			rg.clearCheck();
		}
		else
			showReport();
	}

	// Opens ReportPage with the scores and resets the counters and the screen for a fresh run
	public void showReport() {
		// Questions skipped with the next button, or left when quitting, count as unattempted: 18
		// correct and 4 incorrect give 25 - 18 - 4 = 3.
		unattempted_score=FULL_MARKS-correct_score-incorrect_score;

		Intent intobj= new Intent (getApplicationContext(), ReportPage.class);
		// Counts go under key1 to key3, the set number under key4 and the question total under
		// key5.
		intobj.putExtra("key1", correct_score);
		intobj.putExtra("key2", incorrect_score);
		intobj.putExtra("key3", unattempted_score);
		intobj.putExtra("key4", practice_set_qs);
		intobj.putExtra("key5", limit);
		// The question, answer and chosen-answer arrays travel along with the counts, indexed
		// alike by question.
		intobj.putExtra("strings_seq", seq);
		intobj.putExtra("strings_num", num);
		intobj.putExtra("strings_ans", ans);
		intobj.putExtra("strings_selected_answer", selected_answer);

		// The interstitial is shown only if its load has finished; otherwise the report opens
		// without it.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
		startActivity(intobj);

		// Resetting after starting ReportPage leaves this screen at question 1 with a zero score
		// for the next run.
		i=0;
		correct_score=0;
		incorrect_score=0;
		unattempted_score=0;
		selected_answer= new String[30];
		score_text_view.setText(correctedScore[correct_score]);
		rg.clearCheck();
		// Reloading redisplays question 0 of the same set.
		Initialize_Set(practice_set_qs);
	}

	public void getAllParameter() {
		adView =  (AdView) findViewById(R.id.quiz_set_adView);
		interstitial= new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The interstitial starts loading here, so it may be ready by the time showReport checks
		// isLoaded.
		adRequest_interstitial = (new AdRequest.Builder()).build();
		interstitial.loadAd(adRequest_interstitial);
		// The banner request is built with a test device id.
		adRequest_banner= (new AdRequest.Builder()).addTestDevice("quit6B85D468081F40894C362E3C187B5975").build();
		adView.loadAd(adRequest_banner);

		numbering= (TextView)findViewById(R.id.quiz_set_question_numbering_textview_id);
		question=(TextView)findViewById(R.id.quiz_set_question_textview_id);
		res =getResources();
		// Numbering labels shared by every set.
		seq=res.getStringArray(R.array.sequencing);
		rb0= (RadioButton)findViewById(R.id.quiz_set_q_option1_id);
		rb1= (RadioButton)findViewById(R.id.quiz_set_q_option2_id);
		rb2= (RadioButton)findViewById(R.id.quiz_set_q_option3_id);
		rb3= (RadioButton)findViewById(R.id.quiz_set_q_option4_id);
		score_text_view= (TextView)findViewById(R.id.quiz_set_question_score_textview_id);
		rg= (RadioGroup)findViewById(R.id.quiz_set_q_rg);
		button_next= (Button)findViewById(R.id.quiz_set_right_button_id);
		practice_set_qs= getIntent().getIntExtra("key_quiz_set", 0);
	}

	public void nextButtonFunction() {
		button_next.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick (View arg0)
			{
				nextFunction();
			}
		});
	}

	/**
	 * Same mapping as the practice screen: sets 0 to 20 read arrays set1 to set21, and any other
	 * number falls back to set 1.
	 */
	public void Initialize_Set(int set_number) {
		switch(set_number)
		{
			case 0:
			default: num=res.getStringArray(R.array.question_practice_set1);
					opt=res.getStringArray(R.array.answer_practice_set1);
					ans=res.getStringArray(R.array.exact_answer_practice_set1);
					break;
			case 1: num=res.getStringArray(R.array.question_practice_set2);
					opt=res.getStringArray(R.array.answer_practice_set2);
					ans=res.getStringArray(R.array.exact_answer_practice_set2);
					break;
			case 2: num=res.getStringArray(R.array.question_practice_set3);
					opt=res.getStringArray(R.array.answer_practice_set3);
					ans=res.getStringArray(R.array.exact_answer_practice_set3);
					break;
			case 3: num=res.getStringArray(R.array.question_practice_set4);
					opt=res.getStringArray(R.array.answer_practice_set4);
					ans=res.getStringArray(R.array.exact_answer_practice_set4);
					break;
			case 4: num=res.getStringArray(R.array.question_practice_set5);
					opt=res.getStringArray(R.array.answer_practice_set5);
					ans=res.getStringArray(R.array.exact_answer_practice_set5);
					break;
			case 5: num=res.getStringArray(R.array.question_practice_set6);
					opt=res.getStringArray(R.array.answer_practice_set6);
					ans=res.getStringArray(R.array.exact_answer_practice_set6);
					break;
			case 6: num=res.getStringArray(R.array.question_practice_set7);
					opt=res.getStringArray(R.array.answer_practice_set7);
					ans=res.getStringArray(R.array.exact_answer_practice_set7);
					break;
			case 7: num=res.getStringArray(R.array.question_practice_set8);
					opt=res.getStringArray(R.array.answer_practice_set8);
					ans=res.getStringArray(R.array.exact_answer_practice_set8);
					break;
			case 8: num=res.getStringArray(R.array.question_practice_set9);
					opt=res.getStringArray(R.array.answer_practice_set9);
					ans=res.getStringArray(R.array.exact_answer_practice_set9);
					break;
			case 9: num=res.getStringArray(R.array.question_practice_set10);
					opt=res.getStringArray(R.array.answer_practice_set10);
					ans=res.getStringArray(R.array.exact_answer_practice_set10);
					break;
			case 10: num=res.getStringArray(R.array.question_practice_set11);
					opt=res.getStringArray(R.array.answer_practice_set11);
					ans=res.getStringArray(R.array.exact_answer_practice_set11);
					break;
			case 11: num=res.getStringArray(R.array.question_practice_set12);
					opt=res.getStringArray(R.array.answer_practice_set12);
					ans=res.getStringArray(R.array.exact_answer_practice_set12);
					break;
			case 12: num=res.getStringArray(R.array.question_practice_set13);
					opt=res.getStringArray(R.array.answer_practice_set13);
					ans=res.getStringArray(R.array.exact_answer_practice_set13);
					break;
			case 13: num=res.getStringArray(R.array.question_practice_set14);
					opt=res.getStringArray(R.array.answer_practice_set14);
					ans=res.getStringArray(R.array.exact_answer_practice_set14);
					break;
			case 14: num=res.getStringArray(R.array.question_practice_set15);
					opt=res.getStringArray(R.array.answer_practice_set15);
					ans=res.getStringArray(R.array.exact_answer_practice_set15);
					break;
			case 15: num=res.getStringArray(R.array.question_practice_set16);
					opt=res.getStringArray(R.array.answer_practice_set16);
					ans=res.getStringArray(R.array.exact_answer_practice_set16);
					break;
			case 16: num=res.getStringArray(R.array.question_practice_set17);
					opt=res.getStringArray(R.array.answer_practice_set17);
					ans=res.getStringArray(R.array.exact_answer_practice_set17);
					break;
			case 17: num=res.getStringArray(R.array.question_practice_set18);
					opt=res.getStringArray(R.array.answer_practice_set18);
					ans=res.getStringArray(R.array.exact_answer_practice_set18);
					break;
			case 18: num=res.getStringArray(R.array.question_practice_set19);
					opt=res.getStringArray(R.array.answer_practice_set19);
					ans=res.getStringArray(R.array.exact_answer_practice_set19);
					break;
			case 19: num=res.getStringArray(R.array.question_practice_set20);
					opt=res.getStringArray(R.array.answer_practice_set20);
					ans=res.getStringArray(R.array.exact_answer_practice_set20);
					break;
			case 20: num=res.getStringArray(R.array.question_practice_set21);
					opt=res.getStringArray(R.array.answer_practice_set21);
					ans=res.getStringArray(R.array.exact_answer_practice_set21);
					break;
		}

		// Shows question i, which is 0 on every call here.
		numbering.setText(seq[i]);
		question.setText(num[i]);
		rb0.setText(opt[4*i]);
		rb1.setText(opt[4*i+1]);
		rb2.setText(opt[4*i+2]);
		rb3.setText(opt[4*i+3]);
	}
}
