package com.daltelix.mathexampreparation;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * A topic's screen: a ViewPager with the topic's TabsPagerAdapter and three action bar tabs,
 * Practice Set, Quiz Set and Answer Set, kept in step with the pager both ways.
 */
public abstract class TabsActivity extends FragmentActivity implements ActionBar.TabListener {

	private ViewPager viewPager;
	private ActionBar actionBar;
	/**
	 * Tab i selects pager page i, so this order must match the order of the adapter's pages.
	 */
	private String[] tabs = { "Practice Set", "Quiz Set", "Answer Set" };

	/** The topic's pager adapter, one fragment a tab. */
	abstract FragmentStatePagerAdapter createPagerAdapter(FragmentManager fm);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_pager);

		viewPager = (ViewPager) findViewById(R.id.pager);
		// The pager and its adapter are set before any tab is added. Adding the first tab selects
		// it, which calls onTabSelected and so uses viewPager.
		viewPager.setAdapter(createPagerAdapter(getSupportFragmentManager()));

		actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (String tab_name : tabs) {
			actionBar.addTab(actionBar.newTab().setText(tab_name).setTabListener(this));
		}

		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Selecting the tab calls onTabSelected back, which only sets the pager to the
				// page it is already on, so the two listeners do not loop.
				actionBar.setSelectedNavigationItem(position);
			}
		});
	}

	@Override
	public void onTabSelected(Tab tab, FragmentTransaction ft) {
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(Tab tab, FragmentTransaction ft) {
	}
}
