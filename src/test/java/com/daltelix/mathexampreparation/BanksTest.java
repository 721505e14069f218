/*
 * Checks the string-array resources that the screens read, without opening any screen. For each of
 * a topic's sets, from 1 up to sets, walk requires count questions, four options per question, an
 * exact answer found among that question's four options, and explanations present or absent as
 * told. It also requires that no two sets repeat the same question list and that no set exists
 * past the last. Each chapter bank is checked for matching array lengths and for its "N questions"
 * label.
 */
package com.daltelix.mathexampreparation;

import static com.daltelix.mathexampreparation.Taps.array;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Every set of every bank holds what its screens index. */
@RunWith(RobolectricTestRunner.class)
public class BanksTest {

	@Test
	public void numericBanksHoldWhatTheScreensIndex() {
		// Number series has 7 sets of 20 questions, each with explanations.
		walk("number_series_", 7, 20, true);
		// The aptitude bank has 21 sets of 25 questions and no explanation arrays.
		walk("", 21, 25, false);
		String[] titles = array("chapter_wise_practice_set_title_array");
		String[] counts = array("chapter_wise_practice_set_total_no_of_question_array");
		String[] chapters = { "area_volume", "boat_stream", "age", "basic_arithmatic", "chain_rule", "mixture",
				"partnership", "ratio", "percentage", "average", "simple_interest", "area", "number",
				"speed_distance", "profit_loss", "compound_interest", "train" };
		assertEquals(chapters.length, titles.length);
		for (int c = 0; c < chapters.length; c++) {
			String bank = chapters[c] + "_practice_set1";
			int questions = array("question_" + bank).length;
			assertTrue(questions > 0);
			assertEquals(questions, array("exact_answer_" + bank).length);
			assertEquals(questions, array("explanation_" + bank).length);
			// Labels line up with chapters by index and must read like "20 questions" for a
			// chapter of 20.
			assertEquals(questions + " questions", counts[c]);
		}
		// The sequencing array needs at least 25 entries.
		assertTrue(array("sequencing").length >= 25);
	}

	@Test
	public void verbalBanksHoldWhatTheScreensIndex() {
		walk("statement_assumption_", 10, 20, true);
		walk("statement_conclusion_", 7, 20, true);
		walk("statement_arguement_", 8, 20, true);
	}

	static void walk(String topic, int sets, int count, boolean explained) {
		Set<List<String>> seen = new HashSet<List<String>>();
		for (int set = 1; set <= sets; set++) {
			String bank = topic + "practice_set" + set;
			String[] questions = array("question_" + bank), options = array("answer_" + bank),
					answers = array("exact_answer_" + bank), explanations = array("explanation_" + bank);
			assertEquals(bank, count, questions.length);
			assertEquals(bank, 4 * count, options.length);
			assertEquals(bank, count, answers.length);
			if (explained) {
				assertEquals(bank, count, explanations.length);
			} else {
				assertNull(bank, explanations);
			}
			for (int q = 0; q < count; q++) {
				// Options are stored flat, four per question: question 2 owns options 8 to 11.
				assertTrue(bank + " " + q, Arrays.asList(options).subList(4 * q, 4 * q + 4).contains(answers[q]));
			}
			// HashSet.add returns false for a list equal to one already seen, so two sets with
			// identical questions fail.
			assertTrue(bank + " repeats a set", seen.add(Arrays.asList(questions)));
		}
		// The name one past the last set must resolve to null, which proves the bank stops at
		// sets.
		assertEquals(null, array("question_" + topic + "practice_set" + (sets + 1)));
	}
}
