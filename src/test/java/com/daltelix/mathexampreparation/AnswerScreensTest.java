/*
 * Robolectric checks of the answer-set screens. For each topic, walk reads the set's question,
 * exact-answer and explanation arrays and steps through every question with the right arrow. It
 * expects FinalPage after the last question, and expects the left arrow on the first question to
 * reopen the topic's tab screen. The chapter test does the same with swipes and its own label
 * spacing, and the arguement test adds a double tap on the question.
 */
package com.daltelix.mathexampreparation;

import static com.daltelix.mathexampreparation.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Answer sets: each question with its exact answer and explanation, to the end and back. */
@RunWith(RobolectricTestRunner.class)
public class AnswerScreensTest {

	@Test
	public void numberSeriesAnswerSetShowsEveryAnswer() {
		walk(NumberSeries_AnswerSet.class, "number_series_", 6, NumberSeries_Tab.class);
	}

	@Test
	public void aptitudeAnswerSetShowsEveryAnswer() {
		walk(PracticeSet_AnswerSet.class, "", 20, PracticeSet_Tab.class);
	}

	@Test
	public void assumptionAnswerSetShowsEveryAnswer() {
		walk(StatementAssumption_AnswerSet.class, "statement_assumption_", 9, StatementAssumption_Tab.class);
	}

	@Test
	public void conclusionAnswerSetShowsEveryAnswer() {
		walk(StatementConclusion_AnswerSet.class, "statement_conclusion_", 6, StatementConclusion_Tab.class);
	}

	@Test
	public void arguementAnswerSetShowsEveryAnswerAndTheFullQuestion() {
		// walk returns the still-open screen, so this test can go on to check the full-view
		// dialog.
		Activity screen = walk(StatementArguement_AnswerSet.class, "statement_arguement_", 7, StatementArguement_Tab.class);
		doubleTap(screen.findViewById(R.id.answer_set_question_textview_id));
		// The expected text joins "Question:" to the question with no space between them.
		assertEquals("Question:" + array("question_statement_arguement_practice_set8")[0],
				text(dialogView(), R.id.dialog_text_info_id));
	}

	@Test
	public void chapterAnswerSetRunsToItsEnd() {
		String[] questions = array("question_chain_rule_practice_set1"),
				answers = array("exact_answer_chain_rule_practice_set1"),
				explanations = array("explanation_chain_rule_practice_set1");
		// Chapter screens take key_chapter_type instead of key_answer_set; index 4 is chain_rule,
		// the fifth name in BanksTest's chapter list.
		Activity screen = open(ChapterWisePracticeSet_AnswerSet.class, "key_chapter_type", 4);
		for (int q = 0; q < questions.length; q++) {
			// Chapter screens put a label and two spaces before each text, so whole strings are
			// compared here instead of endsWith.
			assertEquals("Question:  " + questions[q], text(screen, R.id.answer_set_question_textview_id));
			assertEquals("Exact Answer:  " + answers[q], text(screen, R.id.answer_set_answer_textview_id));
			assertEquals("Explanation:  " + explanations[q], text(screen, R.id.answer_set_explanation_textview_id));
			// Each move here is a swipe instead of the right arrow, so paging by gesture is
			// checked all the way to the end.
			swipe(screen.findViewById(R.id.swipe_container), 200, 20);
		}
		started(screen, FinalPage.class);
		assertEquals("Question:  " + questions[0], text(screen, R.id.answer_set_question_textview_id));
		tap(screen, R.id.answer_set_left_button_id);
		started(screen, ChapterWisePracticeSet_Tab.class);
	}

	static Activity walk(Class<? extends Activity> screen, String topic, int set, Class<?> tab) {
		// Bank names count from 1 while the screen key counts from 0, so set 6 of "number_series_"
		// reads the number_series_practice_set7 arrays.
		String bank = topic + "practice_set" + (set + 1);
		String[] questions = array("question_" + bank), answers = array("exact_answer_" + bank),
				explanations = array("explanation_" + bank);
		Activity activity = open(screen, "key_answer_set", set);
		for (int q = 0; q < questions.length; q++) {
			assertTrue(text(activity, R.id.answer_set_question_textview_id).endsWith(questions[q]));
			assertTrue(text(activity, R.id.answer_set_answer_textview_id).endsWith(answers[q]));
			// The explanation page is opened on the second question alone, which gives one dialog
			// check per set; the null test keeps a bank with no explanations from failing here.
			if (explanations != null && q == 1) {
				tap(activity, R.id.answer_set_explanation_page_button_id);
				assertEquals(explanations[1], text(dialogView(), R.id.dialog_text_explanation_id));
			}
			tap(activity, R.id.answer_set_right_button_id);
		}
		started(activity, FinalPage.class);
		// back from the final page, the screen shows the first question again
		assertTrue(text(activity, R.id.answer_set_question_textview_id).endsWith(questions[0]));
		tap(activity, R.id.answer_set_left_button_id);
		started(activity, tab);
		return activity;
	}
}
