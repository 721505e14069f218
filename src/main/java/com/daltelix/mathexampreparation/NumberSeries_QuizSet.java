/*
 * Runs a 20-question multiple-choice number-series quiz. The set is chosen by the launching
 * intent's "key_quiz_set" extra and loaded from string-array resources, and each question shows
 * one entry of num with four consecutive entries of opt as radio options. Picking an option scores
 * it against ans, records it and advances, while the Next button advances without scoring. Both
 * paths share the index i, the counters and selected_answer. After question 20, or on Quit, the
 * counts and arrays go to ReportPage and the state resets to question 0. getAllParameter must run
 * before Initialize_Set, which needs res and the views.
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

public class NumberSeries_QuizSet extends Activity {
	
    /**
     * Number of questions per set; it bounds how far nextFunction advances and is the base from
     * which unattempted questions are derived.
     */
    private static final int FULL_MARKS=20;
	
	private InterstitialAd interstitial;
    int i=0, correct_score=0, incorrect_score=0, unattempted_score=0, selected_option=0, limit= FULL_MARKS;
    TextView score_text_view=null; 
    
    boolean checked=false;
    /**
     * correctedScore is indexed directly by correct_score, so entry k reads k/20; its 21 entries
     * cover 0 through 20 correct.
     */
    String[] num=null, opt=null, ans=null, correctedScore={"0/20","1/20","2/20","3/20","4/20","5/20","6/20","7/20","8/20","9/20",
    														  "10/20","11/20","12/20","13/20","14/20","15/20","16/20","17/20","18/20","19/20","20/20"};
    /**
     * Holds the chosen option text per question index, and questions skipped with Next stay null.
     * It has 30 slots, more than the 20 questions used.
     */
    String[] selected_answer= new String[30];
    
    TextView numbering=null, question=null;    
    Resources res=null;     
    String []seq=null;    
    RadioButton rb0=null, rb1=null, rb2=null, rb3=null;
    RadioGroup rg=null;
    Intent intent=null;
    int number_series_qs=0;
    AdView adView=null;  
    AdRequest adRequest_interstitial=null, adRequest_banner=null;
    Button button_next=null;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.quiz_set_layout_next_four_option);
        
       getAllParameter();         
       
       // Loads the chosen set and shows question i, which is 0 at this point.
       Initialize_Set(number_series_qs);       
       
      rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
        {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// clearCheck in nextFunction fires this listener with -1, and the check below
				// ignores that case so nothing is scored twice.
				selected_option=group.getCheckedRadioButtonId();
				if(selected_option!=-1)
					{
				          RadioButton answer=(RadioButton)findViewById(selected_option);  
				          
				          // The answer is compared as text, so ans[i] must equal one option string
				          // exactly.
				          if(ans[i].equals(answer.getText())){
				        	  correct_score++;
				          }
				          else{
				        	  incorrect_score++;
				          }
				          
				          // Options for question i sit at opt[4*i] through opt[4*i+3], so question
				          // 2 uses opt[8] to opt[11]. If none of the first three match, the fourth
				          // is recorded.
				          if(opt[4*i].equals(answer.getText()))
				        	  selected_answer[i]= opt[4*i];
				          else if(opt[4*i+1].equals(answer.getText()))
					          selected_answer[i]= opt[4*i+1];
				          else if(opt[4*i+2].equals(answer.getText()))
					          selected_answer[i]= opt[4*i+2];
				          else
					          selected_answer[i]= opt[4*i+3];
					          
			        	  score_text_view.setText(correctedScore[correct_score]);
			        	  // Answering moves on at once, so each question can be scored only once;
			        	  // answering question 20 ends the quiz through nextFunction.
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
    		  if (interstitial.isLoaded()) {
      			interstitial.show();
      		}
    			  
    		  // Questions answered neither right nor wrong count as unattempted, so quitting after
    		  // 7 correct and 3 incorrect gives 20-7-3 = 10.
    		  unattempted_score= FULL_MARKS-correct_score-incorrect_score;
  
	  		  Intent intobj= new Intent (getApplicationContext(), ReportPage.class);
	  		  // Extras key1 to key5 carry correct, incorrect, unattempted, set number and question
	  		  // limit, in that order.
	  		  intobj.putExtra("key1", correct_score);
	  		  intobj.putExtra("key2", incorrect_score);
	  		  intobj.putExtra("key3", unattempted_score);
	  		  intobj.putExtra("key4", number_series_qs);
	  		  intobj.putExtra("key5", limit);
	  		  intobj.putExtra("strings_seq", seq);
	  		  intobj.putExtra("strings_num", num);
	  		  intobj.putExtra("strings_ans", ans);
	  		  intobj.putExtra("strings_selected_answer", selected_answer);	  		  
	  		  if (interstitial.isLoaded()) {
	 	    			interstitial.show();
	 	    		}
	  		  startActivity(intobj);
	  		  
	  		  // Reset after startActivity; the counts have already been copied into the intent
	  		  // extras, and the report keeps the old selected_answer array.
	  		  i=0;
	  		  correct_score=0;
	  		  incorrect_score=0;
	  		  unattempted_score=0;
	  		  selected_answer= new String[30];
	  		  score_text_view.setText(correctedScore[correct_score]);
	  		  rg.clearCheck();
	  		  Initialize_Set(number_series_qs);
	  		   
    	  }   	  
      });
    }

	/**
	 * Advances to the next question or, after the last one, finishes. For i from 0 to 18 it
	 * increments i and shows question i; at i = 19 it sends the results to ReportPage and resets.
	 * Both the answer listener and the Next button call it.
	 */
	public void nextFunction() {
		if(i<FULL_MARKS-1 )
  		   {
  			   
  			   ++i;
  			   numbering.setText(seq[i]);
  			   question.setText(num[i]);	    	
  			   rb0.setText(opt[4*i]);	    	
  			   rb1.setText(opt[4*i+1]);	    	
  			   rb2.setText(opt[4*i+2]);
  			   rb3.setText(opt[4*i+3]);
  			   
  			   // Unchecks the previous choice so the new question starts blank; the listener
  			   // ignores the -1 this produces.
  			   rg.clearCheck();  			   
  		   }
  		   else
  		   {
  			   // Skipped questions show up only here: 12 correct and 5 incorrect leaves 3
  			   // unattempted.
  			   unattempted_score=FULL_MARKS-correct_score-incorrect_score;
  			   
  	  		   Intent intobj= new Intent (getApplicationContext(), ReportPage.class);
  	  		   intobj.putExtra("key1", correct_score);
  	  		   intobj.putExtra("key2", incorrect_score);
  	  		   intobj.putExtra("key3", unattempted_score);
  			   intobj.putExtra("key4", number_series_qs);
  			   intobj.putExtra("key5", limit);
			   
  			   
  			   intobj.putExtra("strings_seq", seq);
  			   intobj.putExtra("strings_num", num);
  			   intobj.putExtra("strings_ans", ans);
  			   intobj.putExtra("strings_selected_answer", selected_answer);
  			   
  			  if (interstitial.isLoaded()) {
   	    			interstitial.show();
   	    		}
  	  		   startActivity(intobj);
  	  		   
  	  		  // Counters and answers are reset after the report starts so a return to this screen
  	  		  // restarts at question 0 with zero scores.
  	  		  i=0;
    	  	  correct_score=0;
    	  	  incorrect_score=0;
    	  	  unattempted_score=0;
    	  	  selected_answer= new String[30];
    	  	  score_text_view.setText(correctedScore[correct_score]);
    	  	  rg.clearCheck();
    	  	  Initialize_Set(number_series_qs);
  			 
  		   } // end else
	}

	/**
	 * Looks up every view, starts loading the interstitial and banner ads, and reads the set
	 * number from the launching intent, defaulting to 0 when the extra is absent.
	 */
	public void getAllParameter() {
	   adView =  (AdView) findViewById(R.id.quiz_set_adView);
       interstitial= new InterstitialAd(this);
    	interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    	adRequest_interstitial = (new AdRequest.Builder()).build();
   		interstitial.loadAd(adRequest_interstitial);
       adRequest_banner= (new AdRequest.Builder()).addTestDevice("quit6B85D468081F40894C362E3C187B5975").build();
       adView.loadAd(adRequest_banner);
       
	   numbering= (TextView)findViewById(R.id.quiz_set_question_numbering_textview_id);
	   question=(TextView)findViewById(R.id.quiz_set_question_textview_id);
	   res =getResources();
	   // seq supplies the numbering label for each question index and is shared by all sets.
	   seq=res.getStringArray(R.array.sequencing);
	   rb0= (RadioButton)findViewById(R.id.quiz_set_q_option1_id);
	   rb1= (RadioButton)findViewById(R.id.quiz_set_q_option2_id);
	   rb2= (RadioButton)findViewById(R.id.quiz_set_q_option3_id);
	   rb3= (RadioButton)findViewById(R.id.quiz_set_q_option4_id);	   
	   score_text_view= (TextView)findViewById(R.id.quiz_set_question_score_textview_id);
	   rg= (RadioGroup)findViewById(R.id.quiz_set_q_rg);
	   button_next= (Button)findViewById(R.id.quiz_set_right_button_id);
	   intent= getIntent(); 
	   number_series_qs= intent.getIntExtra("key_quiz_set", 0); 
	}

	/**
	 * Next skips the current question without changing any score.
	 */
	public void nextButtonFunction() {
		 button_next.setOnClickListener(new View.OnClickListener()
	       {
			
			 @Override
	         public void onClick (View arg0)
	         {
	        	   nextFunction();
	        	   
	         }// end onClick
	       
	       });//end OnClickListener
	}
    
	/**
	 * Loads the question, option and answer arrays for sets 0 to 6, and any other number falls
	 * back to set 0's arrays. It then shows question i, so callers reset i first when starting
	 * over.
	 */
	public void Initialize_Set(int set_number) {
		switch(set_number)
		   {
			case 0:    num=res.getStringArray(R.array.question_number_series_practice_set1);
					   opt=res.getStringArray(R.array.answer_number_series_practice_set1);
					   ans=res.getStringArray(R.array.exact_answer_number_series_practice_set1);
					   break;
					   
			case 1: num=res.getStringArray(R.array.question_number_series_practice_set2);
					opt=res.getStringArray(R.array.answer_number_series_practice_set2);
					ans=res.getStringArray(R.array.exact_answer_number_series_practice_set2);
			        break;
			        
			case 2: num=res.getStringArray(R.array.question_number_series_practice_set3);
					opt=res.getStringArray(R.array.answer_number_series_practice_set3);
					ans=res.getStringArray(R.array.exact_answer_number_series_practice_set3);
				   break;
			case 3: num=res.getStringArray(R.array.question_number_series_practice_set4);
					opt=res.getStringArray(R.array.answer_number_series_practice_set4);
					ans=res.getStringArray(R.array.exact_answer_number_series_practice_set4);
				   break;
			case 4: num=res.getStringArray(R.array.question_number_series_practice_set5);
					opt=res.getStringArray(R.array.answer_number_series_practice_set5);
					ans=res.getStringArray(R.array.exact_answer_number_series_practice_set5);
				   break;
			case 5: num=res.getStringArray(R.array.question_number_series_practice_set6);
					opt=res.getStringArray(R.array.answer_number_series_practice_set6);
					ans=res.getStringArray(R.array.exact_answer_number_series_practice_set6);
				   break;
			case 6: num=res.getStringArray(R.array.question_number_series_practice_set7);
					opt=res.getStringArray(R.array.answer_number_series_practice_set7);
					ans=res.getStringArray(R.array.exact_answer_number_series_practice_set7);
				   break;
				   
			default: num=res.getStringArray(R.array.question_number_series_practice_set1);
					 opt=res.getStringArray(R.array.answer_number_series_practice_set1);
					 ans=res.getStringArray(R.array.exact_answer_number_series_practice_set1);
					 break;
					   
		   }
		
		 numbering.setText(seq[i]);
	   	 question.setText(num[i]);	    	
	   	 rb0.setText(opt[4*i]);	    	
	   	 rb1.setText(opt[4*i+1]);	    	
	   	 rb2.setText(opt[4*i+2]);
	   	 rb3.setText(opt[4*i+3]);
	}
}
