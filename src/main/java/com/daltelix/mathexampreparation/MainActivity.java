/*
 * Fills the home list from three parallel string arrays and routes a tapped row by its position.
 * The first topics.length rows open their topic screen. The remaining rows count as formula, trick
 * and concept sets in that order, each passed as a zero-based set index in an intent extra.
 */
package com.daltelix.mathexampreparation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Home page: one row a section. The first rows open the topics, then come the formula, trick and
 * concept sets, each opened with its key.
 */
public class MainActivity extends Activity {

	/** The screens of the first rows, in the order of main_page_title_array. */
	Class<?>[] topics = { PracticeSet_Tab.class, NumberSeries_Tab.class,
			StatementAssumption_Tab.class, StatementConclusion_Tab.class,
			StatementArguement_Tab.class, ChapterWisePracticeSet_Tab.class };

	/**
	 * Row counts of the formula and trick groups; every row after them is a concept set.
	 */
	static final int FORMULA_SETS = 7, TRICKS_SETS = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ListView listView = (ListView) findViewById(R.id.custom_list);
		listView.setAdapter(new CustomListAdapter(this, getListData()));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intobj = new Intent();
				// Position relative to the first set row. With six topics, position 8 gives 2,
				// which is formula set 2; position 14 gives 8, which is trick set 1; position 17
				// gives 11, which is concept set 0.
				int set = position - topics.length;
				if (set < 0) {
					intobj.setClass(getBaseContext(), topics[position]);
				} else if (set < FORMULA_SETS) {
					intobj.setClass(getBaseContext(), MathFormula.class);
					intobj.putExtra("key_formula_set", set);
				} else if (set < FORMULA_SETS + TRICKS_SETS) {
					intobj.setClass(getBaseContext(), MathTricks.class);
					intobj.putExtra("key_tricks_set", set - FORMULA_SETS);
				} else {
					intobj.setClass(getBaseContext(), AnalyticalSet.class);
					intobj.putExtra("key_concept_set", set - FORMULA_SETS - TRICKS_SETS);
				}
				startActivity(intobj);
			}
		});
	}

	/**
	 * Titles drive the loop, so the question-count and last-update arrays must be at least as long
	 * as the title array.
	 */
	private ArrayList<ListItem> getListData() {
		ArrayList<ListItem> listMainPageData = new ArrayList<ListItem>();

		String[] title = getResources().getStringArray(R.array.main_page_title_array);
		String[] total_question = getResources().getStringArray(
				R.array.main_page_total_no_of_question_array);
		String[] last_update = getResources().getStringArray(
				R.array.main_page_last_update_title_array);

		for (int i = 0; i < title.length; i++) {
			ListItem titleData = new ListItem();
			titleData.setTitle(title[i]);
			titleData.setTotalQuestion(total_question[i]);
			titleData.setLastUpdate(last_update[i]);
			// Topic rows get the practice icon, and set rows get the math icon.
			titleData.setImageId(i < topics.length ? R.drawable.practice_set_ikon : R.drawable.math_icon);
			listMainPageData.add(titleData);
		}
		return listMainPageData;
	}
}
