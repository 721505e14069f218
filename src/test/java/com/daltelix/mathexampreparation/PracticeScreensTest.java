/*
 * Robolectric run of one practice set per topic through walk. Verify is pressed with no pick, with
 * a wrong pick, and then after each right pick, and the dialog's image and text are checked each
 * time. The run also sends one wrong-answer mail and makes gestures that must not turn a page. It
 * then pages by swipe and arrow to FinalPage, comes back, and goes left to the topic tab.
 */
package com.daltelix.mathexampreparation;

import static com.daltelix.mathexampreparation.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Practice sets: verify right, wrong and unanswered, move to the end and back, report by mail. */
@RunWith(RobolectricTestRunner.class)
public class PracticeScreensTest {

	/**
	 * The four option buttons in screen order, handed to pick so it can choose by option text.
	 */
	static final int[] OPTIONS = { R.id.practice_set_q_option1_id, R.id.practice_set_q_option2_id,
			R.id.practice_set_q_option3_id, R.id.practice_set_q_option4_id };

	@Test
	public void aptitudePracticeSetVerifiesAndMoves() {
		// Aptitude sets hold 25 questions and the others 20; set 20 is the 21st, so its mail names
		// "set no 21".
		walk(PracticeSet_PracticeSet.class, "", 20, 25, PracticeSet_Tab.class, "Aptitude - set no 21 - Q1 ");
	}

	@Test
	public void arguementPracticeSetVerifiesAndMoves() {
		walk(StatementArguement_PracticeSet.class, "statement_arguement_", 7, 20, StatementArguement_Tab.class,
				"Statement and Arguement - set no 8 - Q1 ");
	}

	@Test
	public void numberSeriesPracticeSetVerifiesAndMoves() {
		walk(NumberSeries_PracticeSet.class, "number_series_", 3, 20, NumberSeries_Tab.class,
				"Number Series - set no 4 - Q1 ");
	}

	@Test
	public void assumptionPracticeSetVerifiesAndMoves() {
		walk(StatementAssumption_PracticeSet.class, "statement_assumption_", 9, 20, StatementAssumption_Tab.class,
				"Statement and Assumption - set no 10 - Q1 ");
	}

	@Test
	public void conclusionPracticeSetVerifiesAndMoves() {
		walk(StatementConclusion_PracticeSet.class, "statement_conclusion_", 6, 20, StatementConclusion_Tab.class,
				"Statement and Conclusion - set no 7 - Q1 ");
	}

	static void walk(Class<? extends Activity> screen, String topic, int set, int count, Class<?> tab, String mail) {
		String bank = topic + "practice_set" + (set + 1);
		String[] questions = array("question_" + bank), options = array("answer_" + bank),
				answers = array("exact_answer_" + bank), explanations = array("explanation_" + bank);
		Activity activity = open(screen, "key_practice_set", set);

		tap(activity, R.id.practice_set_verify_button_id);
		// Verifying before any pick shows the not-attempted image.
		assertEquals(R.drawable.not_attempted, image(dialogView(), R.id.dialog_image_id));

		pick(activity, OPTIONS, wrongOption(options, answers, 0));
		tap(activity, R.id.practice_set_verify_button_id);
		View wrong = dialogView();
		assertEquals(R.drawable.thumps_down, image(wrong, R.id.dialog_image_id));
		assertEquals("Correct Option: " + answers[0], text(wrong, R.id.dialog_text_correct_option_id));
		// The aptitude bank has no explanation arrays, so the explanation is checked only where
		// one exists.
		if (explanations != null) {
			assertEquals(explanations[0], text(wrong, R.id.dialog_text_explanation_id));
		}
		tap(wrong, R.id.dialogButtonOK);

		tap(activity, R.id.practice_set_wrong_answer_button_id);
		// The wrong-answer mail must end with the topic, the one-based set number and the
		// question.
		assertTrue(mail(activity).endsWith(mail));

		// a jitter or an up-and-down drag on the text turns no page
		View text = activity.findViewById(R.id.text_container);
		swipe(text, 200, 197);
		drag(text, 100, 10, 80, 200);
		assertEquals(questions[0], text(activity, R.id.practice_set_question_textview_id));
		// Besides keeping the question in place, the gestures must start no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());

		for (int q = 0; q < count; q++) {
			assertEquals(questions[q], text(activity, R.id.practice_set_question_textview_id));
			pick(activity, OPTIONS, answers[q]);
			tap(activity, R.id.practice_set_verify_button_id);
			// a right answer shows the thumbs up alone, not an earlier wrong answer's correction
			assertEquals(R.drawable.thumbs_up, image(dialogView(), R.id.dialog_image_id));
			assertNull(dialogView().findViewById(R.id.dialog_text_correct_option_id));
			// The first move is a swipe and the rest use the right arrow, so both ways of paging
			// are covered; the move from the last question opens FinalPage.
			if (q == 0) {
				swipe(activity.findViewById(R.id.text_container), 200, 20);
			} else {
				tap(activity, R.id.practice_set_right_button_id);
			}
		}
		started(activity, FinalPage.class);
		// back from the final page, the screen shows the first question, which verify checks
		assertEquals(questions[0], text(activity, R.id.practice_set_question_textview_id));
		pick(activity, OPTIONS, answers[0]);
		tap(activity, R.id.practice_set_verify_button_id);
		assertEquals(R.drawable.thumbs_up, image(dialogView(), R.id.dialog_image_id));

		// On the first question the left arrow leaves the set for its topic tab.
		tap(activity, R.id.practice_set_left_button_id);
		started(activity, tab);
	}

	/** The first of question q's options that is not its exact answer. */
	static String wrongOption(String[] options, String[] answers, int q) {
		// Question q's options sit at 4q to 4q+3, so q 1 uses 4 to 7; with options A, B, C, D and
		// exact answer A, it returns B.
		for (int o = 4 * q; o < 4 * q + 4; o++) {
			if (!options[o].equals(answers[q])) {
				return options[o];
			}
		}
		// Reached only when all four options equal the exact answer.
		throw new AssertionError("no wrong option");
	}
}
