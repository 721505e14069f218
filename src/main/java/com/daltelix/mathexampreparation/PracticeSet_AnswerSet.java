/*
 * Shows one practice set's questions alongside their exact answers, one entry at a time, and moves
 * through them with next/previous buttons or horizontal swipes. onCreate must call
 * Get_All_Parameter before anything else, because it binds the views, resources and launching
 * intent that Initialize_Set then uses to load the chosen set and show its first entry.
 * nextFunction and prevFunction share the index i with the loaded arrays and the seq labels;
 * reaching either end of the set hands control to another screen. Extra dialogs offer a full
 * question view, a scratch canvas, an email report for the current question and a quit menu, and a
 * banner and an interstitial ad are loaded at start-up.
 */
package com.daltelix.mathexampreparation;

import android.app.Activity;
import android.app.Dialog;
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

/**
 * Holds all screen state in package-visible fields, which the anonymous listeners created in
 * onCreate read and write directly.
 */
public class PracticeSet_AnswerSet extends Activity {
    /**
     * <p/>
     * Handling order of questions, current Question and answer Question
     */
    int i = 0;
    /**
     * Question texts for the loaded set, indexed by i in parallel with exact_answer and seq;
     * replaced whenever Initialize_Set runs.
     */
    String num[] = null;
    /**
     * Answer texts for the loaded set, read at the same index i as num.
     */
    String exact_answer[] = null;
    AdView adView = null;
    AdRequest adRequest_banner;
    AdRequest adRequest_inter;
    TextView numbering = null;
    TextView question = null;
    TextView answer = null;
    Resources res = null;
    /**
     * Position labels read from R.array.sequencing; the same array is used for every set, so it
     * needs at least as many entries as the longest set.
     */
    String[] seq = null;
    Intent intent = null;
    /**
     * Zero-based set index taken from the "key_answer_set" extra, with 0 when the extra is absent;
     * it is kept so the set can be reloaded after the last question and reported as a one-based
     * number in the wrong-answer email.
     */
    int at_as = 0;
    Button button_next = null;
    Button button_prev = null;
    Button button_wrong = null;
    View full_view = null;
    View swipe_container = null;
    View answer_container = null;
    Button disbutton = null;
    /**
     * Shared by the info and double-tap handlers; each one replaces it with a new dialog, and the
     * OK button dismisses whichever dialog the field holds when it is tapped.
     */
    Dialog dialog = null;
    /**
     * Press and release coordinates; they live in fields because ACTION_DOWN and ACTION_UP arrive
     * in separate onTouch calls.
     */
    float x1, x2, y1, y2;
    private InterstitialAd interstitial;

    /**
     * onCreate operation
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * Setting layout for the answer set page
         */
        setContentView(R.layout.answer_set_layout_swipe);


    /*
     * Initializing variables
     */
        Get_All_Parameter();


        // Reads the intent field set by Get_All_Parameter, so the call order above matters;
        // reversing it would dereference a null intent.
        at_as = intent.getIntExtra("key_answer_set", 0);
        // Loads the arrays for the chosen set and shows entry i, which is still 0 here, so the
        // first question appears.
        Initialize_Set(at_as);


        /*
         * Information button
         */
        TextView info_text_view = (TextView) findViewById(R.id.answer_set_question_numbering_textview_help_id);
        info_text_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Builds a new dialog on every tap rather than reusing one, so each tap shows a
                // fresh copy of the help text.
                dialog = new Dialog(PracticeSet_AnswerSet.this);
                dialog.setContentView(R.layout.activity_dialog_on_info_click);

                TextView passageView = (TextView) dialog.findViewById(R.id.dialog_text_info_id);
                passageView.setText("double tap the Question for full view");

                disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
                disbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }

        });


        /**
         * Double tap functionality on Question box.
         */
        findViewById(R.id.answer_set_question_textview_id).setOnTouchListener(new View.OnTouchListener() {
            // The detector turns the raw touch stream from onTouch into gestures, so only a double
            // tap reaches the handler below.
            private GestureDetector gestureDetector = new GestureDetector(PracticeSet_AnswerSet.this, new GestureDetector.SimpleOnGestureListener() {
                public boolean onDoubleTap(MotionEvent e) {

                    dialog = new Dialog(PracticeSet_AnswerSet.this);
                    dialog.setContentView(R.layout.activity_dialog_on_info_click);

                    TextView passageView = (TextView) dialog.findViewById(R.id.dialog_text_info_id);
                    // Uses the current index i, so the dialog always shows the question on screen
                    // at the moment of the double tap.
                    passageView.setText("Question:" + num[i]);

                    disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
                    disbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                    // The dialog has already been shown; this simply returns the default result of
                    // the base listener.
                    return super.onDoubleTap(e);
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true claims the gesture from ACTION_DOWN onward, which is what lets
                // the detector receive the second tap it needs to recognise a double tap.
                return true;
            }
        });
        /*
         * Button next logic here
         */
        button_next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                nextFunction();
            }
        });

        /**
         * Previous button
         */
        button_prev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                prevFunction();
            }
        });

        /**
         * Rough Page button
         */

        Button button_rough = (Button) findViewById(R.id.answer_set_rough_page_button_id);
        button_rough.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // A new canvas dialog is inflated on every press, so whatever was drawn before is
                // not carried over to the next opening.
                final Dialog roughDialog = new Dialog(PracticeSet_AnswerSet.this);

                roughDialog.setContentView(getLayoutInflater().inflate(R.layout.canvas_layout, null));

                Drawable d = new ColorDrawable(Color.WHITE);
                // Alpha 150 out of 255 makes the white backdrop roughly 59 percent opaque, so the
                // question stays faintly visible behind the canvas.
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

        /**
         * Wrong Answer button
         */
        button_wrong.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Converts the zero-based set index to the number users see; for example, at_as 0
                // is reported as "set no 1".
                int set_number = at_as + 1;
                // Takes the label of the question currently shown, so the report names the exact
                // entry being viewed.
                String question_number = seq[i];

                Intent wrong_id = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that handle email.
                wrong_id.setType("message/rfc822");
                wrong_id.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mathprep.example"});
                wrong_id.putExtra(Intent.EXTRA_SUBJECT, "Feedback of the AT PS ");
                wrong_id.putExtra(Intent.EXTRA_TEXT, "App - AT - Topic - PS - set no " + set_number + " - " + question_number + " ");
                try {
                    // Any failure to find a matching app is caught below and turned into a short
                    // toast instead of a crash.
                    startActivity(Intent.createChooser(wrong_id, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(PracticeSet_AnswerSet.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        /**
         * Textview on touch
         */
        View.OnTouchListener on_touch_listener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent touchevent) {
                // Only the horizontal distance between press and release decides the direction.
                // Press at x 300 and release at x 100 gives a right-to-left swipe, which moves to
                // the next question. Equal x values, such as a plain tap, trigger neither move.
                switch (touchevent.getAction()) {

                    // Records only the starting point; the direction is decided when the finger
                    // lifts.
                    case MotionEvent.ACTION_DOWN: {
                        x1 = touchevent.getX();
                        y1 = touchevent.getY();
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        x2 = touchevent.getX();
                        y2 = touchevent.getY();
                        // UtilFunction.isSwipe decides whether the movement counts as a swipe at
                        // all; when it returns false the release is ignored.
                        if (!UtilFunction.isSwipe(v, x1, y1, x2, y2)) {
                            break;
                        }
                        //if left to right swipe on screen then prev button will call

                        if (x1 < x2) {

                            prevFunction();

                        }

                        //if right to left swipe on screen then next button will call
                        if (x1 > x2) {
                            nextFunction();
                        }
                        break;
                    }
                }
                // Returning true for ACTION_DOWN is required; otherwise the view would not receive
                // the matching ACTION_UP and no swipe could be detected.
                return true;
            }
        };
        // Only the text container listens for swipes; the next and previous buttons stay as a
        // separate way to do the same moves.
        swipe_container.setOnTouchListener(on_touch_listener);

        /*
         * Quit button
         */
        Button button_quit = (Button) findViewById(R.id.answer_set_quit_page_button_id);
        button_quit.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {

                /**
                 * call interstitial ad

                 */
                if (interstitial.isLoaded()) {
                    // The ad shows only if it has finished loading; otherwise the quit menu opens
                    // without it.
                    interstitial.show();
                }
                // The menu is shown before its buttons are wired; findViewById already works once
                // setContentView has run, so the order does not matter.
                final Dialog settingsDialog = new Dialog(PracticeSet_AnswerSet.this);
                settingsDialog.setTitle("Select your option");
                settingsDialog.setContentView(getLayoutInflater().inflate(
                        R.layout.button_layout_quit_page_with_answer, null));
                settingsDialog.show();

                /**
                 * Exit button
                 */
                Button dialog_quit_button = (Button) settingsDialog.findViewById(R.id.dialog_quit_buttonId);
                dialog_quit_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        // To Quit the App
                        Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                        // CLEAR_TOP removes any activities above the app's launch activity in the
                        // task before that activity is brought forward.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        // Sending the home intent right after puts the launcher in front, so the
                        // app moves to the background instead of staying visible.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(intent);

                    }
                });

                /**
                 * Feedback Button
                 */
                Button dialog_feedback_button = (Button) settingsDialog.findViewById(R.id.dialog_feedback_buttonId);
                dialog_feedback_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        // To add feedback
                        Intent i = new Intent(Intent.ACTION_SEND);
                        // Like the wrong-answer report, this uses the email type and catches
                        // ActivityNotFoundException so that a device without a mail app only gets
                        // a toast.
                        i.setType("message/rfc822");
                        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mathprep.example"});
                        i.putExtra(Intent.EXTRA_SUBJECT, "AT - AS");
                        i.putExtra(Intent.EXTRA_TEXT, "");
                        try {
                            startActivity(Intent.createChooser(i, "Send mail..."));
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(PracticeSet_AnswerSet.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                /**
                 * Share app Button
                 */
                Button dialog_sharing_button = (Button) settingsDialog.findViewById(R.id.dialog_shareapp_buttonId);
                dialog_sharing_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        // Plain text is used so any sharing app can receive the store link, not
                        // just email clients.
                        Intent i = new Intent(android.content.Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_SUBJECT, "This useful app can be downloaded at");
                        i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.mathprep");
                        startActivity(Intent.createChooser(i, "Share via"));

                    }
                });

                /*
                 * Go to main page
                 */
                Button dialog_gotomainpage_button = (Button) settingsDialog.findViewById(R.id.dialog_gotomainpage_buttonId);
                dialog_gotomainpage_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        // Starts a new MainActivity on top of the current stack; this screen is
                        // not finished, so Back returns to it.
                        Intent intobj = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intobj);
                    }
                });
                /*
                 * Go To PS Page
                 */
                Button dialog_gotopracticepage_button = (Button) settingsDialog.findViewById(R.id.dialog_practice_page_id);
                dialog_gotopracticepage_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        // Opens the practice set tab screen without closing this activity.
                        Intent intobj = new Intent(getApplicationContext(), PracticeSet_Tab.class);
                        startActivity(intobj);
                    }
                });


                /*
                 * Go To AS PAGE
                 */
                Button dialog_gotoanswerpage_button = (Button) settingsDialog.findViewById(R.id.dialog_answer_page_id);
                dialog_gotoanswerpage_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg0) {
                        // This button also opens PracticeSet_Tab, the same target as the
                        // practice-page button.
                        Intent intobj = new Intent(getApplicationContext(), PracticeSet_Tab.class);
                        startActivity(intobj);
                    }
                });


            }

        });


    }
    /////////////////End of the on create method

    /**
     * View initialisation
     */
    public void Get_All_Parameter() {
        // Binds every view and resource field and starts both ad requests; Initialize_Set and all
        // the listeners in onCreate rely on these fields being set first.
        adView = (AdView) findViewById(R.id.answer_set_adView);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Create ad request.
        adRequest_banner = new AdRequest.Builder()
                .build();

        // Begin loading your banner.
        adView.loadAd(adRequest_banner);

        // Create ad request.
        adRequest_inter = new AdRequest.Builder()
                .build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest_inter);

        numbering = (TextView) findViewById(R.id.answer_set_question_numbering_textview_id);
        question = (TextView) findViewById(R.id.answer_set_question_textview_id);
        answer = (TextView) findViewById(R.id.answer_set_answer_textview_id);
        res = getResources();
        // Loads the labels once here, since they are the same whichever set is chosen.
        seq = res.getStringArray(R.array.sequencing);
        // Keeps the launching intent so onCreate can read the set index from its extras.
        intent = getIntent();
        button_next = (Button) findViewById(R.id.answer_set_right_button_id);
        button_prev = (Button) findViewById(R.id.answer_set_left_button_id);
        button_wrong = (Button) findViewById(R.id.answer_set_wrong_answer_page_button_id);
        swipe_container = findViewById(R.id.text_container);

    }

    /**
     * Maps the zero-based set_number to one pair of question and answer arrays, then shows entry
     * i. It does not reset i, so callers that want the first entry must set i to 0 beforehand.
     */
    public void Initialize_Set(int set_number) {


    /*
     * Question Set corresponding to user's choice
     */
        switch (set_number) {
            // Each case n loads set n+1; for example, case 0 loads question_practice_set1 and case
            // 20 loads question_practice_set21.
            case 0:
                num = res.getStringArray(R.array.question_practice_set1);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set1);

                break;

            case 1:
                num = res.getStringArray(R.array.question_practice_set2);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set2);

                break;

            case 2:
                num = res.getStringArray(R.array.question_practice_set3);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set3);

                break;

            case 3:
                num = res.getStringArray(R.array.question_practice_set4);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set4);

                break;

            case 4:
                num = res.getStringArray(R.array.question_practice_set5);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set5);

                break;

            case 5:
                num = res.getStringArray(R.array.question_practice_set6);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set6);

                break;

            case 6:
                num = res.getStringArray(R.array.question_practice_set7);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set7);

                break;

            case 7:
                num = res.getStringArray(R.array.question_practice_set8);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set8);

                break;

            case 8:
                num = res.getStringArray(R.array.question_practice_set9);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set9);

                break;

            case 9:
                num = res.getStringArray(R.array.question_practice_set10);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set10);

                break;


            case 10:
                num = res.getStringArray(R.array.question_practice_set11);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set11);

                break;

            case 11:
                num = res.getStringArray(R.array.question_practice_set12);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set12);

                break;


            case 12:
                num = res.getStringArray(R.array.question_practice_set13);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set13);

                break;

            case 13:
                num = res.getStringArray(R.array.question_practice_set14);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set14);

                break;

            case 14:
                num = res.getStringArray(R.array.question_practice_set15);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set15);

                break;


            case 15:
                num = res.getStringArray(R.array.question_practice_set16);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set16);

                break;
            case 16:
                num = res.getStringArray(R.array.question_practice_set17);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set17);

                break;

            case 17:
                num = res.getStringArray(R.array.question_practice_set18);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set18);

                break;


            case 18:
                num = res.getStringArray(R.array.question_practice_set19);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set19);

                break;


            case 19:
                num = res.getStringArray(R.array.question_practice_set20);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set20);

                break;

            case 20:
                num = res.getStringArray(R.array.question_practice_set21);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set21);

                break;

            // Any value outside 0 to 20, such as a negative index or 21, falls back to set 1
            // instead of leaving the arrays null.
            default:
                num = res.getStringArray(R.array.question_practice_set1);
                exact_answer = res.getStringArray(R.array.exact_answer_practice_set1);

                break;

        }

        /**
         * Question numbering
         */
        numbering.setText(seq[i]);
        /**
         * Questions
         */
        question.setText("Question:  " + num[i]);
        /**
         * Answers
         */
        answer.setText("Exact Answer:  " + exact_answer[i]);


    }

    /**
     * next  function
     */
    public void nextFunction() {

        // Index 24 is the 25th entry, so the else branch can read indices up to 24 and every
        // loaded array needs at least 25 elements. Pressing next on entry 24 opens FinalPage
        // instead of advancing.
        if (i >= 24) {


            // The final page is started on top of this activity, which is not finished, so
            // returning to it later is still possible.
            Intent intobj = new Intent(PracticeSet_AnswerSet.this, FinalPage.class);

            startActivity(intobj);
            // i must be reset before the reload, because Initialize_Set displays entry i; in that
            // order, returning here shows question 1 again.
            i = 0;
            Initialize_Set(at_as);
        } else {
            /**
             * Changing the question
             */
            numbering.setText(seq[++i]);
            // i was already incremented by the pre-increment on the previous line, so these two
            // reads use the new position; for example, moving from 3 shows entry 4.
            question.setText("Question:  " + num[i]);
            answer.setText("Exact Answer:  " + exact_answer[i]);
        }
    }

    /**
     * The mirror of nextFunction: it steps back one entry, and from the first entry it leaves for
     * the set list instead of wrapping around.
     */
    public void prevFunction() {
        if (i != 0) {
            // The pre-decrement moves i before anything is read, so the label, question and answer
            // all show the earlier entry; for example, moving from 1 shows entry 0.
            numbering.setText(seq[--i]);
            question.setText("Question:  " + num[i]);
            answer.setText("Exact Answer:  " + exact_answer[i]);
        } else {

            // At entry 0 there is nothing earlier to show, so the practice set tab screen is
            // opened on top of this one.
            Intent intobj = new Intent(PracticeSet_AnswerSet.this, PracticeSet_Tab.class);

            startActivity(intobj);
            i = 0;
        }
    }
}
