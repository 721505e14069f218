/*
 * Shows one chosen set of math formulas as a scrolling two-line list. Seven fixed tables hold
 * heading/formula string pairs. onCreate reads an integer from the launching Intent under
 * "key_formula_set" and picks the matching table. It copies each pair into a map under the keys
 * "line1" and "line2", then hands the resulting list to a SimpleAdapter that binds those keys to
 * the two text views of each row.
 */
package com.daltelix.mathexampreparation;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class MathFormula extends ListActivity
{
	private SimpleAdapter sa;
	private SimpleAdapter sa_customized;
	/**
	 * Backing data for the list adapter, with one map per displayed row. It starts empty and gains
	 * exactly one entry per pair of the selected table during onCreate.
	 */
	ArrayList<HashMap<String,String>> list=new ArrayList<HashMap<String,String>>();
	/**
	 * Each inner array is a pair: index 0 is the heading shown on a row's first line, index 1 the
	 * text on its second. Intent value 0 selects this table, and so does a launch that carries no
	 * extra.
	 */
	private String[][] MathFormula_Mensuration={
			{"Perimeter of Square","4a (where a is the sides of square)"},
			{"Perimeter of Rectangle","2a + 2b (where a is the Length and b is breath)"},
			{"Perimeter of Triangle","a + b + c  (Where a,b and c are 3 sides of the triangle)"},
			{"Perimeter of Circle","2 \u03c0 r  ((where r is the radius, \u03c0 = 3.14)"},
			{"Perimeter of Circle","\u03c0 d  ((where d is the diameter, \u03c0 = 3.14)"},
			
			{"Area of Square"," a*a (where a is the sides of square)"},
			{"Area of rectangle","ab (where a is the Length and b is breath)"},
			{"Area of Parallelogram","bh (Where b = base and h = height)"},
			{"Area of Trapezoid ","h/2 (b1 + b2) (Where h = height and b1,b2 are the two parralel sides)"},
			{"Area of Circle ","\u03c0r*r (where r is the radius,\u03c0 = 3.14 )"},
			{"Area of Ellipse","\u03c0r1*r2 (Where r1 and r2 are the radious"},
			{"Area of Triangle"," \u00bd* bh (b is base length and h is height of the triangle)"},
			{"Area of Equilateral Triangle","(\u221a3/4)*a*a"},			
	};
	
	/**
	 * Selected by Intent value 1; its three pairs become three rows.
	 */
	private String[][] MathFormula_Arithmatics={		
			{"Simple Interest I ","(P*r*t)/100  (where P is Principal, r is rate of interest/year, t is time in years)"},
			{"Simplified Compound Interest Equation","When interest is only compounded once per year (n=1), P = C (1 + r)^t"},
			{"Compound Interest Equation", "P = C (1 + r/n)^(nt) where P = future value,C = Initial deposit,r = interest rate in fraction,n = # of times per year interest is compounded,t = number of years invested "},
			
	};
	
	/**
	 * Selected by value 2. Superscripts and other symbols are written as Unicode escapes, so they
	 * appear as those characters in the row text.
	 */
	private String[][] MathFormula_Algebra={		
			{"(a-b)\u00b2","a\u00b2 + b\u00b2 - 2ab "},
			{"(a+b)\u00b2","a\u00b2 + b\u00b2 + 2ab "},
			{"(a+b+c)\u00b2 "," a\u00b2 + b\u00b2 + c\u00b2 + 2ab + 2ac+ 2bc "},
			{"(a+b)\u00b3","a\u00b3 + b\u00b3 + 3ab\u00b2 + 3ba\u00b2"},
			{"(a-b)\u00b3","a\u00b3 - b\u00b3 + 3ab\u00b2 - 3ba\u00b2"},
			{"(a\u00b2-b\u00b2)","(a - b)(a+b)"},
			{"x^n*x^m","x^(n + m)"},
			{"(x^n)/(x^m)","x^(n - m)"},
			{"(x/y)^n","(x^n)/(y^n)"},
			{"x^n*y^n","(xy)^n"},
			{"(x^y)^z","x^(yz)"},
			{"x^-n","1/(x^n)"},
			{"1^n"," 1"},
			{"x^0 ","1"},
			{"0^n","0"},
	};
	
	
	/**
	 * Selected by value 3. Repeated headings such as Selling Price become separate rows, because
	 * each pair gets its own map and nothing merges them.
	 */
	private String[][] MathFormula_ProfitLoss={		
			{"Gain ","(Selling Price) - (Cost Price)"},
			{"Loss"," =(Cost Price) - (Selling Price) "},
			{"Gain Percentage"," (Gain x 100)\t/(Cost Price)"},
			{"Loss Percentage","( Loss x 100)\t/(Cost Price)"},
			{"Selling Price","((100 + Gain %)/100)* Cost Price"},
			{"Selling Price","((100 - Loss %)/100)* Cost Price"},
			{"Cost Price","((100)/(100+ Gain %)* Selling Price"},
			{"Cost Price","((100)/(100 - Loss %)* Selling Price"},
	};
	
	/**
	 * Selected by value 4.
	 */
	private String[][] MathFormula_BoatStream={		
			{"Downstream ","In the water, the direction along the stream is called downstream."},			
			{"Upstream","In water, the direction against the stream is called upstream."},
			{"Speed Downstream","(u + v) km/hr,  where the speed of a boat in still water is u km/hr and the speed of the stream is v km/hr, "},
			{"Speed upstream","(u - v) km/hr,  where the speed of a boat in still water is u km/hr and the speed of the stream is v km/hr,"},
			{"Speed in still water","(a+b)/2,  where the speed downstream is a km/hr and the speed upstream is b km/hr, "},
			{"Rate of stream","(a - b)/2 , where the speed downstream is a km/hr and the speed upstream is b km/hr, "},
	};
	/**
	 * Selected by value 5.
	 */
	private String[][] MathFormula_SpeedTime={		
			{"Speed  ","distance/time"},	
			{"Time ","distance/speed"},
			{"Distance","Speed*Time "},
			{"km/hr to m/sec conversion:"," X km/hr  = X * 5/18 m/sec"},	
			{"m/sec to km/hr conversion:","X m/sec = X * 18/5 Km/Hr "},
			{"average speed","2*x*y/(x+y), Where person covers a certain distance at x km/hr and an equal distance at y km/hr "},
			{"If the ratio of the speeds of A and B is a : b"," then the ratio of the times taken by then to cover the same distance is 1/a : 1/b"},
	};
	
	/**
	 * Selected by value 6. Long question strings sit in the heading slot and go into the same row
	 * view as short headings.
	 */
	private String[][] MathFormula_Average={
			{"Average ","[Sum of all / Number of all]"},
			{"Suppose a man covers a certain distance at x kmph and an equal distance at y kmph. Then, the average speed during the whole journey is","[2xy / x + y] kmph."},
			{"Mean","The sum of all of the numbers in a list divided by the number of items in that list.For example, the mean of the numbers 2, 3, 10 is 5 since 2+3+10 = 15 and 15 divided by 3 [there are three numbers] is 5."},
			{"If a teacher tutored five students and they subsequently scored 96, 94, 92, 87, and 81, what was the average score of the students whom the teacher tutored?","N = 5 since there are 5 students S = 96 + 94 + 92 + 87 + 81 = 450,  A = S/N, 450/5 = 90 "},
			{"If a baseball pitcher throws three straight strikes to the first batter, two strikes to the second batter, one strike to the third batter, and zero strikes to the fourth batter, what is the average number of strikes the pitcher threw to each of the four batters?","N = 4 since there are four batters S = 3 + 2 + 1 + 0 = 6,  A = S/N, 6/4 = 1.5"},
	};
	
	
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{		
		// The framework requires the superclass call before the activity's own setup.
		super.onCreate(savedInstanceState);
		
		// Loads the layout holding the list and the ad view; the findViewById call below can only
		// resolve the ad view after this.
		setContentView(R.layout.math_formula_list);
		
		AdView adView = (AdView)this.findViewById(R.id.adView_math_formula_list);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		// getIntExtra returns the default 0 when the extra is missing, so such a launch shows the
		// mensuration table.
		int math_formula=this.getIntent().getIntExtra("key_formula_set", 0);
		
		// These stay at 0 and null when the value matches no case, so the loop below never runs
		// and the screen shows an empty list.
		int math_formula_length=0;
		String[][] math_formula_string=null;
		
		switch(math_formula)
		{
		case 0:
			math_formula_length=MathFormula_Mensuration.length;
			math_formula_string=MathFormula_Mensuration;
			break;
			
		case 1:
			math_formula_length=MathFormula_Arithmatics.length;
			math_formula_string=MathFormula_Arithmatics;
			break;
			
		case 2:
			math_formula_length=MathFormula_Algebra.length;
			math_formula_string=MathFormula_Algebra;
			break;
			
		case 3:
			math_formula_length=MathFormula_ProfitLoss.length;
			math_formula_string=MathFormula_ProfitLoss;
			break;
			
		case 4:
			math_formula_length=MathFormula_BoatStream.length;
			math_formula_string=MathFormula_BoatStream;
			break;
			
		case 5:
			math_formula_length=MathFormula_SpeedTime.length;
			math_formula_string=MathFormula_SpeedTime;
			break;
			
		case 6:
			math_formula_length=MathFormula_Average.length;
			math_formula_string=MathFormula_Average;
			break;
			
		}
		
		// Walks the chosen table in order, so rows appear in the same order as its pairs; for
		// example, value 1 gives length 3 and three maps.
		for(int i=0;i<math_formula_length;i++)
		{
			HashMap<String,String> item=new HashMap<String,String>();
		    // These keys must match the from-array passed to the adapter below, or that line of
		    // the row shows no text.
		    item.put("line1",math_formula_string[i][0]);
		    item.put("line2",math_formula_string[i][1]);
		    
		    list.add(item);
			
		}
		
		// Keys and view ids are paired by position: line1 fills line_a and line2 fills line_b in
		// each formula_two_line_list row.
		sa_customized=new SimpleAdapter(this,list,R.layout.formula_two_line_list,new String[] {"line1","line2"},new int[] {R.id.line_a,R.id.line_b});
		this.setListAdapter(sa_customized);
	}

}
