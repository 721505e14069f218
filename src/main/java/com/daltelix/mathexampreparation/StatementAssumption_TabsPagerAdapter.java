/*
 * Supplies a pager with three tabs, each a new StatementAssumption_Fragment whose arguments carry
 * its tab index as "param" and a fixed "number" of 1.
 */
package com.daltelix.mathexampreparation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class StatementAssumption_TabsPagerAdapter extends FragmentStatePagerAdapter {
    public StatementAssumption_TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int index) {

        Fragment f1 = null;

        // Indexes 0 to 2 share one branch; an index outside getCount's range returns null.
        switch (index) {

        // This Is Statement and Assumption Tab
            case 0:
            case 1:
            case 2:
                // A fresh fragment with fresh arguments is built on every call.
                f1 = new StatementAssumption_Fragment();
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
        // get item count - equal to number of tabs
        return 3;
    }
}
