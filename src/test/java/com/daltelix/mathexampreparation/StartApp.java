/*
 * Drives the main screen through its whole start-up in Robolectric, then reports it in two ways:
 * as printed text, one line per list row, and as a PNG drawn from the window's root view.
 */
package com.daltelix.mathexampreparation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app: launches MainActivity in Robolectric, prints what its screen shows and saves a
 * screenshot to target/main_page.png. Run with the README's command; it is not part of the suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// setup() takes the activity through create, start, resume and visible, so the list has
		// its adapter and the window is laid out; createBitmap throws on a zero width or height.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println(activity.getTitle());
		ListView list = (ListView) activity.findViewById(R.id.custom_list);
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			StringBuilder row = new StringBuilder();
			// A null convertView makes the adapter build a fresh row, with the list as its parent.
			collectText(adapter.getView(i, null, list), row);
			// Each text ends with " | ", so texts "A" and "B" give "A | B | ", printed as "A | B
			// |".
			System.out.println(row.toString().trim());
		}

		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		// Native graphics mode makes this draw real pixels.
		decor.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream("target/main_page.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/main_page.png");
	}

	/**
	 * Walks the tree depth first, in child order; Button and EditText are TextViews and count,
	 * while other leaf views add nothing.
	 */
	static void collectText(View view, StringBuilder out) {
		if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append(" | ");
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collectText(group.getChildAt(i), out);
			}
		}
	}
}
