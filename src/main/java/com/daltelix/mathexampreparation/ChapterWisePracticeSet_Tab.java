/*
 * Lists the chapter-wise practice sets from three parallel string arrays and opens
 * ChapterWisePracticeSet_AnswerSet for the tapped row. getListData builds one ListItem per title
 * with its question count, update label and icon, and onCreate hands the list to
 * CustomListAdapter. The row position becomes the chapter type that the answer screen switches on.
 */
package com.daltelix.mathexampreparation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class ChapterWisePracticeSet_Tab extends Activity {

    private InterstitialAd interstitial;

    /**
     * One icon per row, 18 entries; getListData indexes it by title position, so the title array
     * may not be longer than this.
     */
    Integer[] imgid = { R.drawable.math_icon,
            R.drawable.math_icon, R.drawable.math_icon,
            R.drawable.math_icon, R.drawable.math_icon ,
            R.drawable.math_icon ,
			R.drawable.math_icon , R.drawable.math_icon, R.drawable.math_icon ,
								R.drawable.math_icon , R.drawable.math_icon,R.drawable.math_icon ,
								R.drawable.math_icon , R.drawable.math_icon,R.drawable.math_icon ,
			R.drawable.math_icon,  R.drawable.math_icon, R.drawable.math_icon};


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        ArrayList<ListItem> listData = getListData();
		final ListView listView = (ListView) findViewById(R.id.custom_list);


		listView.setAdapter(new CustomListAdapter(this, listData));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{

                Intent intobj = new Intent();
                intobj.setClass(getBaseContext(),
                        ChapterWisePracticeSet_AnswerSet.class);
                // Row 0 is the first title. The answer screen maps 0 to 16 to chapters and falls
                // back to area-volume for anything else, so the title order must match its switch.
                intobj.putExtra("key_chapter_type", position);
                startActivity(intobj);


			}
		});


	}

	private ArrayList<ListItem> getListData() {


        ArrayList<ListItem> listMainPageData = new ArrayList<ListItem>();

        String[] title = getResources().getStringArray(
                R.array.chapter_wise_practice_set_title_array);
        String[] total_question = getResources().getStringArray(
                R.array.chapter_wise_practice_set_total_no_of_question_array);
        String[] last_update = getResources().getStringArray(
                R.array.chapter_wise_practice_set_last_update_title_array);

        // The other two arrays and imgid are indexed with the same i, so each must be at least
        // title.length long.
        for (int i = 0; i < title.length; i++) {

            ListItem titleData = new ListItem();

            titleData.setTitle(title[i]);
            titleData.setTotalQuestion(total_question[i]);
            titleData.setLastUpdate(last_update[i]);
            titleData.setImageId(imgid[i]);

            listMainPageData.add(titleData);
        }

        return listMainPageData;
    }



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
