/*
 * Shows one of four fixed sets of math notes as a scrolling two-line list, chosen by an integer
 * extra on the launching intent. onCreate sets the layout and finds its ad view, then reads that
 * index and picks the matching two-column string table. It turns each table row into a map with
 * the keys line1 and line2, collects the maps in the list field, and hands them to a SimpleAdapter
 * that binds each map to two text views of a row layout. The tables are only read, and the list is
 * filled once per onCreate.
 */
package com.daltelix.mathexampreparation;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Because this extends ListActivity, the layout passed to setContentView is expected to hold a
 * ListView with the id android:id/list, which setListAdapter at the end of onCreate fills.
 */
public class AnalyticalSet extends ListActivity {
  /**
   * Only sa_customized is assigned, in onCreate, where it adapts list to the two-line row layout.
   */
  private SimpleAdapter sa,sa_customized;
  /**
   * Rows backing the adapter, in table order; each map holds the heading under line1 and the
   * explanation under line2.
   */
  ArrayList<HashMap<String,String>> list = new 
    ArrayList<HashMap<String,String>>();

  /**
   * Each row is {heading, explanation}, with column 0 shown as the top line of a list row and
   * column 1 as the bottom line; intent index 0 selects this table.
   */
  private String[][] MathConcept_Exponent = {
  
	{"Exponents" ,"The exponent of a number says how many times to use " +
      "the number in a multiplication.In 8² "+" the 2 says to use 8 twice in a multiplication, so 8² " +
      " = 8 × 8 = 64"},
	
	{"5^3","5 × 5 × 5 = 125 In words: " +
	  "5^3" + " could be called 5 to the third power, 5 to the power 3 or simply 5 cubed"},
	  
	{"9^6","is easier to write and read than 9 × 9 × 9 × 9 × 9 × 9"},
	
	{"a^n"," a*a*a ------n times"},
	
	{"negative Exponent","A negative exponent means how many times to divide one by the number."+
			  "Example 8^-1 = 1 ÷ 8 = 0.125"},
			  
	{"5^-3","1 ÷ 5 ÷ 5 ÷ 5 = 0.008"},
	
	{"a^-n","1/(a^n)"},
	
	{"With () , (-2)^2"," (-2) " +"× (-2)" +" = 4"},
	
	{"Without () , -2^2"," -(2 × 2) = -4"},
	
	{"(ab)^2 "," ab × ab"},
	
	{"ab^2","a × (b)^2 = a × b × b"},
	
  };
  
  /**
   * Same {heading, explanation} row shape as the exponent table; intent index 1 selects it.
   */
  private String[][] MathConcept_Progression = {
  
	{"Progression" ,"A succession of numbers formed and arranged in a definite order according to certain definite rule, is called a progression."},
	
	{"Arithmetic Progression (A.P.)","If each term of a progression differs from its  preceding term by a constant, then such a progression is called an arithmetical progression. "+
	  "This constant difference is called the common difference of the A.P. An A.P. with first term a and "+
	  "common difference d is given by a, (a + d), (a + 2d),(a +3d),....."},
	  
	{"The nth term of this A.P.","Tn =a + (n - 1) d. where a = first term, n is the nth position, d is the common difference"},
	
	{"The sum of n terms of this A.P.","Sn = n/2 [2a + (n - 1) d] = n/2 (first term + last term)."},
	
	{"(1 + 2 + 3 +…. + n)","n(n+1)/2"},
	
	{"Geometrical Progression (G.P.)","A progression of numbers in which every term bears a constant ratio with its preceding term, is called a geometrical progression."+
	 " The constant ratio is called the common ratio of the G.P. A G.P with first term a and "+
	 "common ratio r is : a, ar, ar2"},
	 
	{"nth term of GP","Tn = a(r)^(n-1)"},
	
	{"sum of the n terms,"," Sn= a(1-r^n)/(1-r)"},
	
  };
  
   /**
    * Same {heading, explanation} row shape; intent index 2 selects it.
    */
   private String[][] MathConcept_NumberConcept = {
  
	{"Natural Numbers" ,"Counting numbers 1, 2, 3, 4, 5,..... are called natural numbers"},
	
	{"Whole Numbers"," All counting numbers together with zero form the set of whole numbers"},
	
	{" O is not natural number but whole Numbers","0 is the only whole number which is not a natural number.Every natural number is a whole number."},
	
	{"Integers","All natural numbers, 0 and negatives of counting numbers together form the set of integers."},
	
	{"Integers - The set of numbers including: ..., -5, -4, -3, -2, -1, 0, 1, 2, 3, 4...","The following numbers are examples of numbers that are not integers: -1.56, 2/3, 105.1"},	
	
	{"Even and Odd Number" ,"A number is even if it is divisible by 2 and odd if it is not divisible by 2. For example: Evens: 2, 4, 6, 8, 10, ...Odds: 1, 3, 5, 7, 9, ..."},	
	
	{"Units Digit - The number immediately to the left of the decimal point." ,"For example, the units digit of 652 is 2 and the units digit of 31 is 1."},	
	
	{"Factor (aka Divisor) - A factor of x is a number that evenly divides into x.","For example, 5 is a factor of 10 because 10/5 = 2. 15 is a factor of 45 because 45/15 = 3. 7 is not a factor of 10 because 10/7 ≠ integer."},	
	
	{" Multiple - A multiple of x is a number that is the product of x and an integer.","For example, the multiples of 3 are 3, 6, 9, 12, ... while the multiples of 5 are 5, 10, 15, 20, ..."},	
	
	{"Prime Number - A number whose only factors are 1 and itself. Said differently, a number whose only integer divisors are 1 and itself.","For example, the number 3 is a prime number because its only factors are 1 and itself while the number 9 is not prime since its factors are 9, 1, and 3."},	
	
	{" Parity - Whether a number is even or odd.","For example, the parity of 2 is even while the parity of 3 is odd."},	
	
	{" Greatest Common Factor (GCF) (aka Greatest Common Divisor, GCD) - The GCF of x and y is the largest number that divides without a remainder into x and y.","For example, the GCF of 12 and 18 is 6 since 6 is the largest factor of both 12 and 18."},	
	
	{"Least Common Multiple (LCM) - The smallest multiple of two numbers that is perfectly divisible by each of the two numbers.","For example, the LCM of 6 and 9 is 18 since 18 is the smallest multiple of both 9 and 6 that is divisible by both 9 and 6."},	
	
	{"Prime Number ","A prime number is an integer greater than 1 whose only factors are 1 and itself. Said differently, a prime number is one that is only divisible by 1 and itself.Due to the prevalence of prime numbers on more difficult mathematics questions, it is helpful to memorize the first ten prime numbers: 2, 3, 5, 7, 11, 13, 17, 19, 23, 29 , 5 is a prime number as its only factors are 1 and 5, 9 is not a prime as it has factors 1, 3, and 9,Two important points should be reiterated about prime numbers as they show up quite frequently: The number 1 is not a prime number. The number 2 is the only even prime number."},	
  };
  
    /**
     * Each row pairs an operation on parities or signs with the parity or sign of its result;
     * intent index 3 selects it.
     */
    private String[][] MathConcept_NumberProperties = {
  
	{"(Odd)(Even)" ," Even"},
	
	{"(Odd)(Odd)"," Odd"},
	
	{"(Even)(Even)"," Even"},
	
	{" (Odd) ± (Even)"," Odd"},
	
	{"(Odd) ± (Odd) "," Even"},
	
	{"(Even) ± (Even) "," Even"},
	
	{"(Positive)(Positive) "," Positive"},
	
	{"(Positive)(Negative)"," Negative"},
	
	{"(Negative)(Negative)","Positive"},
	
	{"(Positive)/(Negative)"," Negative"},
	
	{"(Positive)/(Positive)","Positive"},
	
	{"(Negative)/(Negative)"," Positive"},
	
  };
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState); 
    setContentView(R.layout.math_formula_list);
    // findViewById returns a plain View, so the cast to AdView relies on the layout declaring that
    // id as an AdView.
    AdView mAdView = (AdView) findViewById(R.id.adView_math_formula_list);
	
    // Ad request with a test device; it is built but not loaded into the view
    AdRequest adRequest = new AdRequest.Builder().addTestDevice("6BD65299006B2E7706A0FB7AFE518A06")
    .build();
    
    // A missing extra yields the default 0, so a launch without it shows the exponent set.
    int math_concept=getIntent().getIntExtra("key_concept_set",0);
    
    // These start as null and 0 so that an index outside 0 to 3, which falls to the default
    // branch, leaves the length at 0; the loop then never reads the null table and the screen
    // shows an empty list instead of throwing.
    String [] [] math_concept_string=null; 
    int math_concept_length=0;
       switch(math_concept)
	   {
	      case 0:
	         math_concept_string=MathConcept_Exponent;
		  math_concept_length=MathConcept_Exponent.length;
		  break;
		  
	      case 1:
	         math_concept_string=MathConcept_Progression;
		  math_concept_length=MathConcept_Progression.length;
		  break;
		  
	      case 2:
	         math_concept_string=MathConcept_NumberConcept;
		  math_concept_length=MathConcept_NumberConcept.length;
		  break;
		  
	      case 3:
	         math_concept_string=MathConcept_NumberProperties;
		  math_concept_length=MathConcept_NumberProperties.length;
		  break;
		  
	       default:
	         break;  
       }
       
       /*
         Building the two-line rows of the selected concept set:
       */
       for (int i = 0; i < math_concept_length; i++) { 
        // A new map is made for every row because the list stores references; putting into one
        // shared map would leave every row showing the last table entry.
        HashMap<String, String> item = new HashMap<String, String>();
        // Both columns are read by fixed index, so each table row must have at least two entries
        // or this throws ArrayIndexOutOfBoundsException.
        item.put("line1", math_concept_string[i][0]);
        item.put("line2",math_concept_string[i][1]);
        
        list.add(item);
       }
       
       // The key array and the view id array are matched by position: line1 goes to line_a and
       // line2 to line_b. For index 0, the row {"5^3", "5 × 5 × 5 = 125 ..."} shows 5^3 on top and
       // the product text below.
       sa_customized = new SimpleAdapter(this, list, 
      R.layout.formula_two_line_list, new String[] { "line1",
      "line2", }, new int[] { R.id.line_a,R.id.line_b });
      // The adapter is attached only after the loop, so the list is filled with all rows in one
      // pass.
      setListAdapter(sa_customized);
  }
}
