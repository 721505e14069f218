/*
 * Opens the statement-and-argument topic's three tabs by handing TabsActivity the pager adapter
 * that builds its fragments.
 */
package com.daltelix.mathexampreparation;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The topic's Practice / Quiz / Answer tabs.
 */
public class StatementArguement_Tab extends TabsActivity {

	@Override
	FragmentStatePagerAdapter createPagerAdapter(FragmentManager fm) {
		return new StatementArguement_TabsPagerAdapter(fm);
	}
}
