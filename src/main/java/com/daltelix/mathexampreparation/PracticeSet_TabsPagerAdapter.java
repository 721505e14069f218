/*
 * Supplies a pager with three PracticeSet_Fragment pages, and each page learns its tab position
 * through its arguments.
 */
package com.daltelix.mathexampreparation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class PracticeSet_TabsPagerAdapter extends FragmentStatePagerAdapter {
    public PracticeSet_TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int index) {

        Fragment f1 = null;

        // Cases 0 to 2 build the same fragment class, and only "param", the tab index, differs
        // between them, while "number" is 1 for all. Any other index returns null, which a count
        // of 3 keeps the pager from asking for.
        switch (index) {
            case 0:
            case 1:
            case 2:
                f1 = new PracticeSet_Fragment();
                Bundle args1 = new Bundle();
                args1.putInt("param", index);
                args1.putInt("number", 1);
                f1.setArguments(args1);
                break;
        }
        return f1;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
