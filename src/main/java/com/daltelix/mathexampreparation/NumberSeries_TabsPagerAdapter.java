/*
 * Supplies the three pages of a swipeable tab pager, each a new NumberSeries_Fragment whose
 * arguments carry its page index as "param" and a fixed "number" of 1.
 */
package com.daltelix.mathexampreparation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class NumberSeries_TabsPagerAdapter extends FragmentStatePagerAdapter{

	public NumberSeries_TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) 
	{
		// Each case builds a fresh fragment because a state pager adapter calls getItem again for
		// pages it has destroyed.
		switch(index)
		{
		   case 0:           NumberSeries_Fragment f1= new NumberSeries_Fragment();
			                 Bundle args1 = new Bundle();
	        			     args1.putInt("param", index);
	        			     args1.putInt("number", 1);
	        			     f1.setArguments(args1);
	        			     return f1;
		    
		  

		   case 1:           NumberSeries_Fragment f2= new NumberSeries_Fragment();
			                 Bundle args2 = new Bundle();
	        			     args2.putInt("param", index);
	        			     args2.putInt("number", 1);
	        			     f2.setArguments(args2);
	        			     return f2;
		   
		   case 2:           NumberSeries_Fragment f3= new NumberSeries_Fragment();
			                 Bundle args3 = new Bundle();
	        			     args3.putInt("param", index);
	        			     args3.putInt("number", 1);
	        			     f3.setArguments(args3);
	        			     return f3;
		   
		   default:          break;
		   
		   
		}
		
		// Reached only for indexes outside 0 to 2, which the pager does not request while getCount
		// returns 3.
		return null;
	}

	@Override
	public int getCount() {
		return 3;
	}

}
