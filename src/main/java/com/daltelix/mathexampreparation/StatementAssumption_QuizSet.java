/*
 * Runs a twenty-question multiple-choice quiz for one of ten practice sets, chosen by the
 * "key_quiz_set" intent extra. Questions, four options per question and correct answers come from
 * string-array resources. onCreate binds views and loads ads through getAllParameter, then
 * Initialize_Set fills the arrays and shows question i. Picking a radio button scores and records
 * the answer, then calls nextFunction, which advances i or, after the last question, opens
 * ReportPage. The counters, i and selected_answer are shared by all handlers and are reset after
 * each report launch, so the same set restarts at its first question.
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

public class StatementAssumption_QuizSet extends Activity {
    /**
     * Number of questions per run; it bounds the question index, gives the unattempted count and
     * matches the score labels.
     */
    private static final int FULL_MARKS = 20;
    private InterstitialAd interstitial;

    // Declare some needed variables
    int i = 0;
    /**
     * The unattempted count is FULL_MARKS minus these two tallies; for example, 12 correct and 5
     * incorrect leave 3 unattempted.
     */
    int correct_score = 0;
    int incorrect_score = 0;
    int unattempted_score = 0;
    /**
     * Holds the checked radio button's view id, or -1 when the group has nothing checked.
     */
    int selected_option = 0;
    int limit = FULL_MARKS;

    // Declare UI Variables
    TextView score_text_view = null;

    // Declare Different Pools Of Question
    String[] num = null;
    /**
     * Options are stored flat, four per question, so question i's choices sit at indices i*4 to
     * i*4+3; for i = 2 that is 8 to 11.
     */
    String[] opt = null;
    /**
     * One correct option text per question, compared against the checked button's text.
     */
    String[] ans = null;


    // Create a array of String
    String[] correctedScore = { "0/20", "1/20", "2/20", "3/20", "4/20", "5/20", "6/20",
            "7/20", "8/20", "9/20", "10/20", "11/20", "12/20", "13/20",
            "14/20", "15/20", "16/20", "17/20", "18/20", "19/20", "20/20" };

    // Create a Array Of String That Hold Selected
    // Answer
    String[] selected_answer = new String[30];


    // Declare some UI Component
    TextView numbering = null;
    TextView question = null;
    Resources res = null;
    /**
     * Label shown for each question position, indexed by i like num.
     */
    String[] seq = null;

    RadioButton rb0 = null;
    RadioButton rb1 = null;
    RadioButton rb2 = null;
    RadioButton rb3 = null;
    RadioGroup rg = null;

    Intent intent = null;

    /**
     * Values 0 to 9 select practice sets 1 to 10; any other value falls back to set 1.
     */
    int statement_assumption_qs = 0;

    AdView adView = null;
    AdRequest adRequest_interstitial = null;
    AdRequest adRequest_banner = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind Layout Resource
        setContentView(R.layout.quiz_set_layout_next_four_option);

        // Get All Parameters
        getAllParameter();
        // Must follow getAllParameter, which binds res, seq and the views read here and reads the
        // set number passed in.
        Initialize_Set(statement_assumption_qs);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                // Now Intercept Checked ID
                selected_option = rg.getCheckedRadioButtonId();
                // clearCheck in nextFunction and in the reset paths fires this listener again with
                // no checked button; this test keeps that call from scoring or advancing.
                if (selected_option != -1) {
                    final RadioButton answer = (RadioButton) findViewById(selected_option);

                    // Scoring goes by the button's displayed text, so each answer string has to
                    // match its option string exactly; anything else counts as incorrect.
                    if (ans[i].equals(answer.getText()))
                        correct_score++;
                    else
                        incorrect_score++;

                    // Records the option whose text matches; a choice that matches none of the
                    // first three is recorded as the fourth option.
                    if (opt[i * 4].equals(answer.getText()))
                        selected_answer[i] = opt[i * 4];
                    else if (opt[i * 4 + 1].equals(answer.getText()))
                        selected_answer[i] = opt[i * 4 + 1];
                    else if (opt[i * 4 + 2].equals(answer.getText()))
                        selected_answer[i] = opt[i * 4 + 2];
                    else
                        selected_answer[i] = opt[i * 4 + 3];

                    // Each of the twenty questions can be answered at most once per run, so
                    // correct_score stays within the 21 labels 0/20 to 20/20.
                    score_text_view.setText(correctedScore[correct_score]);
                    // Answering moves straight on to the next question, with no separate
                    // confirmation.
                    nextFunction();
                }
            }
        });
        nextButtonFunction();

        Button button_quit = (Button) findViewById(R.id.quiz_set_quit_button_id);
        button_quit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Quitting ends the run early, and every question not yet answered counts as
                // unattempted.
                if (interstitial.isLoaded())
                    interstitial.show();

                // Now get total that are uneattempted
                unattempted_score = FULL_MARKS - correct_score - incorrect_score;

                Intent intobj = new Intent(getApplicationContext(),
                        ReportPage.class);

                // The extras carry the correct, incorrect and unattempted counts, the set number
                // and the question limit under key1 to key5.
                intobj.putExtra("key1", correct_score);
                intobj.putExtra("key2", incorrect_score);
                intobj.putExtra("key3", unattempted_score);
                intobj.putExtra("key4", statement_assumption_qs);
                intobj.putExtra("key5", limit);

                // Per-question arrays for the report; selected_answer entries stay null for
                // questions that were never answered.
                intobj.putExtra("strings_seq", seq);
                intobj.putExtra("strings_num", num);
                intobj.putExtra("strings_ans", ans);
                intobj.putExtra("strings_selected_answer", selected_answer);

                if (interstitial.isLoaded())
                    interstitial.show();

                startActivity(intobj);

                // Same reset as at the end of nextFunction, so returning after Quit starts the set
                // again from question one.
                i = 0;
                correct_score = 0;
                incorrect_score = 0;
                unattempted_score = 0;
                selected_answer = new String[30];
                score_text_view.setText(correctedScore[correct_score]);
                rg.clearCheck();
                Initialize_Set(statement_assumption_qs);

            }
        });
    }

    // Shows the next question, or opens the report after the last one
    public void nextFunction() {
        // i runs from 0 to 19; at 19 the run ends instead of advancing, so the twentieth answer or
        // Next on the last question opens the report.
        if (i < FULL_MARKS - 1) {
            // Now set Different UI Data
            numbering.setText(seq[++i]);
            question.setText(num[i]);
            rb0.setText(opt[i * 4]);
            rb1.setText(opt[i * 4 + 1]);
            rb2.setText(opt[i * 4 + 2]);
            rb3.setText(opt[i * 4 + 3]);
            // Deselects the previous choice; the listener sees -1 and ignores it.
            rg.clearCheck();

        } else {

            // Now get total that are uneattempted
            unattempted_score = FULL_MARKS - correct_score - incorrect_score;

            Intent intobj = new Intent(getApplicationContext(),
                    ReportPage.class);

            intobj.putExtra("key1", correct_score);
            intobj.putExtra("key2", incorrect_score);
            intobj.putExtra("key3", unattempted_score);
            intobj.putExtra("key4", statement_assumption_qs);
            intobj.putExtra("key5", limit);

            intobj.putExtra("strings_seq", seq);
            intobj.putExtra("strings_num", num);
            intobj.putExtra("strings_ans", ans);
            intobj.putExtra("strings_selected_answer", selected_answer);

            // No ad is shown unless the interstitial has finished loading.
            if (interstitial.isLoaded())
                interstitial.show();

            startActivity(intobj);

            // The counters and answers are reset so that a return to this activity starts a
            // fresh run; the report keeps the old selected_answer array.
            i = 0;
            correct_score = 0;
            incorrect_score = 0;
            unattempted_score = 0;
            selected_answer = new String[30];
            score_text_view.setText(correctedScore[correct_score]);
            rg.clearCheck();
            Initialize_Set(statement_assumption_qs);
        }

    }

    // Get All Parameters
    public void getAllParameter() {

        adView = (AdView) findViewById(R.id.quiz_set_adView);
        // The interstitial is requested during setup so it has time to load before a run ends;
        // each show is guarded by isLoaded.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

        adRequest_interstitial = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest_interstitial);

        adRequest_banner = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID").build();

        adView.loadAd(adRequest_banner);

        // Bind View From Layout Code
        numbering = (TextView) findViewById(R.id.quiz_set_question_numbering_textview_id);
        question = (TextView) findViewById(R.id.quiz_set_question_textview_id);
        res = getResources();
        seq = res.getStringArray(R.array.sequencing);

        rb0 = (RadioButton) findViewById(R.id.quiz_set_q_option1_id);
        rb1 = (RadioButton) findViewById(R.id.quiz_set_q_option2_id);
        rb2 = (RadioButton) findViewById(R.id.quiz_set_q_option3_id);
        rb3 = (RadioButton) findViewById(R.id.quiz_set_q_option4_id);
        score_text_view = (TextView) findViewById(R.id.quiz_set_question_score_textview_id);
        rg = (RadioGroup) findViewById(R.id.quiz_set_q_rg);
        // button_next is declared further down the class; Java field order does not affect this
        // assignment.
        button_next = (Button) findViewById(R.id.quiz_set_right_button_id);



        // Get Different Initiated Value
        intent = getIntent();
        // A missing extra yields 0, which selects the first practice set.
        statement_assumption_qs = intent.getIntExtra("key_quiz_set", 0);
    }

    // Next Button
    Button button_next = null;

    // Next Button Function
    public void nextButtonFunction() {
        button_next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Next without answering leaves the question unanswered, so it ends up in the
                // unattempted count.
                nextFunction();
            }
        });

    }

    // Initialize Set
    public void Initialize_Set(int set_number) {

        // Each case loads three parallel arrays indexed by question: text in num, four options
        // each in opt, correct text in ans.
        switch (set_number) {
            case 0:
                num = res
                        .getStringArray(R.array.question_statement_assumption_practice_set1);
                opt = res
                        .getStringArray(R.array.answer_statement_assumption_practice_set1);
                ans = res
                        .getStringArray(R.array.exact_answer_statement_assumption_practice_set1);

                break;
            case 1:
                num = res
                        .getStringArray(R.array.question_statement_assumption_practice_set2);
                opt = res
                        .getStringArray(R.array.answer_statement_assumption_practice_set2);
                ans = res
                        .getStringArray(R.array.exact_answer_statement_assumption_practice_set2);

                break;
            case 2:
                num = res
                        .getStringArray(R.array.question_statement_assumption_practice_set3);
                opt = res
                        .getStringArray(R.array.answer_statement_assumption_practice_set3);
                ans = res
                        .getStringArray(R.array.exact_answer_statement_assumption_practice_set3);

                break;
            case 3:
                num = res
                        .getStringArray(R.array.question_statement_assumption_practice_set4);
                opt = res
                        .getStringArray(R.array.answer_statement_assumption_practice_set4);
                ans = res
                        .getStringArray(R.array.exact_answer_statement_assumption_practice_set4);

                break;
            case 4:
                num = res
                        .getStringArray(R.array.question_statement_assumption_practice_set5);
                opt = res
                        .getStringArray(R.array.answer_statement_assumption_practice_set5);
                ans = res
                        .getStringArray(R.array.exact_answer_statement_assumption_practice_set5);

                break;
            case 5:
                num = res
                        .getStringArray(R.array.question_statement_assumption_practice_set6);
                opt = res
                        .getStringArray(R.array.answer_statement_assumption_practice_set6);
                ans = res
                        .getStringArray(R.array.exact_answer_statement_assumption_practice_set6);

                break;
            case 6:
                num = res
                        .getStringArray(R.array.question_statement_assumption_practice_set7);
                opt = res
                        .getStringArray(R.array.answer_statement_assumption_practice_set7);
                ans = res
                        .getStringArray(R.array.exact_answer_statement_assumption_practice_set7);

                break;
            case 7:
                num = res
                        .getStringArray(R.array.question_statement_assumption_practice_set8);
                opt = res
                        .getStringArray(R.array.answer_statement_assumption_practice_set8);
                ans = res
                        .getStringArray(R.array.exact_answer_statement_assumption_practice_set8);

                break;
            case 8:
                num = res
                        .getStringArray(R.array.question_statement_assumption_practice_set9);
                opt = res
                        .getStringArray(R.array.answer_statement_assumption_practice_set9);
                ans = res
                        .getStringArray(R.array.exact_answer_statement_assumption_practice_set9);

                break;
            case 9:
                num = res
                        .getStringArray(R.array.question_statement_assumption_practice_set10);
                opt = res
                        .getStringArray(R.array.answer_statement_assumption_practice_set10);
                ans = res
                        .getStringArray(R.array.exact_answer_statement_assumption_practice_set10);

                break;
            default:
                // Out-of-range set numbers reuse set 1.
                num = res
                        .getStringArray(R.array.question_statement_assumption_practice_set1);
                opt = res
                        .getStringArray(R.array.answer_statement_assumption_practice_set1);
                ans = res
                        .getStringArray(R.array.exact_answer_statement_assumption_practice_set1);

                break;
        }

        // Now Sets This
        numbering.setText(seq[i]);
        // Shows question i; callers reset i to 0 before reloading, so a new set opens at question
        // one.
        question.setText(num[i]);
        rb0.setText(opt[i * 4]);
        rb1.setText(opt[i * 4 + 1]);
        rb2.setText(opt[i * 4 + 2]);
        rb3.setText(opt[i * 4 + 3]);

    }

}
