/*
 * Robolectric checks of the quiz screens. walk picks a right option, then a wrong one, skips on to
 * the last question and picks it right. It then reads the ReportPage intent that the quiz started
 * and opens that report to page through it. quit checks the counts handed over when the player
 * leaves after one pick. In both, a pick scores and moves on at once, and the quiz resets to
 * question one once the report starts.
 */
package com.daltelix.mathexampreparation;

import static com.daltelix.mathexampreparation.Taps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quiz sets: a pick scores and moves on, the end hands the counts to the report, which shows them. */
@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {

	static final int[] OPTIONS = { R.id.quiz_set_q_option1_id, R.id.quiz_set_q_option2_id,
			R.id.quiz_set_q_option3_id, R.id.quiz_set_q_option4_id };

	@Test
	public void aptitudeQuizScoresOutOf25() {
		walk(PracticeSet_QuizSet.class, "", 12, 25);
	}

	@Test
	public void arguementQuizScores() {
		walk(StatementArguement_QuizSet.class, "statement_arguement_", 5, 20);
	}

	@Test
	public void conclusionQuizScores() {
		walk(StatementConclusion_QuizSet.class, "statement_conclusion_", 2, 20);
	}

	@Test
	public void numberSeriesQuizScores() {
		walk(NumberSeries_QuizSet.class, "number_series_", 6, 20);
	}

	@Test
	public void assumptionQuizScores() {
		walk(StatementAssumption_QuizSet.class, "statement_assumption_", 4, 20);
	}

	@Test
	public void quitHandsTheReportWhatWasScoredSoFar() {
		quit(PracticeSet_QuizSet.class, "", 25);
		quit(NumberSeries_QuizSet.class, "number_series_", 20);
		quit(StatementAssumption_QuizSet.class, "statement_assumption_", 20);
	}

	static void quit(Class<? extends Activity> screen, String topic, int count) {
		Activity quiz = open(screen, "key_quiz_set", 0);
		String[] questions = array("question_" + topic + "practice_set1"),
				answers = array("exact_answer_" + topic + "practice_set1");
		// One right pick then quit gives key1 1 right, key2 0 wrong and key3 for the rest
		// unattempted, which is 24 of 25 for the aptitude set.
		pick(quiz, OPTIONS, answers[0]);
		tap(quiz, R.id.quiz_set_quit_button_id);
		Intent report = started(quiz, ReportPage.class);
		assertEquals(1, report.getIntExtra("key1", -1));
		assertEquals(0, report.getIntExtra("key2", -1));
		assertEquals(count - 1, report.getIntExtra("key3", -1));
		// back on the quiz, a new run starts at the first question with no score
		assertEquals(questions[0], text(quiz, R.id.quiz_set_question_textview_id));
		assertEquals("0/" + count, text(quiz, R.id.quiz_set_question_score_textview_id));
	}

	static void walk(Class<? extends Activity> screen, String topic, int set, int count) {
		String bank = topic + "practice_set" + (set + 1);
		String[] questions = array("question_" + bank), options = array("answer_" + bank),
				answers = array("exact_answer_" + bank);
		Activity quiz = open(screen, "key_quiz_set", set);

		assertEquals(questions[0], text(quiz, R.id.quiz_set_question_textview_id));
		pick(quiz, OPTIONS, answers[0]);
		// A pick scores and moves on with no verify tap: after one right pick on a 20-question set
		// the score reads "1/20" and question 2 shows.
		assertEquals("1/" + count, text(quiz, R.id.quiz_set_question_score_textview_id));
		assertEquals(questions[1], text(quiz, R.id.quiz_set_question_textview_id));
		String wrong = PracticeScreensTest.wrongOption(options, answers, 1);
		pick(quiz, OPTIONS, wrong);
		// A wrong pick moves on but leaves the score unchanged.
		assertEquals("1/" + count, text(quiz, R.id.quiz_set_question_score_textview_id));
		assertEquals(questions[2], text(quiz, R.id.quiz_set_question_textview_id));
		// The right arrow skips indexes 2 to count-2 unanswered, which is 17 skips for 20
		// questions; picking the last question then ends the run.
		for (int q = 2; q < count - 1; q++) {
			tap(quiz, R.id.quiz_set_right_button_id);
		}
		pick(quiz, OPTIONS, answers[count - 1]);

		Intent report = started(quiz, ReportPage.class);
		// back on the quiz, a new run starts at the first question with no score and no choice
		assertEquals(questions[0], text(quiz, R.id.quiz_set_question_textview_id));
		assertEquals("0/" + count, text(quiz, R.id.quiz_set_question_score_textview_id));
		assertEquals(-1, ((RadioGroup) quiz.findViewById(R.id.quiz_set_q_rg)).getCheckedRadioButtonId());
		// For 20 questions the report gets 2 right (the first and last), 1 wrong and 17
		// unattempted; key4 carries the set index and key5 the question count.
		assertEquals(2, report.getIntExtra("key1", -1));
		assertEquals(1, report.getIntExtra("key2", -1));
		assertEquals(count - 3, report.getIntExtra("key3", -1));
		assertEquals(set, report.getIntExtra("key4", -1));
		assertEquals(count, report.getIntExtra("key5", -1));
		// The report receives the set's own question and answer arrays in full.
		assertArrayEquals(questions, report.getStringArrayExtra("strings_num"));
		assertArrayEquals(answers, report.getStringArrayExtra("strings_ans"));
		String[] picked = report.getStringArrayExtra("strings_selected_answer");
		assertEquals(answers[0], picked[0]);
		assertEquals(wrong, picked[1]);
		// A skipped question leaves a null entry in the selected-answer array.
		assertNull(picked[2]);

		ReportPage page = open(ReportPage.class, report);
		assertEquals("2", text(page, R.id.answer_set_corrected_value_id));
		assertEquals("1", text(page, R.id.answer_set_incorrected_value_id));
		assertEquals(String.valueOf(count - 3), text(page, R.id.answer_set_unattempted_value_id));
		assertEquals("Your Answer: " + answers[0], text(page, R.id.answer_set_selected_answer_textview_id));
		tap(page, R.id.answer_set_right_button_id);
		assertEquals("Question: " + questions[1], text(page, R.id.answer_set_question_textview_id));
		assertEquals("Your Answer: " + wrong, text(page, R.id.answer_set_selected_answer_textview_id));
		// A swipe on the report moves from question 2 to question 3, whose null pick reads "Not
		// Attempted".
		swipe(page.findViewById(R.id.text_container_id), 200, 20);
		assertEquals("Exact Answer: " + answers[2], text(page, R.id.answer_set_answer_textview_id));
		assertEquals("Your Answer: Not Attempted", text(page, R.id.answer_set_selected_answer_textview_id));
		// count-2 taps go from question 3 past the last one, where the report starts MainActivity.
		for (int q = 2; q < count; q++) {
			tap(page, R.id.answer_set_right_button_id);
		}
		started(page, MainActivity.class);
		// back on the report, it shows the first question again
		assertEquals("Question: " + questions[0], text(page, R.id.answer_set_question_textview_id));
		assertEquals("Your Answer: " + answers[0], text(page, R.id.answer_set_selected_answer_textview_id));
	}
}
