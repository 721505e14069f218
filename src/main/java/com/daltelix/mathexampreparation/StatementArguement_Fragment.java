/*
 * Builds a list of eight statement-and-argument sets for one kind (practice, quiz or answer),
 * chosen by the "param" argument, and opens the matching activity when a row is tapped.
 * onCreateView keeps that kind in setTypeId, and onItemClick reads it again to pick the target
 * activity. The tapped row position is passed on as the set index. Any kind other than 1 or 2 is
 * handled as practice.
 */
package com.daltelix.mathexampreparation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class StatementArguement_Fragment extends Fragment implements AdapterView.OnItemClickListener {
	
	View list_root_view;
	ListView list_view;
	List<RowItem> rowItems;
	ListView listView;
	
	private int numberSelected;

    /**
     * Each kind has three parallel arrays of eight entries (titles, descriptions, icons), joined
     * by index into one RowItem each.
     */
    String[] topicName_practiceSet = {"Statement and Arguement Practice Set 1", "Statement and Arguement Practice Set 2", "Statement and Arguement Practice Set 3",
    		"Statement and Arguement Practice Set 4", "Statement and Arguement Practice Set 5", "Statement and Arguement Practice Set 6",
    		"Statement and Arguement Practice Set 7", "Statement and Arguement Practice Set 8"};

    String[] topicDescription_practiceSet = {"20 questions","20 questions",
    		"20 questions","20 questions",
    		"20 questions","20 questions",
    		"20 questions","20 questions"
    };

    Integer[] topicImage_practiceSet = {R.drawable.practice_set_ikon,
    		R.drawable.practice_set_ikon,
    		R.drawable.practice_set_ikon,
    		R.drawable.practice_set_ikon,
    		R.drawable.practice_set_ikon,
    		R.drawable.practice_set_ikon,
    		R.drawable.practice_set_ikon,
    		R.drawable.practice_set_ikon
    };
    
    String[] topicName_quizSet = {"Statement and Arguement Quiz Set 1", "Statement and Arguement Quiz Set 2", "Statement and Arguement Quiz Set 3",
    		"Statement and Arguement Quiz Set 4", "Statement and Arguement Quiz Set 5", "Statement and Arguement Quiz Set 6",
    		"Statement and Arguement Quiz Set 7", "Statement and Arguement Quiz Set 8"};

    Integer[] topicIamge_quizSet = {R.drawable.quiz_set_ikon,
    		R.drawable.quiz_set_ikon,
    		R.drawable.quiz_set_ikon,
    		R.drawable.quiz_set_ikon,
    		R.drawable.quiz_set_ikon,
    		R.drawable.quiz_set_ikon,
    		R.drawable.quiz_set_ikon,
    		R.drawable.quiz_set_ikon};

    String[] topicDescription_quizSet = {"20 questions","20 questions",
    		"20 questions","20 questions",
    		"20 questions","20 questions",
    		"20 questions","20 questions"};

    String[] topicName_answerSet = {"Statement and Arguement Answer Set 1", "Statement and Arguement Answer Set 2", "Statement and Arguement Answer Set 3",
    		"Statement and Arguement Answer Set 4", "Statement and Arguement Answer Set 5", "Statement and Arguement Answer Set 6",
    		"Statement and Arguement Answer Set 7", "Statement and Arguement Answer Set 8"};

    Integer[] topicImage_answerSet = {R.drawable.answer_ikon,
    		R.drawable.answer_ikon,
    		R.drawable.answer_ikon,
    		R.drawable.answer_ikon,
    		R.drawable.answer_ikon,
    		R.drawable.answer_ikon,
    		R.drawable.answer_ikon,
    		R.drawable.answer_ikon};

    String[] topicDescription_answerSet = {"20 questions","20 questions",
    		"20 questions","20 questions",
    		"20 questions","20 questions",
    		"20 questions","20 questions"};
    
    /**
     * Set from the "param" argument in onCreateView and read in onItemClick; 0 is practice, 1
     * quiz, 2 answer.
     */
    private int setTypeId = 0;
	
	/**
	 * Expects the fragment to have an arguments bundle. If the bundle lacks "param", getInt
	 * returns 0 and the practice list is shown.
	 */
	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
		
		list_root_view = inflater.inflate(R.layout.activity_main_layout, container, false);
		
		// Retrieve the selected topic set id from the bundle
		
		setTypeId = getArguments().getInt("param");
		
		// Rebuilt on every onCreateView, so rows do not pile up when the view is recreated.
		rowItems = new ArrayList<RowItem>();
		
		if(setTypeId == 0){
			
			// The loop bound comes from the title array, so the description and icon arrays need
			// at least as many entries.
			for (int i = 0; i < topicName_practiceSet.length; i++) {
				RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
				rowItems.add(item);
			}
		}else
			if(setTypeId == 1){
				
				for (int i = 0; i < topicName_quizSet.length; i++) {
					RowItem item = new RowItem(topicIamge_quizSet[i], topicName_quizSet[i], topicDescription_quizSet[i]);
					rowItems.add(item);
				}
			}else
				if(setTypeId == 2){
					
					for (int i = 0; i < topicName_answerSet.length; i++) {
						RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i], topicDescription_answerSet[i]);
						rowItems.add(item);
					}
				}else{
					for (int i = 0; i < topicName_practiceSet.length; i++) {
						RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
						rowItems.add(item);
					}
					
				}
		
		// The adapter gets rowItems in order, so row position k matches array index k.
		CustomListViewAdapter adapter = new CustomListViewAdapter(getActivity(), R.layout.list_item_new_custom, rowItems);
		
		listView = (ListView) list_root_view.findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		return list_root_view;
	}
	
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Every branch below replaces this placeholder intent before starting it.
		Intent intobj = new Intent();
		
		// Decide which activity to launch on basis of the selected topic set id
		if(setTypeId == 0){
			
			intobj = new Intent(getActivity().getBaseContext(), StatementArguement_PracticeSet.class);
			// The position is zero-based, so the first row sends 0, which the receiving activity
			// treats as set 1.
			intobj.putExtra("key_practice_set", position);
			startActivity(intobj);
			
		}else
			if(setTypeId == 1){
				
				intobj= new Intent(getActivity().getBaseContext(), StatementArguement_QuizSet.class);
				intobj.putExtra("key_quiz_set", position);
				startActivity(intobj);
				
			}else
				if(setTypeId == 2){
					
					intobj = new Intent(getActivity().getBaseContext(), StatementArguement_AnswerSet.class);
					// StatementArguement_AnswerSet reads this key and loads the matching set,
					// sending values outside 0 to 7 to set 1.
					intobj.putExtra("key_answer_set", position);
					startActivity(intobj);
					
				}else{
					
					intobj = new Intent(getActivity().getBaseContext(), StatementArguement_PracticeSet.class);
					intobj.putExtra("key_practice_set", position);
					startActivity(intobj);
					
					
				}
		
	}
}
