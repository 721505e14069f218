/*
 * Shows one chosen set of mental-math tricks as a two-line list screen. Four fixed tables hold
 * heading/explanation string pairs. onCreate reads an integer from the launching Intent under
 * "key_tricks_set" and selects one table with a switch. It turns every pair into a map keyed
 * "line1" and "line2" and stores the maps in the list field. A SimpleAdapter then binds those keys
 * to the two text views of each row. It reuses the list layout from the formula screen, including
 * its ad view id.
 */
package com.daltelix.mathexampreparation;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class MathTricks extends ListActivity
{
	private SimpleAdapter sa;
	private SimpleAdapter sa_customized;
	/**
	 * Adapter data for the list, with one map per row. It is filled only in onCreate, one entry
	 * for each pair of the chosen table.
	 */
	ArrayList<HashMap<String,String>> list=new ArrayList<HashMap<String,String>>();
	/**
	 * Each inner array is a pair: index 0 is the heading on the row's first line and index 1 the
	 * worked explanation on the second. Intent value 0 picks this table, which is also what a
	 * launch without the extra gets.
	 */
	private String[][] MathTricks_SquareTwoDigitNumber={
			{"Find square of 53","53*53 ==> (53+3) * (53-3) + (3*3) ==>(56*50) + 9 ==>(560*5) + 9 ==>2800 + 9 = 2809"},
			{"Find square of 69","69*69 ==> (69+1) * (69-1) + (1*1) ==>(70*68) + 1 ==>(680*7) + 1 ==>4761"},
			{"Find square of 45","(45*45) ==> (45-5)*(45+5) + (5*5) ==> (40*50) + 25 ==>2000+25 ==>2025"},
	};
	
	/**
	 * Selected by value 1. Entries that only hold examples, such as the ones headed "For example",
	 * become their own rows directly after the rule they illustrate, because table order is kept.
	 */
	private String[][] MathTricks_MultiplicationTechnique={
		{" 62 * 32 "," First step,  multiply unit digit like 2*2 = 4, Second Step cross multiply and add as 6*2 + 2*3 = 18, Third step multiply decimal place 6*3 = 18, in case of second step has carry number added to third step as here 18+1, so the final result (18+1)(8)(4) = 1984"},	
		{" 61 * 24 "," First step,  1*4 = 4, Second Step 6*4 + 1*2 = 26, Third step 6*2 = 12, Final step 12_26_4 ==> (12+2)_6_4==> 1464"},	
		{" 34 * 12 "," First step,  4*2 = 8, Second Step 3*2 + 4*1 = 10, Third step 3*1 = 3, Final step 3_10_8 ==> (3+1)_0_8==> 408"},	
		{" 98 * 76 "," First step,  8*6 = 48, Second Step 9*6 + 8*7 = 110, Third step 9*7 = 63, Final step 63_110_48 ==> (63)_(110+4)_8==> 63_114_8 ==> (63+11)_4_8 ==> 7448"},	
		{" 87 * 65 "," First step,  7*5 = 35, Second Step 8*5 + 7*6 = 82, Third step 8*6 = 48, Final step 48_82_35 ==> (48)_(82+3)_5==> 48_85_5 ==> (48+8)_5_5 ==> 5655"},	
		{" 74 * 97 "," First step,  4*7 = 28, Second Step 7*7 + 4*9 = 85, Third step 7*9 = 63, Final step 63_85_28 ==> (63)_(85+2)_8==> 63_87_8 ==> (63+8)_7_8 ==> 7178"},
		{"Multiplication by 5","Simply multiply the number by 10 and then divide it by 2."},
		{"For example 99\u00d75"," 990/2= 495"},
		{"For example 89\u00d75"," 890/2= 445"},
		{"For example 79\u00d75"," 790/2= 395"},
		{"Multiply by 5"," Take any number, then divide it by 2 (in other words, halve the number). If the result is whole, add a 0 at the end. If it is not, ignore the remainder and add a 5 at the end.2682 x 5 = (2682 / 2) & 5 or 0, 2682 / 2 = 1341 (whole number so add 0)13410, 5887 x 52943.5 (fractional number (ignore remainder, add 5)29435"},
		{"Multiplication by 99","Multiply the number with 100 and then minus same number from the result."},
		{"32\u00d799","3200 - 32 = 3168"},
		{"22\u00d799","2200 - 22 = 2178"},
		{"48\u00d799","4800 - 48 = 4752"},
		{"87\u00d799","8700 - 87 = 8613"},
	};
	
	
	/**
	 * Selected by value 2; the superscript two is written as a Unicode escape.
	 */
	private String[][] MathTricks_QuickSquare={
			{"Quick Square","If you need to square a 2 digit number ending in 5, you can do so very easily with this trick. Mulitply the first digit by itself + 1, and put 25 on the end. 25\u00b2 = (2x(2+1)) & 25 = 2*3 &25 = 625,  35\u00b2 = (3x(3+1)) & 25 = 3*4 &25 = 1225, 45\u00b2 = (4x(4+1)) & 25 = 4*5 &25 = 2025, "},
			{"Multiply by 11","Take the original number and imagine a space between the two digits (in this example we will use 52) 5_2, Now add the two numbers together and put them in the middle: 5_(5+2)_2 =  572 ,  62 * 11 = 6_(6+2)_2 = 682, 72*11 = 7_(7+2)_2 = 792"},
			{"Multiply by 11","Take the original number and imagine a space between the two digits and in case of sum more than 10, decimal number will be added to left no (in this example we will use 56) 5_6, Now add the two numbers together and put them in the middle: 5_(5+6)_6 =  5(11)6 , (5+1)(1)6, 616 , 67 * 11 = 6_(6+7)_7 = 6(13)7, 737"},
	};
	/**
	 * Selected by value 3. The rule text sits in the heading slot and the worked example in the
	 * second line, so long headings wrap in the first row view.
	 */
	private String[][] MathTricks_DivisionRule={
		{"DIVISION RULE FOR 3, If a number is divisible by three the sum of its digits will be divisible by 3","372 = 3 + 7 + 2 = 12"},
		{"DIVISION RULE FOR 4,If a number is divisible by four the last two digit are divisible by 4 (or are zeros).","45524 last two digit is 24 , 24 is divisible by 4 then 45624 is divisible by 4."},
		{"DIVISION RULE FOR 5,If a number is divisible by five the last digit will be 5 or 0","48805, last digit is 5 then 48905 is divisible by 5, 56890,   last digit is 0 then 56890 is also divisible by 5"},
		{"DIVISION RULE FOR 6,If a number is divisible by six the last digit will be even and the sum of the digit divisible by 3.","46536 last digit is 6 (even) and sum of digit 4+6+5+3+6 = 24 , 24 is divisible by 3 then 46536 is divisible by 6"},
		{"DIVISION RULE FOR 8, If a number is divisible by eight the last three digits are divisible by 8","4857248 last three digits are 248 , 248/8 = 31 Then 4857248 is divisible by 8"},
		{"DIVISION RULE FOR 9, If a number is divisible by nine the sum of its digits is divisible by 9.","EXAMPLE. 8916345 Sum of the digit 8+9+1+6+3+4+5 = 36 ,36/9 = 4"},
		{"DIVISION RULE FOR 10, If a number is divisible by ten it ends with a 0","45683750, last digit is 0, then number 45683750 is divisible by 10."},
		{"DIVISION RULE FOR 11,If a number is divisible by eleven the difference between the sum of the digits in the even places, and the sum of the digits in the odd places is 11 or 0.","23485 is shown to be divisible by 11 because , 2 + 4 + 5 = 11, 3 + 8 = 11, 11 - 11 = 0, and 60852 is shown to be divisible by 11 because 6 + 8 + 2 = 16, 0 + 5 = 5, 16 - 5 = 11"},
		{"Divisibility By 12"," A number is divisible by 12, if it is divisible by both 4 and 3. Ex. Consider the number 34632. (i) The number formed by last two digits is 32, which is divisible by 4, (ii) Sum of digits = (3 + 4 + 6 + 3 + 2) = 18, which is divisible by 3. Thus, 34632 is divisible by 4 as well as 3. Hence, 34632 is divisible by 12."},
		{"Divisibility By 14"," A number is divisible by 14, if it is divisible by 2 as well as 7."},
		{"Divisibility By 15"," A number is divisible by 15, if it is divisible by both 3 and 5."},
		{"Divisibility By 16"," A number is divisible by 16, if the number formed by the last4 digits is divisible by 16. Ex.7957536 is divisible by 16, since the number formed by the last four digits is 7536, which is divisible by 16."},
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		// Superclass setup has to come first, as the framework requires for onCreate.
		super.onCreate(savedInstanceState);
		
		// Uses the same layout as the formula list, so the view ids used below come from that
		// shared layout.
		setContentView(R.layout.math_formula_list);
		
		AdView adView = (AdView)this.findViewById(R.id.adView_math_formula_list);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		// A missing extra yields 0, the two-digit squaring table.
		int math_tricks=this.getIntent().getIntExtra("key_tricks_set", 0);
		
		// Left at 0 and null for any value outside 0 to 3, so the loop is skipped and the list
		// stays empty rather than reading the null table.
		int math_tricks_length=0;
		String[][] math_tricks_string=null;
		
		switch(math_tricks)
		{
		case 0:
			math_tricks_length=MathTricks_SquareTwoDigitNumber.length;
			math_tricks_string=MathTricks_SquareTwoDigitNumber;
			break;
			
		case 1:
			math_tricks_length=MathTricks_MultiplicationTechnique.length;
			math_tricks_string=MathTricks_MultiplicationTechnique;
			break;
			
		case 2:
			math_tricks_length=MathTricks_QuickSquare.length;
			math_tricks_string=MathTricks_QuickSquare;
			break;
			
		case 3:
			math_tricks_length=MathTricks_DivisionRule.length;
			math_tricks_string=MathTricks_DivisionRule;
			break;
			
		}
		
		// Copies pairs in table order; for value 2 the three pairs give three rows in that order.
		for(int i=0;i<math_tricks_length;i++)
		{
			HashMap<String,String> item=new HashMap<String,String>();
		    // Key names must match the from-array given to the adapter, otherwise that line of the
		    // row is left blank.
		    item.put("line1",math_tricks_string[i][0]);
		    item.put("line2",math_tricks_string[i][1]);
		    
		    list.add(item);
			
		}
		
		// Pairs line1 with view line_a and line2 with line_b by position in the two arrays, using
		// the two-line row layout shared with the formula screen.
		sa_customized=new SimpleAdapter(this,list,R.layout.formula_two_line_list,new String[] {"line1","line2"},new int[] {R.id.line_a,R.id.line_b});
		// Attaches the filled list, so the rows are shown once the activity is displayed.
		this.setListAdapter(sa_customized);
		
}

}
