/*
 * Builds a list of seven number-series sets whose kind, practice, quiz or answer, comes from the
 * fragment's "param" argument. onCreateView turns the matching name, image and description arrays
 * into RowItems for CustomListViewAdapter. A tap starts the activity for that kind, passing the
 * row position as the set index, so row positions 0 to 6 match the set numbers those activities
 * switch on. Both methods branch on setTypeId the same way, and any unknown value falls back to
 * practice.
 */
package com.daltelix.mathexampreparation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class NumberSeries_Fragment extends Fragment implements OnItemClickListener {

	ListView listView;
	List<RowItem> rowItems;
	ListView list_view;
	View list_root_view;

	private int numberSelected;

	/**
	 * Names, images and descriptions are parallel arrays of seven entries each. Each loop runs
	 * over the names' length, so the image and description arrays must be at least that long.
	 */
	String[] topicName_practiceSet = { "Number Series Practice Set 1",
			"Number Series Practice Set 2", "Number Series Practice Set 3",
			"Number Series Practice Set 4", "Number Series Practice Set 5",
			"Number Series Practice Set 6", "Number Series Practice Set 7" };

	String[] topicDescription_practiceSet = { "20 questions", "20 questions",
			"20 questions", "20 questions", "20 questions", "20 questions",
			"20 questions" };

	Integer[] topicImage_practiceSet = { R.drawable.practice_set_ikon,
			R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,
			R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,
			R.drawable.practice_set_ikon, R.drawable.practice_set_ikon };

	String[] topicName_quizSet = { "Number Series Quiz Set 1",
			"Number Series Quiz Set 2", "Number Series Quiz Set 3",
			"Number Series Quiz Set 4", "Number Series Quiz Set 5",
			"Number Series Quiz Set 6", "Number Series Quiz Set 7" };

	Integer[] topicIamge_quizSet = { R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
			R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon };

	String[] topicDescription_quizSet = { "20 questions", "20 questions",
			"20 questions", "20 questions", "20 questions", "20 questions",
			"20 questions" };

	String[] topicName_answerSet = { "Number Series Answer Set 1",
			"Number Series Answer Set 2", "Number Series Answer Set 3",
			"Number Series Answer Set 4", "Number Series Answer Set 5",
			"Number Series Answer Set 6", "Number Series Answer Set 7" };

	Integer[] topicImage_answerSet = { R.drawable.answer_ikon,
			R.drawable.answer_ikon, R.drawable.answer_ikon,
			R.drawable.answer_ikon, R.drawable.answer_ikon,
			R.drawable.answer_ikon, R.drawable.answer_ikon };

	String[] topicDescription_answerSet = { "20 questions", "20 questions",
			"20 questions", "20 questions", "20 questions", "20 questions",
			"20 questions" };

	/**
	 * Set in onCreateView and read again in onItemClick, so both use the same kind of set.
	 */
	private int setTypeId = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		list_root_view = inflater.inflate(R.layout.activity_main_layout,
				container, false);

		// The fragment must be created with an arguments Bundle, or this call throws a
		// NullPointerException. A Bundle without "param" gives 0, which means practice.
		setTypeId = this.getArguments().getInt("param");
		rowItems = new ArrayList<RowItem>();

		if (setTypeId == 0) { // 0 = PracticeSet
			// Row order equals set order: row 0 is set 1.
			for (int i = 0; i < topicName_practiceSet.length; i++) {
				RowItem item = new RowItem(topicImage_practiceSet[i],
						topicName_practiceSet[i],
						topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		} else if (setTypeId == 1) {// 1 = QUIZ SET
			for (int i = 0; i < topicName_quizSet.length; i++) {
				RowItem item = new RowItem(topicIamge_quizSet[i],
						topicName_quizSet[i], topicDescription_quizSet[i]);
				rowItems.add(item);
			}
		} else if (setTypeId == 2) {// 2 = ANSWER SET
			for (int i = 0; i < topicName_answerSet.length; i++) {
				RowItem item = new RowItem(topicImage_answerSet[i],
						topicName_answerSet[i], topicDescription_answerSet[i]);
				rowItems.add(item);
			}
		} else {// default = PracticeSet
			for (int i = 0; i < topicName_practiceSet.length; i++) {
				RowItem item = new RowItem(topicImage_practiceSet[i],
						topicName_practiceSet[i],
						topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}

		CustomListViewAdapter adapter = new CustomListViewAdapter(getActivity(),
				R.layout.list_item_new_custom, rowItems);

		listView = (ListView) list_root_view.findViewById(R.id.list);
		listView.setAdapter(adapter);
		// Row taps go to onItemClick below, which uses setTypeId to choose the target activity.
		listView.setOnItemClickListener(this);

		return list_root_view;
	}

	/**
	 * The position becomes the set index extra; for example tapping the third answer-set row sends
	 * key_answer_set 2, which NumberSeries_AnswerSet's Initialize_Set maps to set 3.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, final View view,
			int position, long id) {

		// /////////////////GO TO CUSTOM PRACTICE SET PAGE////////////////////////////
		

		if (setTypeId == 0) {

			
			Intent intobj = new Intent(getActivity().getBaseContext(),
					NumberSeries_PracticeSet.class);
			intobj.putExtra("key_practice_set",position);

			startActivity(intobj);
		}

		// /////////////////////////////GO TO CUSTOM QUIZ SET
		// PAGE//////////////////////
		else if (setTypeId == 1) {

			
			Intent intobj = new Intent(getActivity().getBaseContext(),
					NumberSeries_QuizSet.class);
			intobj.putExtra("key_quiz_set",position);
			startActivity(intobj);
		}

		// /////////////////////////GO TO CUSTOM ANSWER SET
		// PAGE////////////////////////////////
		else if (setTypeId == 2) {


			Intent intobj = new Intent(getActivity().getBaseContext(),
					NumberSeries_AnswerSet.class);
			intobj.putExtra("key_answer_set",position);
			startActivity(intobj);
		}

		// /////////////////////DEFAULT/////////////////

		else {

			// Matches the practice fallback in onCreateView, so an unknown kind lists practice
			// sets and opens the practice activity.
			Intent intobj = new Intent(getActivity()
					.getBaseContext(),NumberSeries_PracticeSet.class);
			intobj.putExtra("key_practice_set",position);
			startActivity(intobj);
		}

	}

}
