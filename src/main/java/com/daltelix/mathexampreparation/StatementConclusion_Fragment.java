/*
 * Lists the seven statement-and-conclusion sets of one kind and launches the chosen one. The
 * "param" argument, read into setTypeId in onCreateView, picks practice (0), quiz (1) or answer
 * (2) rows, and any other value shows practice rows. onItemClick reads the same setTypeId to pick
 * which activity to start. It passes the clicked row position as that activity's set-number extra.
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

public class StatementConclusion_Fragment extends Fragment implements AdapterView.OnItemClickListener {
	
	    /**
	     * Kept as a field so onItemClick routes a click to the same kind of set the list was built
	     * for.
	     */
	    private int setTypeId=0;

	    View list_root_view;
		ListView listView;
		List<RowItem> rowItems;
		ListView list_view;
		
		/**
		 * Each kind has three parallel arrays of seven entries; the loops take their bound from
		 * the name array, so the image and description arrays must be at least as long.
		 */
		String[] topicName_practiceSet = {"Statement and Conclusion Practice Set 1", "Statement and Conclusion Practice Set 2", "Statement and Conclusion Practice Set 3", 
				"Statement and Conclusion Practice Set 4","Statement and Conclusion Practice Set 5", "Statement and Conclusion Practice Set 6", 
				"Statement and Conclusion Practice Set 7"};
		
		String[] topicDescription_practiceSet = {"20 questions", "20 questions", "20 questions", "20 questions", "20 questions", "20 questions", "20 questions"};
		
		Integer[] topicImage_practiceSet = {R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,
				R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon};
		
		
		
		
		String[] topicName_quizSet = {"Statement and Conclusion Quiz Set 1", "Statement and Conclusion Quiz Set 2", "Statement and Conclusion Quiz Set 3", 
									"Statement and Conclusion Quiz Set 4","Statement and Conclusion Quiz Set 5", "Statement and Conclusion Quiz Set 6", 
									"Statement and Conclusion Quiz Set 7"};
		
		Integer[] topicIamge_quizSet = {R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,
				R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon};
		
		String[] topicDescription_quizSet = {"20 questions", "20 questions", "20 questions", "20 questions", "20 questions", "20 questions", "20 questions"};
		
		
		
		
		String[] topicName_answerSet = {"Statement and Conclusion Answer Set 1", "Statement and Conclusion Answer Set 2", "Statement and Conclusion Answer Set 3", 
									"Statement and Conclusion Answer Set 4","Statement and Conclusion Answer Set 5", "Statement and Conclusion Answer Set 6", 
									"Statement and Conclusion Answer Set 7"};
		
		Integer[] topicImage_answerSet = {R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon,
				R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon};
		
		String[] topicDescription_answerSet = {"20 questions", "20 questions", "20 questions", "20 questions", "20 questions", "20 questions", "20 questions"};
		
		
		private int numberSelected;
		
		
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
			
			
			// Inflate the view.
			list_root_view=inflater.inflate(R.layout.activity_main_layout, container, false);
			
			// Bundle.getInt returns 0 for a missing "param" key, which selects the practice rows.
			setTypeId=this.getArguments().getInt("param");
			
			
			// A fresh list on each onCreateView, so a recreated view does not get duplicate rows.
			rowItems= new ArrayList<RowItem>();
			
			// if - else for the which type of set is called by the user
			if (this.setTypeId==0)
			{
				// for practice set ikon
				for (int i=0; i<topicName_practiceSet.length; i++)
				{
					RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
					rowItems.add(item);
				}
			}
			
			else if(this.setTypeId==1)
			{
				// for quiz set
				for (int i=0; i<topicName_quizSet.length; i++)
				{
					RowItem item = new RowItem(topicIamge_quizSet[i], topicName_quizSet[i], topicDescription_quizSet[i]);
					rowItems.add(item);
				}
			}
			
			else if(this.setTypeId==2)
			{
				// for answer set 
				
				for (int i=0; i<topicName_answerSet.length; i++)
				{
					RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i], topicDescription_answerSet[i]);
					rowItems.add(item);
				}
			}
			
			else
			{
				// default activity, practice set
				for (int i=0; i<topicName_practiceSet.length; i++)
				{
					RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i], topicDescription_practiceSet[i]);
					rowItems.add(item);
				}
			}

			// The adapter renders each RowItem with the list_item_new_custom layout; this fragment
			// is the click listener.
			CustomListViewAdapter adapter = new CustomListViewAdapter(getActivity(), R.layout.list_item_new_custom, rowItems);
			listView = (ListView) list_root_view.findViewById(R.id.list);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
			
			
			
			return list_root_view;
		}
		
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			// This placeholder Intent is replaced in every branch below.
			Intent intobj=new Intent();
			
			if(this.setTypeId==0)
			{
				// when practice set is called
		        intobj = new Intent(getActivity().getBaseContext(),StatementConclusion_PracticeSet.class);
		        // Row position 0 to 6 is sent unchanged as the set index under key_practice_set.
		        intobj.putExtra("key_practice_set",position);
		        startActivity(intobj);
			}
			
			else if (this.setTypeId==1)
			{
				// when quiz set is called
				 intobj = new Intent(getActivity().getBaseContext(),StatementConclusion_QuizSet.class);
			     intobj.putExtra("key_quiz_set",position);
			     startActivity(intobj);
			}
			
			else if (this.setTypeId==2)
			{	
				// when answer set is called
				 intobj = new Intent(getActivity().getBaseContext(),StatementConclusion_AnswerSet.class);
			     // StatementConclusion_AnswerSet reads this as key_answer_set and passes it to
			     // Initialize_Set, so row 0 opens set 1.
			     intobj.putExtra("key_answer_set",position);
			     startActivity(intobj);
			}
			else
			{
				// as practice set is is the default set 
				
				// when practice set is called
		        intobj = new Intent(getActivity().getBaseContext(),StatementConclusion_PracticeSet.class);
		        intobj.putExtra("key_practice_set",position);
		        startActivity(intobj);
			}
	
	
		}        
		
	    
	}
