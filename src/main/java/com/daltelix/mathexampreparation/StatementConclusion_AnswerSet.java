/*
 * Shows one answer set of statement-and-conclusion questions, one question at a time, with its
 * exact answer. onCreate first calls Get_All_Parameter to bind views, start ad loading and load
 * the numbering strings. It then reads the "key_answer_set" extra and passes it to Initialize_Set,
 * which picks the three parallel arrays for that set and displays entry i. The index i is the
 * shared state: nextFunction and prevFunction move it from the buttons or from horizontal swipes,
 * while the explanation, report and ad logic read it. Further buttons open explanation,
 * scratch-pad and quit dialogs, and hand mail or share intents to the system chooser.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class StatementConclusion_AnswerSet extends Activity {
	
	/**
	 * Zero-based position in the current set; it indexes seq, num, exact_answer and exp together,
	 * so all four must hold an entry at every index nextFunction can reach (0 to 19).
	 */
	int i=0;
	/**
	 * num, exact_answer and exp are parallel arrays filled by Initialize_Set; entry k of each
	 * belongs to the same question.
	 */
	String[] num=null;					// this string is used to for question
	String[] exact_answer=null;			// this string is used to for correct answer
	String[] exp=null;					// this string is used to for explanation
	
	AdView adView=null;
	
	TextView numbering=null;			// question numbering
	TextView question=null;				// question
	TextView answer=null;				// answer correct
	TextView expView=null;				// textview for explanation
	Resources res=null;

	/**
	 * Loaded once from R.array.sequencing and shared by every set, unlike the three per-set
	 * arrays.
	 */
	String[] seq=null;					// this for numbering resource object
	Intent intent=null;
	
	/**
	 * Zero-based set index from the launching intent; kept so the report mail can show it 1-based
	 * and nextFunction can reload the same set after the last question.
	 */
	int statement_conclusion_as=0;
	Button button_next=null;			// next push button
	Button button_prev=null;			// prev push button
	Button button_wrong=null;			// wrong answer reporting push button
	
	/**
	 * Reassigned each time an explanation dialog opens.
	 */
	Button disbutton=null;		// dialog-button 
	
	
	/**
	 * Start point (x1, y1) is stored on ACTION_DOWN and end point (x2, y2) on ACTION_UP; the three
	 * views that share the touch listener also share these fields.
	 */
	float x1;
	float x2,y1,y2;
	
	View full_view=null;				// main view
	View question_container=null;		// inner view containing the question
	View answer_container=null;			// inner view containing the answer
	/**
	 * Created and asked to load in Get_All_Parameter; every show call below is guarded by
	 * isLoaded.
	 */
	private InterstitialAd interstitial;			// ads
    AdRequest adRequest_banner;
    AdRequest adRequest_inter;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_set_layout_swipe_canvas_explanation);
               
        // Must run first: it assigns intent, res, seq and the views that the next line,
        // Initialize_Set and the listeners below dereference.
        Get_All_Parameter();		// get and initialize all parameters including the view locating 
        
        // Without the extra this is 0, the first set; StatementConclusion_Fragment sends the
        // clicked row position here.
        statement_conclusion_as=intent.getIntExtra("key_answer_set", 0);
        
        /******** function calling *********/
		Initialize_Set(statement_conclusion_as);	// function to initalize to get correct set no
	    
		/***************** ui button section *********/
        
        
        // next button action
        button_next.setOnClickListener(
        		
        		new View.OnClickListener() {
        			
        			@Override
        			public void onClick(View arg0) {
        				nextFunction();         				
        			}

        		}
        		);
        
        
        // prev button action
        button_prev.setOnClickListener(
        		
        		new View.OnClickListener() {
        			
        			@Override
        			public void onClick(View arg0) {
        				prevFunction();         				
        			}

        		}
        		);
        
        
        // explanation button
    	Button button_explanation=(Button)findViewById(R.id.answer_set_explanation_page_button_id);
    	button_explanation.setOnClickListener(
        		
    			new View.OnClickListener() {
	        	public void onClick(View v) {   
	                   
	        		// ads block
	                if(interstitial.isLoaded())
	                	if((i==4)||(i==13)||(i==19))	// for showing ads at selected step
	                		{interstitial.show();}
	                // ads block end
	        		
	                final Dialog dialog = new Dialog(StatementConclusion_AnswerSet.this);
	        		dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);
	        		 
	        		
	        		// explanation text dialog 
	        		expView=(TextView)dialog.findViewById(R.id.dialog_text_explanation_id);				
	        		// Uses the current i, so the explanation always matches the question on
	        		// screen.
	        		expView.setText(exp[i]);															
	        		// end 
	        		
	        		//button inside dialog
	        		disbutton=(Button)dialog.findViewById(R.id.dialogButtonOK);							
	        		disbutton.setOnClickListener(new View.OnClickListener() {										
						
	        			@Override
	        			public void onClick(View v) {
	        				dialog.dismiss();
	        			}							
	        		});																					
	        		//end
	        		dialog.show();
	        		}
        			});
        
        
        // explanation button end
        
        
        // rough
        Button button_rough=(Button)findViewById(R.id.answer_set_rough_button_id);
        button_rough.setOnClickListener(new View.OnClickListener() {
        	
            @Override
            public void onClick(View view) 
            {
            	final Dialog dialog = new Dialog(StatementConclusion_AnswerSet.this);
            	dialog.setContentView(getLayoutInflater().inflate(R.layout.canvas_layout, null));
            	
            	// White at alpha 150 of 255 makes the scratch dialog semi-transparent, leaving the
            	// question visible beneath it.
            	Drawable d=new ColorDrawable(Color.WHITE);
                d.setAlpha(150);
                dialog.getWindow().setBackgroundDrawable(d);
		        final Button dialog_dismiss_button=(Button)dialog.findViewById(R.id.canvas_dialog_button_ok);
		        dialog_dismiss_button.setOnClickListener(new View.OnClickListener() {
		        	
				        @Override
							public void onClick(View v) {
									
								dialog.dismiss();
		        	
							}
		        			});
            	
		        dialog.show();
		        
            }
        });
    	
        
        // wrong answer 
        button_wrong.setOnClickListener(
        		
        		new View.OnClickListener() {
        			
        			@Override
        			public void onClick(View arg0) {
        				
        				// sending mail to developer
        				
        				int set_number=statement_conclusion_as+1;
        				
        				// The label of the current question, e.g. seq[0] while the first question
        				// is shown.
        				String question_number=seq[i];
        				
        				Intent wrong_id= new Intent(Intent.ACTION_SEND);
        				wrong_id.setType("message/rfc822");
        				wrong_id.putExtra(Intent.EXTRA_EMAIL  , new String[]{"feedback@mailbox.example"});
        				wrong_id.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT - statement_conclusion ");
        				wrong_id.putExtra(Intent.EXTRA_TEXT   , "App - AT - Topic - statement_conclusion - set no "+set_number+" - "+question_number+" ");
        				
        				// If no app can take the mail intent, the catch shows a short toast
        				// instead.
        				try {
        				    startActivity(Intent.createChooser(wrong_id, "Send mail..."));
        				} 
        				catch (android.content.ActivityNotFoundException ex) {
        				    Toast.makeText(StatementConclusion_AnswerSet.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        				}     				
        				
        			}

        		}
        		);
        
        
        // wrong answer  end
        
        /********** check action start ***********/
        
        View.OnTouchListener on_touch_listener=new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) 
			{
				 switch(touchevent.getAction())
			        { 
			       
				 case MotionEvent.ACTION_DOWN:
				     // Only the start point is recorded here; the direction is decided on
				     // ACTION_UP.
				     x1 = touchevent.getX(); 
				     y1 = touchevent.getY();  
				     break;  
				    case MotionEvent.ACTION_UP:  
				    x2 = touchevent.getX(); 
				    y2 = touchevent.getY(); 
				    // A touch that UtilFunction.isSwipe rejects for this view and these two points
				    // ends here with no navigation.
				    if (!UtilFunction.isSwipe(v, x1, y1, x2, y2)) {
				        break;
				    }
				    // A right swipe goes back, a left swipe goes forward; equal x values do nothing.
				    if (x1 < x2) 	// check if right swipe 
				    {  
				    	prevFunction();
				    } 
				    
				    if (x1 > x2)	// check if left swipe 
				    {    
				    	nextFunction();
				    }   
				   break; 
				    
				    default:
				    	break;
			        }
				// Returning true consumes every event, including ACTION_DOWN; a listener that
				// returned false there would not receive the matching ACTION_UP.
				return true;
			}
		};
		
		/***********  action listener ********/
		
		full_view.setOnTouchListener(on_touch_listener);
		question_container.setOnTouchListener(on_touch_listener);
		answer_container.setOnTouchListener(on_touch_listener);	
        
		
		/*********** quit button start **********/
		/********* quit button block *********************************************************************************/
        Button button_quit = (Button) findViewById(R.id.answer_set_quit_page_button_id);
 		 button_quit.setOnClickListener(new View.OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				
 				// ads
 				
 				if(interstitial.isLoaded())
                	{interstitial.show();}
 				// ads end
 				
 				final Dialog dialog = new Dialog(StatementConclusion_AnswerSet.this);
 				dialog.setTitle("Select your option");
 				dialog.setContentView(getLayoutInflater().inflate(R.layout.button_layout_quit_page_with_answer, null));
 				dialog.show();
 				
 				 // button - quit from the app
 				final Button dialog_quit_button=(Button)dialog.findViewById(R.id.dialog_quit_buttonId);
 				dialog_quit_button.setOnClickListener(new View.OnClickListener() {
 					
 					@Override
 					public void onClick(View v) {
 		               // Restarts the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP, then
 		               // sends a HOME intent so the home screen comes to the front.
 		               Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName() );
 				        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 				        startActivity(i);
 		               Intent a = new Intent(Intent.ACTION_MAIN);
 		        	       a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
 		        	       a.addCategory(Intent.CATEGORY_HOME);
 		        	       startActivity(a);
 					       
 					}
 				});
 				
 				
 				// button - feedback 
 				final Button dialog_feedback_button=(Button)dialog.findViewById(R.id.dialog_feedback_buttonId);
 				dialog_feedback_button.setOnClickListener(new View.OnClickListener() {
 					
 					@Override
 					public void onClick(View v) {
 						Intent i = new Intent(Intent.ACTION_SEND);
 				        i.setType("message/rfc822");
 				        i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"feedback@mailbox.example"});
 				        i.putExtra(Intent.EXTRA_SUBJECT, "AT statement_conclusion");
 				        i.putExtra(Intent.EXTRA_TEXT   , "");
 				        try {
 				            startActivity(Intent.createChooser(i, "Send mail..."));
 				        } catch (android.content.ActivityNotFoundException ex) {
 				            Toast.makeText(StatementConclusion_AnswerSet.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
 				        }
 					}
 				});
 				
 				// button - sharing 
 				final Button dialog_sharing_button=(Button)dialog.findViewById(R.id.dialog_shareapp_buttonId);
 				dialog_sharing_button.setOnClickListener(new View.OnClickListener() {
 					
 					@Override
 					public void onClick(View v) {
 						// Shares a plain-text store link through the system chooser.
 						Intent i = new Intent(android.content.Intent.ACTION_SEND);
 				        i.setType("text/plain");
 				        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "This useful app can be downloaded at");
 				        String sAux = "https://play.google.com/store/apps/details?id=com.daltelix.mathexampreparation";
 				        i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
 				        startActivity(Intent.createChooser(i, "Share via"));
 					}
 					
 				});
 				
 				// button go to main page
 				final Button dialog_gotomainpage_button=(Button)dialog.findViewById(R.id.dialog_gotomainpage_buttonId);
 				dialog_gotomainpage_button.setOnClickListener(new View.OnClickListener() {
 					
 					@Override
 					public void onClick(View v) {
 						
 						Intent intobj = new Intent(getApplicationContext(),MainActivity.class);
 						startActivity(intobj);
 					}
 				});
 				
 				
 				// button - go to practice set
 				final Button dialog_gotopracticepage_button=(Button)dialog.findViewById(R.id.dialog_practice_page_id);
 				// Opens StatementConclusion_Tab, the same screen the answer-page button below
 				// opens.
 				dialog_gotopracticepage_button.setOnClickListener(new View.OnClickListener() {
 					
 					@Override
 					public void onClick(View v) {
 						
 						Intent intobj = new Intent(getApplicationContext(),StatementConclusion_Tab.class);
 						startActivity(intobj);
 						
 					}
 				});
 				
 				
 				
 				// button - go to answer page
 				final Button dialog_gotoanswerpage_button=(Button)dialog.findViewById(R.id.dialog_answer_page_id);
 				dialog_gotoanswerpage_button.setOnClickListener(new View.OnClickListener() {
 					
 					@Override
 					public void onClick(View v) {
 						
 						Intent intobj = new Intent(getApplicationContext(),StatementConclusion_Tab.class);
 						startActivity(intobj);
 					}
 				});
 				
 				
 			}
 		});
	}
	
    
    
    /******   local funcitons *******************************************************************************/
    
    // get all - all control section  
    public void Get_All_Parameter()
    {
    	// The banner request starts loading into adView at once; the interstitial loads in the
    	// background and is checked with isLoaded before each show.
    	adView=(AdView)findViewById(R.id.answer_set_adView);
    	
        /**add popup ads**/
       
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		adRequest_banner = new AdRequest.Builder()
				.build();
        adView.loadAd(adRequest_banner);		// load ad
		
		adRequest_inter = new AdRequest.Builder()
				.build();
		interstitial.loadAd(adRequest_inter);
		
        numbering=(TextView)findViewById(R.id.answer_set_question_numbering_textview_id);
        question=(TextView)findViewById(R.id.answer_set_question_textview_id);
        answer=(TextView)findViewById(R.id.answer_set_answer_textview_id);
        res=getResources();
        seq=res.getStringArray(R.array.sequencing);		// load numbering
        intent=getIntent();
        
		button_next=(Button)findViewById(R.id.answer_set_right_button_id);
        button_prev=(Button)findViewById(R.id.answer_set_left_button_id);
        button_wrong=(Button)findViewById(R.id.answer_set_wrong_answer_page_button_id);
        
        full_view=findViewById(R.id.answer_set_relative_layout_full_view_id);
        // Same ids as question and answer above, fetched again as plain Views only to attach the
        // touch listener.
        question_container=findViewById(R.id.answer_set_question_textview_id);
        answer_container=findViewById(R.id.answer_set_answer_textview_id);
    }
    
    // INITIALIZATION SECTION
	public void Initialize_Set(int set_number)
	{
		// Set indices 0 to 6 select the matching resource triple; any other value falls back to
		// set 1, the same arrays as case 0.
		switch (set_number)
		{
		case 0:
			
			num=res.getStringArray(R.array.question_statement_conclusion_practice_set1);
	        exact_answer=res.getStringArray(R.array.exact_answer_statement_conclusion_practice_set1);
	        exp = res.getStringArray(R.array.explanation_statement_conclusion_practice_set1);
			break;
			
		case 1:
			
		    num=res.getStringArray(R.array.question_statement_conclusion_practice_set2);
	        exact_answer=res.getStringArray(R.array.exact_answer_statement_conclusion_practice_set2);
	        exp = res.getStringArray(R.array.explanation_statement_conclusion_practice_set2);
			break;
			
		case 2:
			
			num=res.getStringArray(R.array.question_statement_conclusion_practice_set3);
	        exact_answer=res.getStringArray(R.array.exact_answer_statement_conclusion_practice_set3);
	        exp = res.getStringArray(R.array.explanation_statement_conclusion_practice_set3);
			break;
			
		case 3:
			
			num=res.getStringArray(R.array.question_statement_conclusion_practice_set4);
	        exact_answer=res.getStringArray(R.array.exact_answer_statement_conclusion_practice_set4);
	        exp = res.getStringArray(R.array.explanation_statement_conclusion_practice_set4);
			break;
			
		case 4:
			
			num=res.getStringArray(R.array.question_statement_conclusion_practice_set5);
	        exact_answer=res.getStringArray(R.array.exact_answer_statement_conclusion_practice_set5);
	        exp = res.getStringArray(R.array.explanation_statement_conclusion_practice_set5);
			break;
			
        case 5:
			
			num=res.getStringArray(R.array.question_statement_conclusion_practice_set6);
	        exact_answer=res.getStringArray(R.array.exact_answer_statement_conclusion_practice_set6);
	        exp = res.getStringArray(R.array.explanation_statement_conclusion_practice_set6);
			break;
			
			
        case 6:
			
			num=res.getStringArray(R.array.question_statement_conclusion_practice_set7);
	        exact_answer=res.getStringArray(R.array.exact_answer_statement_conclusion_practice_set7);
	        exp = res.getStringArray(R.array.explanation_statement_conclusion_practice_set7);
			break;
						
		default:
			num=res.getStringArray(R.array.question_statement_conclusion_practice_set1);
	        exact_answer=res.getStringArray(R.array.exact_answer_statement_conclusion_practice_set1);
	        exp = res.getStringArray(R.array.explanation_statement_conclusion_practice_set1);
			break;
		}
		
		 // Displays entry i, not a fixed 0: on the first call i is still 0, and after nextFunction
		 // resets i this redraws the first question.
		 numbering.setText(seq[i]);
	        question.setText("Question:  "+num[i]);
	        answer.setText("Exact Answer:  "+exact_answer[i]);
		
		
	}
	
	
	// next function 
	public void nextFunction()
	{
		// Indices 0 to 19 cover 20 questions. With i at 18, the pre-increment shows entry 19; at i
		// 19 the final page opens instead.
		if(i<19)
		{
			numbering.setText(seq[++i]);
	        question.setText("Question:  "+num[i]);
	        answer.setText("Exact Answer:  "+exact_answer[i]);
	        
		}
		else
		{
			Intent intobj = new Intent(this, FinalPage.class);		// going to final page
	        startActivity(intobj);
	        
			// Resetting i and reloading the set leaves this screen on the first question of the
			// same set behind FinalPage.
			i=0;
			Initialize_Set(statement_conclusion_as);
		}
	}
	
	// prev
	public void prevFunction()
	{
		// Pre-decrement shows the earlier entry, e.g. i 3 becomes 2 and shows seq[2]. At 0 there
		// is nothing earlier, so the tab page opens and i stays 0.
		if(i!=0)
		{
			numbering.setText(seq[--i]);
	        question.setText("Question:  "+num[i]);
	        answer.setText("Exact Answer:  "+exact_answer[i]);
		}
		else
		{
			Intent intobj = new Intent(this, StatementConclusion_Tab.class);		// return to the tab page
	        startActivity(intobj);
			i=0;
		}
	}
	


}
