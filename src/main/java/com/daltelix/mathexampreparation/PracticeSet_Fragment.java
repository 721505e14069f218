/*
 * Shows a list of 21 aptitude sets and opens the chosen set in another activity. onCreateView
 * reads an int "param" from the fragment arguments into setTypeId. It then builds RowItem rows
 * from one of three groups of parallel arrays (practice, quiz or answer) and binds them to the
 * ListView through CustomListViewAdapter, with this fragment as the click listener. onItemClick
 * reads the same setTypeId to choose the target activity and the extra key, and passes the clicked
 * row position. Any setTypeId other than 1 or 2 behaves like 0.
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

/**
 * Because one object both builds the list and handles its clicks, both methods read the same
 * setTypeId, so the activity opened on a click matches the kind of rows on screen.
 */
public class PracticeSet_Fragment extends Fragment implements
        AdapterView.OnItemClickListener {
    // Declare Variables
    View list_root_view;
    /**
     * Holds one RowItem per array index in display order, so a row's list position equals its
     * index in the source arrays.
     */
    List<RowItem> rowItems;

    ListView listView;
    ListView list_view;

    private int numberSelected;

    // setType practice set
    String[] topicName_practiceSet = {"Aptitude Practice Set 1", "Aptitude Practice Set 2", "Aptitude Practice Set 3","Aptitude Practice Set 4","Aptitude Practice Set 5","Aptitude Practice Set 6","Aptitude Practice Set 7","Aptitude Practice Set 8","Aptitude Practice Set 9","Aptitude Practice Set 10","Aptitude Practice Set 11","Aptitude Practice Set 12","Aptitude Practice Set 13","Aptitude Practice Set 14","Aptitude Practice Set 15","Aptitude Practice Set 16","Aptitude Practice Set 17","Aptitude Practice Set 18", "Aptitude Practice Set 19","Aptitude Practice Set 20","Aptitude Practice Set 21"};
    /**
     * Every array in a group must be at least as long as its name array, because the loops index
     * all three arrays with the name array's length; a shorter array throws
     * ArrayIndexOutOfBoundsException while the view is created.
     */
    String[] topicDescription_practiceSet = {"25 questions", "25 questions", "25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions"};
    Integer[] topicImage_practiceSet = {R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon, R.drawable.practice_set_ikon,R.drawable.practice_set_ikon,R.drawable.practice_set_ikon};

    // setType quiz set
    String[] topicName_quizSet = {"Aptitude Quiz Set 1", "Aptitude Quiz Set 2", "Aptitude Quiz Set 3","Aptitude Quiz Set 4","Aptitude Quiz Set 5","Aptitude Quiz Set 6","Aptitude Quiz Set 7","Aptitude Quiz Set 8","Aptitude Quiz Set 9","Aptitude Quiz Set 10","Aptitude Quiz Set 11","Aptitude Quiz Set 12","Aptitude Quiz Set 13","Aptitude Quiz Set 14","Aptitude Quiz Set 15","Aptitude Quiz Set 16","Aptitude Quiz Set 17","Aptitude Quiz Set 18", "Aptitude Quiz Set 19","Aptitude Quiz Set 20","Aptitude Quiz Set 21"};
    /**
     * Same length rule as the practice group: the quiz loop bounds on topicName_quizSet.length.
     */
    Integer[] topicIamge_quizSet = {R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon,R.drawable.quiz_set_ikon, R.drawable.quiz_set_ikon};
    String[] topicDescription_quizSet = {"25 questions", "25 questions", "25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions"};

    // setType answer set
    String[] topicName_answerSet = {"Aptitude Answer Set 1", "Aptitude Answer Set 2", "Aptitude Answer Set 3","Aptitude Answer Set 4","Aptitude Answer Set 5","Aptitude Answer Set 6","Aptitude Answer Set 7","Aptitude Answer Set 8","Aptitude Answer Set 9","Aptitude Answer Set 10","Aptitude Answer Set 11","Aptitude Answer Set 12","Aptitude Answer Set 13","Aptitude Answer Set 14","Aptitude Answer Set 15","Aptitude Answer Set 16","Aptitude Answer Set 17","Aptitude Answer Set 18", "Aptitude Answer Set 19","Aptitude Answer Set 20","Aptitude Answer Set 21"};
    /**
     * Same length rule again, with the loop bounded by topicName_answerSet.length.
     */
    Integer[] topicImage_answerSet = {R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon, R.drawable.answer_ikon};
    String[] topicDescription_answerSet = {"25 questions", "25 questions", "25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions","25 questions"};



    // setType
    private int setTypeId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Get the view from activity_main_layout.xml
        list_root_view = inflater.inflate(R.layout.activity_main_layout,
                container, false);

        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this line throws. If the Bundle lacks "param", getInt returns 0, so the practice
        // list is shown.
        setTypeId = getArguments().getInt("param");

        // A fresh list on each view creation keeps rows from being added twice when the view is
        // recreated.
        rowItems = new ArrayList<RowItem>();

        //setType == 0
        if (setTypeId == 0) {
            // Worked case: i = 0 builds a row with the practice icon, "Aptitude Practice Set 1"
            // and "25 questions", which appears at list position 0.
            for (int i = 0; i < topicName_practiceSet.length; i++) {
                RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i],
                        topicDescription_practiceSet[i]);
                rowItems.add(item);
            }
            // setType == 1
        } else if (setTypeId == 1) {
            // Quiz rows pass the image first, as in the other branches, so every RowItem gets its
            // arguments in the order image, name, description.
            for (int i = 0; i < topicName_quizSet.length; i++) {
                RowItem item = new RowItem(topicIamge_quizSet[i], topicName_quizSet[i],
                        topicDescription_quizSet[i]);
                rowItems.add(item);
            }
            // setType == 2
        } else if (setTypeId == 2) {
            for (int i = 0; i < topicName_answerSet.length; i++) {
                RowItem item = new RowItem(topicImage_answerSet[i], topicName_answerSet[i],
                        topicDescription_answerSet[i]);
                rowItems.add(item);
            }
            // default
        } else {
            // Fallback for any other value; for example, setTypeId 3 shows the same 21 practice
            // rows as 0.
            for (int i = 0; i < topicName_practiceSet.length; i++) {
                RowItem item = new RowItem(topicImage_practiceSet[i], topicName_practiceSet[i],
                        topicDescription_practiceSet[i]);
                rowItems.add(item);
            }
        }


        // Each row is drawn with the list_item_new_custom layout, filled from the RowItem at that
        // position.
        CustomListViewAdapter adapter = new CustomListViewAdapter(getActivity(),
                R.layout.list_item_new_custom, rowItems);


        // The inflated layout must contain a view with id list. Otherwise findViewById returns
        // null and setAdapter below throws.
        listView = (ListView) list_root_view.findViewById(R.id.list);


        listView.setAdapter(adapter);

        // Registering this fragment sends row taps to onItemClick.
        listView.setOnItemClickListener(this);

        return list_root_view;
    }

    /**
     * position is zero-based, so tapping "Aptitude Quiz Set 5" when setTypeId is 1 sends 4 under
     * "key_quiz_set". Each branch uses its own extra key, and the receiving activity has to read
     * that same key.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intobj = new Intent();


        // setType == 0
        if (setTypeId == 0) {
            // The Intent is built from the host activity's base context, so getActivity() must be
            // non-null, which holds while the fragment is attached and receiving clicks.
            intobj = new Intent(getActivity().getBaseContext(), PracticeSet_PracticeSet.class);
            intobj.putExtra("key_practice_set", position);
            startActivity(intobj);
            // setType == 1
        } else if (setTypeId == 1) {
            intobj = new Intent(getActivity().getBaseContext(), PracticeSet_QuizSet.class);
            intobj.putExtra("key_quiz_set", position);
            startActivity(intobj);
            // setType == 2
        } else if (setTypeId == 2) {
            intobj = new Intent(getActivity().getBaseContext(), PracticeSet_AnswerSet.class);
            intobj.putExtra("key_answer_set", position);
            startActivity(intobj);
            // default
        } else {
            // Mirrors the default branch of onCreateView, so a fallback list of practice rows
            // opens practice sets with matching positions.
            intobj = new Intent(getActivity().getBaseContext(), PracticeSet_PracticeSet.class);
            intobj.putExtra("key_practice_set", position);
            startActivity(intobj);
        }


    }
}
