/*
 * Builds the list of ten sets for one tab of the statement-and-assumption screen and opens the
 * matching activity when a row is tapped. onCreateView reads the tab index from the "param"
 * argument into setTypeId, turns that tab's name, image and description arrays into RowItem rows
 * and hands them to CustomListViewAdapter. onItemClick uses the same setTypeId to choose the
 * practice, quiz or answer activity, passing the tapped row's position as the set index. Tab
 * indices other than 0, 1 and 2 behave like the practice tab in both methods.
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

public class StatementAssumption_Fragment extends Fragment implements AdapterView.OnItemClickListener {

	View list_root_view;
	ListView list_view;
	List<RowItem> rowItems;

	
	/**
	 * Row titles for the practice tab; each index lines up with the same index in its description
	 * and image arrays, and that index becomes the set index passed on tap.
	 */
	String[] topicName_practiceSet={  
            "Statement and Assumption Practice Set 1",
            "Statement and Assumption Practice Set 2",
            "Statement and Assumption Practice Set 3",
            "Statement and Assumption Practice Set 4",
            "Statement and Assumption Practice Set 5",
            "Statement and Assumption Practice Set 6",
            "Statement and Assumption Practice Set 7", 
            "Statement and Assumption Practice Set 8",
            "Statement and Assumption Practice Set 9",
            "Statement and Assumption Practice Set 10",
    };
	String[] topicDescription_practiceSet={
            "20 questions",
            "20 questions",
            "20 questions",  
            "20 questions", 
            "20 questions", 
            "20 questions", 
            "20 questions", 
            "20 questions", 
            "20 questions",  
            "20 questions", 
    };
	
	
	/**
	 * Row icons as drawable resource ids, one per practice row; the loop reads index i here for
	 * each name, so this array must be at least as long as the names array.
	 */
	Integer[] topicImage_practiceSet={
			R.drawable.practice_set_ikon,
        R.drawable.practice_set_ikon,
        R.drawable.practice_set_ikon,
        R.drawable.practice_set_ikon,
        R.drawable.practice_set_ikon,
        R.drawable.practice_set_ikon,
        R.drawable.practice_set_ikon,
        R.drawable.practice_set_ikon,
        R.drawable.practice_set_ikon,  
        R.drawable.practice_set_ikon 
	};
	
	
	String[] topicName_quizSet={  
            "Statement and Assumption Quiz Set 1",
            "Statement and Assumption Quiz Set 2",
            "Statement and Assumption Quiz Set 3",
            "Statement and Assumption Quiz Set 4",
            "Statement and Assumption Quiz Set 5",
            "Statement and Assumption Quiz Set 6",
            "Statement and Assumption Quiz Set 7", 
            "Statement and Assumption Quiz Set 8",
            "Statement and Assumption Quiz Set 9",
            "Statement and Assumption Quiz Set 10",
	};
	
	
	/**
	 * Quiz tab icons, read by the quiz loop at the same index as topicName_quizSet.
	 */
	Integer[] topicIamge_quizSet={
			R.drawable.quiz_set_ikon,
        R.drawable.quiz_set_ikon,
        R.drawable.quiz_set_ikon,
        R.drawable.quiz_set_ikon,
        R.drawable.quiz_set_ikon,
        R.drawable.quiz_set_ikon,
        R.drawable.quiz_set_ikon,
        R.drawable.quiz_set_ikon, 
        R.drawable.quiz_set_ikon,
        R.drawable.quiz_set_ikon
	};

	String[] topicDescription_quizSet={  
            "20 questions",
            "20 questions",
            "20 questions",  
            "20 questions", 
            "20 questions", 
            "20 questions", 
            "20 questions", 
            "20 questions", 
            "20 questions",  
            "20 questions"
	};
	
	String[] topicName_answerSet={  
            "Statement and Assumption Answer Set 1",
            "Statement and Assumption Answer Set 2",
            "Statement and Assumption Answer Set 3",
            "Statement and Assumption Answer Set 4",
            "Statement and Assumption Answer Set 5",
            "Statement and Assumption Answer Set 6",
            "Statement and Assumption Answer Set 7", 
            "Statement and Assumption Answer Set 8",
            "Statement and Assumption Answer Set 9",
            "Statement and Assumption Answer Set 10",
	};
	
	
	Integer[] topicImage_answerSet={
			R.drawable.answer_ikon,
        R.drawable.answer_ikon,
        R.drawable.answer_ikon,
        R.drawable.answer_ikon,
        R.drawable.answer_ikon,
        R.drawable.answer_ikon,
        R.drawable.answer_ikon, 
        R.drawable.answer_ikon,
        R.drawable.answer_ikon,
        R.drawable.answer_ikon
	};

	String[] topicDescription_answerSet={  
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions",
            "20 questions", 
            "20 questions",
            "20 questions",  
            "20 questions",
	};
	
	
	/**
	 * Tab index set in onCreateView and reused by onItemClick; both treat 0 as practice, 1 as quiz
	 * and 2 as answer.
	 */
	private int setTypeId=0;
	private int numberSelected;
	ListView listView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		list_root_view = inflater.inflate(R.layout.activity_main_layout,
				container, false);
		
		// Needs the fragment to be created with an arguments bundle; a bundle without the "param"
		// key reads as 0, the practice tab.
		this.setTypeId=getArguments().getInt("param"); // retrieve selected pager position
		
		rowItems = new ArrayList<RowItem>();
		
		// setting up list content according to selected pager 
		if (setTypeId==0) { 
			 // The name array's length drives each loop, so a tab shows one row per name, ten
			 // here.
			 for (int i = 0; i < this.topicName_practiceSet.length; i++) { 
				 	RowItem item = new RowItem(topicImage_practiceSet[i],topicName_practiceSet[i],topicDescription_practiceSet[i]); 
				 	rowItems.add(item);
			 } 
		} else if (setTypeId==1) {
			
			for (int i = 0; i < this.topicName_quizSet.length; i++) { 
				 	RowItem item = new RowItem(topicIamge_quizSet[i],topicName_quizSet[i],topicDescription_quizSet[i]); 
				 	rowItems.add(item);
			}
		} else if (setTypeId==2) {
			
			for (int i = 0; i < this.topicName_answerSet.length; i++) { 
			 	RowItem item = new RowItem(topicImage_answerSet[i],topicName_answerSet[i],topicDescription_answerSet[i]); 
			 	rowItems.add(item);
			}
		} else {
			// Unknown tab indices show the practice rows.
			for (int i = 0; i < this.topicName_practiceSet.length; i++) { 
				 	RowItem item = new RowItem(topicImage_practiceSet[i],topicName_practiceSet[i],topicDescription_practiceSet[i]); 
				 	rowItems.add(item);
			} 
		}

		CustomListViewAdapter adapter = new CustomListViewAdapter(getActivity(),
				R.layout.list_item_new_custom, rowItems);
		listView = (ListView) list_root_view.findViewById(R.id.list);
		listView.setAdapter(adapter);
		// Taps are handled by this fragment's own onItemClick.
		listView.setOnItemClickListener(this);

				
	return list_root_view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intobj;
		// Replaced in every branch below, so this empty intent is never started.
		intobj=new Intent();
		// according to list item position, the particular activity we are calling
		if(this.setTypeId==0) {
		intobj=new Intent(getActivity().getBaseContext(),StatementAssumption_PracticeSet.class);
		intobj.putExtra("key_practice_set", position);
		startActivity(intobj);
		}else if(this.setTypeId==1){
		intobj=new Intent(getActivity().getBaseContext(),StatementAssumption_QuizSet.class);
		intobj.putExtra("key_quiz_set", position);
		startActivity(intobj);	
		}else if(this.setTypeId==2){
		intobj=new Intent(getActivity().getBaseContext(),StatementAssumption_AnswerSet.class);
		// The row position becomes the set index: position 0 opens set 1, which
		// StatementAssumption_AnswerSet reads back under this same key.
		intobj.putExtra("key_answer_set", position);
		startActivity(intobj);	
		}else {
			// Same fallback as onCreateView: unknown tabs open the practice activity with the row
			// position as its set index.
			intobj=new Intent(getActivity().getBaseContext(),StatementAssumption_PracticeSet.class);
			intobj.putExtra("key_practice_set", position);
			startActivity(intobj);	
		}
	}
	
}
