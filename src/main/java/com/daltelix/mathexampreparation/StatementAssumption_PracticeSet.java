/*
 * Runs one multiple-choice practice set, picked by the "key_practice_set" intent extra, and steps
 * through its questions with buttons or horizontal swipes. onCreate must call Get_All_Parameter
 * first, which finds the views and reads the set number, and then Checking_Option, which loads the
 * set's string arrays and builds the shared auto-close dialog. The index i is shared by every
 * handler, and each reads the question, options, answer and explanation at i. Verify compares the
 * checked option's text with ans[i], then shows either a one-second result dialog or a dialog with
 * the correct option and explanation. The remaining buttons open other activities, mail, sharing
 * or the store.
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
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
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

public class StatementAssumption_PracticeSet extends Activity {
	
	Timer t=null;
	
	/**
	 * Index of the current question within the loaded set, kept between 0 and 19 by nextFunction
	 * and prevFunction, and read by every dialog and by the feedback mail.
	 */
	int i=0;

    /**
     * Question texts of the loaded set, indexed by i.
     */
    String[] num=null;
    /**
     * Four option texts per question, so question i owns opt[i*4] to opt[i*4+3]; for example, i =
     * 2 uses opt[8], opt[9], opt[10] and opt[11].
     */
    String[] opt=null;
    /**
     * Correct option text for each question, compared by text with the checked RadioButton, so
     * each entry must equal one of that question's four opt entries character for character.
     */
    String[] ans=null;
    /**
     * Explanation for each question, shown only when the checked answer does not match.
     */
    String[] exp=null;
    
    TextView numbering=null;
    TextView question=null;
    /**
     * Show the four options of question i in order and are rewritten each time i changes.
     */
    RadioButton rb0=null, rb1=null, rb2=null, rb3=null;
    TextView score_text_view = null;
    TextView optView =null, expView=null;
    
    RadioGroup rg=null;
    
    /**
     * Set in Get_All_Parameter; Initialize_Set reads from it, so it must be assigned before any
     * set is loaded.
     */
    Resources res;
    /**
     * Labels for the question counter, from R.array.sequencing, indexed by the same i as num.
     */
    String[] seq=null;
    
    Button button_verify=null;
    
    /**
     * Shared auto-close dialog built once in Checking_Option and shown again by each Display_OK
     * call; displayInCorrect and the other handlers use their own local dialogs instead.
     */
    Dialog dialog=null;
    
    /**
     * Image view inside the shared dialog; the verify handler sets its picture before calling
     * Display_OK.
     */
    ImageView image=null;

    Button button_next=null, button_prev=null;
    Button button_wrong=null;
    
    /**
     * Overwritten by every dialog that is built, so it only refers to the OK button of the most
     * recently built dialog.
     */
    Button disbutton=null;
    
    /**
     * Shows, in a dialog of its own, the correct option and the explanation for question i. It
     * stays open until OK is pressed.
     */
    public void displayInCorrect()
    {
        // This local dialog hides the field, so each wrong answer gets a new dialog and the shared
        // auto-close dialog is left untouched.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.activity_dialog_on_wrong_selection);
        ImageView image = (ImageView)dialog.findViewById(R.id.dialog_image_id);
        image.setImageResource(R.drawable.thumps_down);
        // The optView and expView fields are reassigned on every call and point into the newest
        // dialog.
        optView = (TextView)dialog.findViewById(R.id.dialog_text_correct_option_id);
        optView.setText("Correct Option: "+ans[i]);
        expView= (TextView)dialog.findViewById(R.id.dialog_text_explanation_id);
        expView.setText(exp[i]);
        disbutton = (Button)dialog.findViewById(R.id.dialogButtonOK);
        disbutton.setOnClickListener(new OnClickListener() {
                    
            @Override
                    public void onClick(View v) {
                dialog.dismiss();
                    }
                });
        dialog.show();
        
    }
    /**
     * Loads the four arrays of one set: values 0 to 9 select sets 1 to 10, and any other value
     * falls back to set 1, so 3 loads the set4 arrays. It then shows question i without resetting
     * it, so callers that restart the set set i to 0 first, as nextFunction does.
     */
    public void Initialize_Set(int set_number)
    {
               

        switch (set_number){
	    case 0:
	        exp= res.getStringArray(R.array.explanation_statement_assumption_practice_set1);
            num= res.getStringArray(R.array.question_statement_assumption_practice_set1);
            opt= res.getStringArray(R.array.answer_statement_assumption_practice_set1);
            ans= res.getStringArray(R.array.exact_answer_statement_assumption_practice_set1);
	        break;
	    case 1:
	        exp= res.getStringArray(R.array.explanation_statement_assumption_practice_set2);
            num= res.getStringArray(R.array.question_statement_assumption_practice_set2);
            opt= res.getStringArray(R.array.answer_statement_assumption_practice_set2);
            ans= res.getStringArray(R.array.exact_answer_statement_assumption_practice_set2);
		    		 break;
	    case 2:
	        exp= res.getStringArray(R.array.explanation_statement_assumption_practice_set3);
            num= res.getStringArray(R.array.question_statement_assumption_practice_set3);
            opt= res.getStringArray(R.array.answer_statement_assumption_practice_set3);
            ans= res.getStringArray(R.array.exact_answer_statement_assumption_practice_set3);
		    				 break;
	    case 3:
	        exp= res.getStringArray(R.array.explanation_statement_assumption_practice_set4);
            num= res.getStringArray(R.array.question_statement_assumption_practice_set4);
            opt= res.getStringArray(R.array.answer_statement_assumption_practice_set4);
            ans= res.getStringArray(R.array.exact_answer_statement_assumption_practice_set4);
		    						 break;
	    case 4:
	        exp= res.getStringArray(R.array.explanation_statement_assumption_practice_set5);
            num= res.getStringArray(R.array.question_statement_assumption_practice_set5);
            opt= res.getStringArray(R.array.answer_statement_assumption_practice_set5);
            ans= res.getStringArray(R.array.exact_answer_statement_assumption_practice_set5);
		    								 break;
	    case 5:
	        exp= res.getStringArray(R.array.explanation_statement_assumption_practice_set6);
            num= res.getStringArray(R.array.question_statement_assumption_practice_set6);
            opt= res.getStringArray(R.array.answer_statement_assumption_practice_set6);
            ans= res.getStringArray(R.array.exact_answer_statement_assumption_practice_set6);
		    								 break;
	    case 6:
	        exp= res.getStringArray(R.array.explanation_statement_assumption_practice_set7);
            num= res.getStringArray(R.array.question_statement_assumption_practice_set7);
            opt= res.getStringArray(R.array.answer_statement_assumption_practice_set7);
            ans= res.getStringArray(R.array.exact_answer_statement_assumption_practice_set7);
		    										 break;
	    case 7:
	        exp= res.getStringArray(R.array.explanation_statement_assumption_practice_set8);
            num= res.getStringArray(R.array.question_statement_assumption_practice_set8);
            opt= res.getStringArray(R.array.answer_statement_assumption_practice_set8);
            ans= res.getStringArray(R.array.exact_answer_statement_assumption_practice_set8);
		    												 break;
	    case 8:
	        exp= res.getStringArray(R.array.explanation_statement_assumption_practice_set9);
            num= res.getStringArray(R.array.question_statement_assumption_practice_set9);
            opt= res.getStringArray(R.array.answer_statement_assumption_practice_set9);
            ans= res.getStringArray(R.array.exact_answer_statement_assumption_practice_set9);
		    														 break;
	    case 9:
	        exp= res.getStringArray(R.array.explanation_statement_assumption_practice_set10);
            num= res.getStringArray(R.array.question_statement_assumption_practice_set10);
            opt= res.getStringArray(R.array.answer_statement_assumption_practice_set10);
            ans= res.getStringArray(R.array.exact_answer_statement_assumption_practice_set10);
		    																 break;

	    // Out-of-range set numbers, negative or above 9, land here and get set 1.
	    default:
	        exp= res.getStringArray(R.array.explanation_statement_assumption_practice_set1);
            num= res.getStringArray(R.array.question_statement_assumption_practice_set1);
            opt= res.getStringArray(R.array.answer_statement_assumption_practice_set1);
            ans= res.getStringArray(R.array.exact_answer_statement_assumption_practice_set1);
		    						 break;
	    }


        // Redraws the counter, question and four options at the current i, which is 0 on the first
        // load from onCreate.
        numbering.setText(seq[i]);
        question.setText(num[i]);
        rb0.setText(opt[i*4]);
        rb1.setText(opt[i*4+1]);
        rb2.setText(opt[i*4+2]);
        rb3.setText(opt[i*4+3]);
    }

    View full_view =null;
    View text_container = null;
    View radio_container = null;
    
    /**
     * Zero-based set number from the intent, defaulting to 0; 4 loads the set5 arrays and appears
     * as "set no 5" in the feedback mail.
     */
    int stat_assumption_ps=0;
    AdRequest adRequest=null, adRequest1=null;
    AdView adView=null;
    private InterstitialAd interstitial;
    Intent intent=null;
    	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.practice_set_layout_swipe_help);
        // Must come first: it finds the views and sets res, seq and stat_assumption_ps, which
        // Checking_Option and the listeners below use.
        Get_All_Parameter();

        
        // Builds the shared dialog and its image before the verify listener can reference them.
        Checking_Option();
       
        TextView info_text_view = (TextView)findViewById(R.id.practice_set_question_numbering_textview_help_id);
        // Tapping the counter label opens a dialog explaining the double-tap gesture.
        info_text_view.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
			    final Dialog dialog = new Dialog(StatementAssumption_PracticeSet.this);
		        dialog.setContentView(R.layout.activity_dialog_on_info_click);
                TextView tViewExp= (TextView)dialog.findViewById(R.id.dialog_text_explanation_id);
                tViewExp.setText("Double tap the Question for full view");
                disbutton = (Button)dialog.findViewById(R.id.dialogButtonOK);
                disbutton.setOnClickListener(new OnClickListener() {
                    
                        @Override
                        public void onClick(View v) {
                        	dialog.dismiss();
                        }
                    });
                dialog.show();

			}
		});
        
        View text_box=findViewById(R.id.practice_set_question_textview_id);
        // The detector sees each touch event because onTouch returns true, which keeps the rest of
        // each gesture coming to this view so a second tap can be recognized.
        text_box.setOnTouchListener(new View.OnTouchListener() {
			
			private GestureDetector gestureDetector = new GestureDetector(StatementAssumption_PracticeSet.this,
                    new SimpleOnGestureListener() {
				@Override
                public boolean onDoubleTap(MotionEvent e) {

				    final Dialog dialog = new Dialog(StatementAssumption_PracticeSet.this);
			        dialog.setContentView(R.layout.activity_dialog_on_info_click);
	                TextView tViewExp= (TextView)dialog.findViewById(R.id.dialog_text_explanation_id);
	                // num[i] is read when the double tap happens, so the dialog shows the question
	                // currently on screen.
	                tViewExp.setText("Question:"+num[i]);
	                disbutton = (Button)dialog.findViewById(R.id.dialogButtonOK);
	                disbutton.setOnClickListener(new OnClickListener() {
	                    
	                        @Override
	                        public void onClick(View v) {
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
					return true;
				}
		});
        
        button_verify.setOnClickListener(new OnClickListener(){
                 @Override
                    public void onClick(View arg0) {
                    	// The group reports -1 when no option is checked, which is also its state
                    	// right after navigation calls clearCheck.
                    	selected_option= rg.getCheckedRadioButtonId();
                        if (selected_option == -1) {

                        	image.setImageResource(R.drawable.not_attempted);
                        	// Display_OK shows the auto-close dialog, with the image set just above.
                        	// It closes on its own after one second.
                        	Display_OK();
                            // This only reassigns the same next and previous button listeners, so
                            // the displayed question does not change.
                            buttonFunction();
                            }
                        else {
                        	RadioButton answer =(RadioButton)findViewById(selected_option);
									// Compares the checked button's text with the stored answer
									// text, so button ids play no part and option order only
									// matters through the text.
									if(ans[i].equals(answer.getText())) {
										image.setImageResource(R.drawable.thumbs_up);
										Display_OK();
                                  
									}
									
                                    else{
                                    	// displayInCorrect builds its own dialog with its own
                                    	// image, so this sets only the shared dialog's picture.
                                    	image.setImageResource(R.drawable.thumps_down);
		                                   displayInCorrect();
                                
		                            }
                            
        }
      }
  }) ;
        
        // Wires the next and previous buttons to the same methods the swipe listener uses.
        buttonFunction();

        View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent touchevent) {				
				// The down point is stored and compared with the up point. Moving left, for
				// example from x = 300 down to x = 100, gives x1 > x2 and goes to the next
				// question; moving right goes back; equal x does neither.
				switch (touchevent.getAction()){
					case MotionEvent.ACTION_DOWN:
						x1=touchevent.getX();
						y1=touchevent.getY();
						break;
					case MotionEvent.ACTION_UP:
						x2=touchevent.getX();
						y2=touchevent.getY();
						// When UtilFunction.isSwipe rejects the motion, the touch ends without
						// navigation.
						if (!UtilFunction.isSwipe(v, x1, y1, x2, y2)) {
							break;
						}
						
						if(x1>x2){
							nextFunction();
						}
						if(x1<x2){
							prevFunction();
						}
						break;
						
				}
				// Returning true keeps the touch sequence on this view so ACTION_UP follows the
				// recorded ACTION_DOWN.
				return true;
			}
		};
		text_container.setOnTouchListener(on_touch_listener);
		

        Button button_rough=(Button)findViewById(R.id.practice_set_rough_button_id);
        button_rough.setOnClickListener( new OnClickListener() {            
            @Override
            public void onClick(View view) {
                // Opens a scratch dialog from canvas_layout over a white background at alpha 150
                // of 255, so the question stays partly visible behind it.
                final Dialog roughDialog = new Dialog(StatementAssumption_PracticeSet.this);
                LayoutInflater layoutInflater = getLayoutInflater();
                View dialog_view = layoutInflater.inflate(R.layout.canvas_layout, null); 
                roughDialog.setContentView(dialog_view);
                Drawable d = new ColorDrawable(Color.WHITE);
                d.setAlpha(150);
                roughDialog.getWindow().setBackgroundDrawable(d);
                Button dialog_dismiss_button=(Button)roughDialog.findViewById(R.id.canvas_dialog_button_ok);
                dialog_dismiss_button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        roughDialog.dismiss();
                    }
                });
                roughDialog.show();
            }
        });

        button_wrong.setOnClickListener(new OnClickListener() {           
			@Override
			public void onClick(View view) {
				
				// Converts the zero-based set number to the one-based number used in the mail, and
				// uses the on-screen label for the question.
				int set_number = stat_assumption_ps+1;
				String question_number = seq[i];
		
				// A mail-typed send intent goes through a chooser; when no app can take it, the
				// exception is caught and a toast is shown instead.
				Intent wrong_id = new Intent(Intent.ACTION_SEND);

				wrong_id.setType("message/rfc822");
				wrong_id.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizapp.example"});
				wrong_id.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT - Statement and Assumption ");
				wrong_id.putExtra(Intent.EXTRA_TEXT, "App - AT - Topic - Statement and Assumption - "
						+ "set no "+set_number+" - "
						+question_number+" ");
				try {
			         startActivity(Intent.createChooser(wrong_id, "Send mail..."));
			     } catch (android.content.ActivityNotFoundException ex) {
			        Toast.makeText(StatementAssumption_PracticeSet.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			     }
			}
		});

        Button button_quit=(Button)findViewById(R.id.practice_set_quit_page_button_id);   
		button_quit.setOnClickListener( new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				 // A new options dialog is built on each tap; its buttons are looked up after the
				 // content view is set.
				 Dialog settingsDialog = new Dialog(StatementAssumption_PracticeSet.this);
				 settingsDialog.setTitle("Select your option");
				 settingsDialog.setContentView(getLayoutInflater().inflate(R.layout.button_layout_quit_page_with_answer, null));

				 settingsDialog.show();
				 
				 Button dialog_quit_button=(Button)settingsDialog.findViewById(R.id.dialog_quit_buttonId);
				 dialog_quit_button.setOnClickListener(new OnClickListener() {	
				        @Override
				               public void onClick(View v) {
				        	
		                        // Starts the app's own launch activity with
		                        // FLAG_ACTIVITY_CLEAR_TOP, so activities above it in the task are
		                        // finished, then sends the user to the home screen.
		                        Intent i = getBaseContext().getPackageManager()
		                                           .getLaunchIntentForPackage( getBaseContext().getPackageName() );
		                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(i);

									// NEW_TASK is set because the home screen runs outside this
									// app's task.
									Intent intent = new Intent(Intent.ACTION_MAIN);
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
									intent.addCategory(Intent.CATEGORY_HOME);
									startActivity(intent);
				         }
				       });
				 Button dialog_feedback_button=(Button)settingsDialog.findViewById(R.id.dialog_feedback_buttonId);
				 dialog_feedback_button.setOnClickListener(new OnClickListener() {	
						 // Sends a general feedback mail with an empty body, handling a missing
						 // mail app the same way as the wrong-answer report.
						 public void onClick(View v) {
								Intent i = new Intent(Intent.ACTION_SEND);
								
								i.setType("message/rfc822");
								i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizapp.example"});
								i.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT Statement and Assumption Practice App");
								i.putExtra(Intent.EXTRA_TEXT, "");
							
								try {
							         startActivity(Intent.createChooser(i, "Send mail..."));
							     } catch (android.content.ActivityNotFoundException ex) {
							        Toast.makeText(StatementAssumption_PracticeSet.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
							     }
								

						 }
						 });
				          Button dialog_sharing_button=(Button)settingsDialog.findViewById(R.id.dialog_shareapp_buttonId);
				          dialog_sharing_button.setOnClickListener(new OnClickListener() {
					 		 // Shares a plain-text link through a chooser; unlike the mail
					 		 // actions, this call is not wrapped in a try block.
					 		 public void onClick(View v) {
									Intent i = new Intent(Intent.ACTION_SEND);
									 i.setType("text/plain");
									 i.putExtra(Intent.EXTRA_SUBJECT, "This useful app can be downloaded at");
									 i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.daltelix.mathexampreparation");
									 startActivity(Intent.createChooser(i, "Share via"));
						 }
				          });
					
		 Button dialog_gotomainpage_button=(Button)settingsDialog.findViewById(R.id.dialog_gotomainpage_buttonId);
 
		dialog_gotomainpage_button.setOnClickListener(new OnClickListener() {	
		 	 public void onClick(View v) {
				// Starts MainActivity on top of the current stack rather than clearing back to it.
				Intent intobj = new Intent(getApplicationContext(),MainActivity.class);
				startActivity(intobj);
					
		 }
		});
			 Button dialog_gotopracticepage_button=(Button)settingsDialog.findViewById(R.id.dialog_practice_page_id);
			 dialog_gotopracticepage_button.setOnClickListener(new OnClickListener() {	
			 	 public void onClick(View v) {
					// Opens the StatementAssumption_Tab activity.
					Intent intobj = new Intent(getApplicationContext(),StatementAssumption_Tab.class);
				    startActivity(intobj);
					
			 }
			});
			 Button dialog_gotoanswerpage_button=(Button)settingsDialog.findViewById(R.id.dialog_answer_page_id);
			 dialog_gotoanswerpage_button.setOnClickListener(new OnClickListener() {	
				 public void onClick(View v) {
						// Opens the StatementAssumption_Tab activity as well.
						Intent intobj = new Intent(getApplicationContext(),StatementAssumption_Tab.class);
						startActivity(intobj);
							
				 }
				});
			 Button dialog_rate_app_button=(Button)settingsDialog.findViewById(R.id.dialog_rate_app_id);
			 dialog_rate_app_button.setOnClickListener(new OnClickListener() {
				 public void onClick(View v) {
						// The market scheme opens the store app directly. With no store app, a
						// toast says so, as the mail actions do.
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daltelix.mathexampreparation"));
						try {
							startActivity(i);
						} catch (ActivityNotFoundException ex) {
							Toast.makeText(StatementAssumption_PracticeSet.this, "There is no app store installed.", Toast.LENGTH_SHORT).show();
						}
			 			 }
				    });

			 }
		 }
				 );
 
    }

   /**
    * Shows the shared dialog with whatever image the caller set, makes its OK button's background
    * fully transparent with alpha 0, and schedules a task on a new Timer thread that dismisses the
    * dialog after 1000 ms. The disbutton field ends up pointing at this dialog's button.
    */
   public void Display_OK()
   {
   	 Timer t = new Timer();
        	disbutton = (Button)dialog.findViewById(R.id.dialogButtonOK);
            dialog.show();
            disbutton.getBackground().setAlpha(0);
            t.schedule(new TimerTask() {

            @Override
            public void run() {
                dialog.dismiss(); // when the task active then close the dialog
                t.cancel(); // also stop the timer thread
            }
        }, 1000); // after 1 second (1000 milliseconds), the task will be active.
   }
   /**
    * Loads the set chosen by the intent, then builds the shared dialog with the device's light
    * panel theme and keeps its image view for the verify handler.
    */
   public void Checking_Option()
   {
			       
       Initialize_Set(stat_assumption_ps);
       dialog = new Dialog(StatementAssumption_PracticeSet.this, android.R.style.Theme_DeviceDefault_Light_Panel);
       dialog.setContentView(R.layout.activity_dialog_autoclose);
       image = (ImageView)dialog.findViewById(R.id.dialog_image_id);
   }
   /**
    * Requests an interstitial ad, finds every view the other methods use, reads the counter labels
    * and reads the set number from the intent; it must run after setContentView.
    */
   public void Get_All_Parameter()
   {
     interstitial = new InterstitialAd(this);
     interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


     adRequest1=new AdRequest.Builder().build();
     interstitial.loadAd(adRequest1);
     
     full_view = findViewById(R.id.practice_set_relative_layout_full_view_id);
     text_container = findViewById(R.id.text_container);
     radio_container = findViewById(R.id.practice_set_q_rg);
    	 
     numbering = (TextView)findViewById(R.id.practice_set_question_numbering_textview_id);
     question = (TextView)findViewById(R.id.practice_set_question_textview_id);
     res =  getResources();
     seq= res.getStringArray(R.array.sequencing);

     rb0 = (RadioButton)findViewById(R.id.practice_set_q_option1_id);
     rb1 = (RadioButton)findViewById(R.id.practice_set_q_option2_id);
     rb2 = (RadioButton)findViewById(R.id.practice_set_q_option3_id);
     rb3 = (RadioButton)findViewById(R.id.practice_set_q_option4_id);

     rg = (RadioGroup)findViewById(R.id.practice_set_q_rg);
     button_verify = (Button)findViewById(R.id.practice_set_verify_button_id);

     
     button_next = (Button)findViewById(R.id.practice_set_right_button_id);
     button_prev = (Button)findViewById(R.id.practice_set_left_button_id);
     button_wrong = (Button)findViewById(R.id.practice_set_wrong_answer_button_id);
    
     // A missing "key_practice_set" extra gives set number 0.
     intent = getIntent();
     stat_assumption_ps = intent.getIntExtra("key_practice_set", 0);
   }
   /**
    * Connects the next and previous buttons; calling it again only replaces the listeners with
    * equivalent ones.
    */
   public void buttonFunction()
   {

        button_next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                nextFunction();
                
            }
        });
        button_prev.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                prevFunction();         
            }
        });
   }
   /**
    * Clears the selection before moving so an earlier choice does not carry over to the next
    * question.
    */
   public void nextFunction()
   {
    rg.clearCheck();
        
        // Questions run from 0 to 19, so the last step goes from 18 to 19; at 19 the set counts as
        // finished.
        if(i<19)
        {
        	i++;
        	
        	numbering.setText(seq[i]);
            question.setText(num[i]);
            rb0.setText(opt[i*4]);
            rb1.setText(opt[i*4+1]);
            rb2.setText(opt[i*4+2]);
            rb3.setText(opt[i*4+3]);
         
        }
        else
        {	
        	// Starts FinalPage, then resets i and reloads the same set, so returning to this
        	// activity shows question 0 again.
        	Intent intobj = new Intent(this, FinalPage.class);
			startActivity(intobj);
			i=0;
			Initialize_Set(stat_assumption_ps);
            
        }
   }
   /**
    * Moves back one question; at question 0 it opens the StatementAssumption_Tab activity instead
    * and leaves the display unchanged.
    */
   public void prevFunction()
   {
    rg.clearCheck();
        if(i!=0)
        {
        i--;

        numbering.setText(seq[i]);
        question.setText(num[i]);
        rb0.setText(opt[i*4]);
        rb1.setText(opt[i*4+1]);
        rb2.setText(opt[i*4+2]);
        rb3.setText(opt[i*4+3]);
        }
        else
        {
        	Intent intobj = new Intent(this, StatementAssumption_Tab.class);
			startActivity(intobj);
			i=0;
            
        }
   }
   /**
    * Touch start and end points recorded by the swipe listener. The y values only tell a swipe
    * from an up-and-down drag.
    */
   float x1, x2;
   float y1, y2;
   /**
    * View id of the checked option as reported by the radio group, or -1 when none is checked.
    */
   int selected_option=0;
}
