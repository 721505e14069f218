/*
 * Robolectric checks of the navigation around the sets: the home list rows, the topic tab screens,
 * the chapter list, every button of a chapter answer screen, and the final page. Each test opens
 * an activity through the Taps helpers, acts on its views, and then reads the intent that was
 * started or the dialog that was shown.
 */
package com.daltelix.mathexampreparation;

import static com.daltelix.mathexampreparation.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

/** The home page, the topic tabs, the chapter list, the chapter answer buttons and the final page. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndTabsTest {

	@Test
	public void homeRowsOpenTheirScreensWithTheirKeys() {
		MainActivity home = open(MainActivity.class, new Intent());
		ListView rows = (ListView) home.findViewById(R.id.custom_list);
		// Rows fall into four blocks by index: 0 to 5 open topic screens, 6 to 12 formulas, 13 to
		// 16 tricks and 17 to 20 concepts. Each row passes its index within its block, so row 14
		// sends key_tricks_set 1.
		assertEquals(21, rows.getAdapter().getCount());
		Class<?>[] topics = { PracticeSet_Tab.class, NumberSeries_Tab.class, StatementAssumption_Tab.class,
				StatementConclusion_Tab.class, StatementArguement_Tab.class, ChapterWisePracticeSet_Tab.class };
		for (int row = 0; row < 21; row++) {
			tapRow(rows, row);
			if (row < 6) {
				started(home, topics[row]);
			} else if (row < 13) {
				assertEquals(row - 6, started(home, MathFormula.class).getIntExtra("key_formula_set", -1));
			} else if (row < 17) {
				assertEquals(row - 13, started(home, MathTricks.class).getIntExtra("key_tricks_set", -1));
			} else {
				assertEquals(row - 17, started(home, AnalyticalSet.class).getIntExtra("key_concept_set", -1));
			}
		}
	}

	@Test
	public void topicTabsListTheirSetsAndOpenThem() {
		tabs(PracticeSet_Tab.class, 21, PracticeSet_PracticeSet.class, PracticeSet_QuizSet.class, PracticeSet_AnswerSet.class);
		tabs(NumberSeries_Tab.class, 7, NumberSeries_PracticeSet.class, NumberSeries_QuizSet.class,
				NumberSeries_AnswerSet.class);
		tabs(StatementAssumption_Tab.class, 10, StatementAssumption_PracticeSet.class, StatementAssumption_QuizSet.class,
				StatementAssumption_AnswerSet.class);
		tabs(StatementConclusion_Tab.class, 7, StatementConclusion_PracticeSet.class, StatementConclusion_QuizSet.class,
				StatementConclusion_AnswerSet.class);
		tabs(StatementArguement_Tab.class, 8, StatementArguement_PracticeSet.class, StatementArguement_QuizSet.class,
				StatementArguement_AnswerSet.class);
	}

	static void tabs(Class<? extends Activity> topic, int sets, Class<?> practice, Class<?> quiz, Class<?> answer) {
		Activity tabs = open(topic, new Intent());
		ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
		String[] words = { "Practice", "Quiz", "Answer" };
		Class<?>[] screens = { practice, quiz, answer };
		String[] keys = { "key_practice_set", "key_quiz_set", "key_answer_set" };
		for (int tab = 0; tab < 3; tab++) {
			// Selecting an action bar tab must move the pager to the same position.
			tabs.getActionBar().getTabAt(tab).select();
			idle();
			assertEquals(tab, pager.getCurrentItem());
			// Pages are found by the title of their first row, not by child index, since the
			// pager's children need not follow page order.
			ListView list = page(pager, words[tab]);
			assertEquals(sets, list.getAdapter().getCount());
			// Tapping the last row checks the highest set index: with 21 sets, the screen gets key
			// value 20.
			tapRow(list, sets - 1);
			assertEquals(sets - 1, started(tabs, screens[tab]).getIntExtra(keys[tab], -1));
		}
		// The reverse direction: paging the ViewPager must select the matching action bar tab.
		pager.setCurrentItem(1);
		idle();
		assertEquals(1, tabs.getActionBar().getSelectedNavigationIndex());
	}

	/** The pager's list whose first set is named with the word. */
	static ListView page(ViewPager pager, String word) {
		// Only pages the pager has created are its children, so a page that is not there ends in
		// the AssertionError.
		for (int i = 0; i < pager.getChildCount(); i++) {
			ListView list = (ListView) pager.getChildAt(i).findViewById(R.id.list);
			if (((RowItem) list.getAdapter().getItem(0)).getTitle().contains(word)) {
				return list;
			}
		}
		throw new AssertionError("no page of " + word);
	}

	@Test
	public void chapterListOpensTheChosenChapter() {
		MainActivity home = open(MainActivity.class, new Intent());
		// Row 5 is the chapter-wise topic, the last of the topic rows.
		tapRow((ListView) home.findViewById(R.id.custom_list), 5);
		ChapterWisePracticeSet_Tab chapters = follow(home, ChapterWisePracticeSet_Tab.class);
		ListView list = (ListView) chapters.findViewById(R.id.custom_list);
		assertEquals(17, list.getAdapter().getCount());
		// Index 3 is basic_arithmatic in BanksTest's chapter order, so its answer screen opens on
		// question_basic_arithmatic_practice_set1.
		assertEquals("Basic Arithmatic", ((ListItem) list.getAdapter().getItem(3)).getTitle());
		tapRow(list, 3);
		Activity answers = follow(chapters, ChapterWisePracticeSet_AnswerSet.class);
		assertEquals("Question:  " + array("question_basic_arithmatic_practice_set1")[0],
				text(answers, R.id.answer_set_question_textview_id));

		RoboMenu menu = new RoboMenu(chapters);
		assertTrue(chapters.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
	}

	@Test
	public void chapterAnswerButtonsDoTheirWork() {
		// Index 16 is train, the last of the 17 chapters.
		Activity screen = open(ChapterWisePracticeSet_AnswerSet.class, "key_chapter_type", 16);
		String[] questions = array("question_train_practice_set1"), answers = array("exact_answer_train_practice_set1"),
				explanations = array("explanation_train_practice_set1");

		tap(screen, R.id.answer_set_help_button_icon_id);
		assertTrue(text(dialogView(), R.id.dialog_text_info_id).contains("Double tap"));
		doubleTap(screen.findViewById(R.id.answer_set_question_textview_id));
		assertEquals("Question: " + questions[0], text(dialogView(), R.id.dialog_text_info_id));
		doubleTap(screen.findViewById(R.id.answer_set_answer_textview_id));
		assertEquals("Exact Answer: " + answers[0], text(dialogView(), R.id.dialog_text_info_id));
		doubleTap(screen.findViewById(R.id.answer_set_explanation_textview_id));
		assertEquals("Explanation: " + explanations[0], text(dialogView(), R.id.dialog_text_info_id));
		tap(dialogView(), R.id.dialogButtonOK);
		assertTrue(!dialog().isShowing());

		tap(screen, R.id.answer_set_rough_button_id);
		assertNotNull(dialogView().findViewById(R.id.canvas_view));

		tap(screen, R.id.answer_set_home_button_icon_id);
		started(screen, MainActivity.class);

		// Moving to the second question first makes the wrong-answer mail name Q2 of set no 1; the
		// expected string is the subject, then " | ", then the body.
		tap(screen, R.id.answer_set_right_button_id);
		tap(screen, R.id.answer_set_wrong_answer_button_id);
		assertEquals("Feedback of the AT - Math App  Train Answer Set | App - AT - Topic - Math App  Train Answer Set"
				+ " - set no 1 - Q2 ", mail(screen));
		tap(screen, R.id.answer_set_feedback_button_id);
		// Feedback sends the screen's title as the subject, and the body after the separator is
		// empty.
		assertEquals("Math App   Train Set Feedback | ", mail(screen));

		tap(screen, R.id.answer_set_exit_button_icon_id);
		// Exit leaves two started intents, one with the home category and one that the next line
		// expects to be MainActivity.
		assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		started(screen, MainActivity.class);

		// checkActivities(true) makes startActivity throw for any intent that no installed
		// activity matches, which drives sendMail into its toast branch.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tap(screen, R.id.answer_set_wrong_answer_button_id);
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void finalPageLeadsBackToTheMainPage() {
		FinalPage last = open(FinalPage.class, new Intent());
		assertTrue(text(last, R.id.final_page_text_id).contains("finished"));
		tap(last, R.id.final_page_main_button_id);
		started(last, MainActivity.class);
		// The main button must also finish FinalPage.
		assertTrue(last.isFinishing());
	}
}
