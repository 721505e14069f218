/*
 * Each test taps a row of the home list and follows the intent that tap starts into a list screen.
 * It then checks the row count and the text of chosen rows. Each test also opens the screen
 * directly with a set number that gives no rows.
 */
package com.daltelix.mathexampreparation;

import static com.daltelix.mathexampreparation.Taps.*;
import static org.junit.Assert.assertEquals;

import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Formula, trick and concept lists as the home page opens them: the chosen set's rows, in order. */
@RunWith(RobolectricTestRunner.class)
public class StudyListsTest {

	@Test
	public void formulaListShowsTheChosenSet() {
		ListActivity algebra = fromHome(8, MathFormula.class);
		// The expected strings include the " = " that row() puts between heading and text, and
		// assertEquals needs every character to match, trailing space included.
		assertEquals("(a-b)\u00b2 = a\u00b2 + b\u00b2 - 2ab ", row(algebra, 0));
		assertEquals("x^n*x^m = x^(n + m)", row(algebra, 6));
		ListActivity arithmatics = fromHome(7, MathFormula.class);
		assertEquals(3, count(arithmatics));
		// startsWith and contains check only a fixed part of rows whose text goes on further.
		assertEquals(true, row(arithmatics, 2).startsWith("Compound Interest Equation = P = C (1 + r/n)^(nt) where"));
		// Opened straight with set 7 under this key, the list is empty, though home row 7 gave
		// three rows, so that tap does not send set 7 under this key.
		assertEquals(0, count(open(MathFormula.class, "key_formula_set", 7)));
	}

	@Test
	public void tricksListShowsTheChosenSet() {
		ListActivity multiplication = fromHome(14, MathTricks.class);
		assertEquals(true, row(multiplication, 2).contains("3*2 + 4*1 = 10, Third step 3*1 = 3, Final step 3_10_8 ==> (3+1)_0_8==> 408"));
		ListActivity quickSquare = fromHome(15, MathTricks.class);
		assertEquals(3, count(quickSquare));
		assertEquals(true, row(quickSquare, 2).contains("(5+1)(1)6, 616 ,"));
		assertEquals(0, count(open(MathTricks.class, "key_tricks_set", 4)));
	}

	@Test
	public void conceptListShowsTheChosenSet() {
		ListActivity progression = fromHome(18, AnalyticalSet.class);
		assertEquals(true, row(progression, 2).startsWith("The nth term of this A.P. = Tn =a + (n - 1) d."));
		assertEquals(0, count(open(AnalyticalSet.class, "key_concept_set", 4)));
	}

	/**
	 * Positions are zero-based; follow() fails the test unless the tap started the given screen.
	 */
	static ListActivity fromHome(int row, Class<? extends ListActivity> screen) {
		MainActivity home = open(MainActivity.class, new Intent());
		tapRow((ListView) home.findViewById(R.id.custom_list), row);
		return follow(home, screen);
	}

	static int count(ListActivity list) {
		return list.getListAdapter().getCount();
	}

	/** A row as it shows: the heading in line_a, the text in line_b. */
	static String row(ListActivity list, int position) {
		// A null convertView builds a fresh row; heading "H" and text "T" give "H = T".
		ListAdapter adapter = list.getListAdapter();
		View row = adapter.getView(position, null, list.getListView());
		return text(row, R.id.line_a) + " = " + text(row, R.id.line_b);
	}
}
