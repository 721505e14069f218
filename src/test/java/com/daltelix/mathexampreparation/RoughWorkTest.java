/*
 * Draws on the rough-work sheet of a practice screen and reads back a rendered pixel. The test
 * measures and lays out the canvas view at 200 by 200 and checks that the centre is transparent.
 * It then sends a diagonal drag from (20,20) to (180,180), which passes through (100,100), and
 * checks that this pixel has changed. Finally it closes the sheet with OK.
 */
package com.daltelix.mathexampreparation;

import static com.daltelix.mathexampreparation.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The rough-work sheet: the rough button opens it, a drag draws a line, OK closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoughWorkTest {

	@Test
	public void dragOnTheRoughSheetDrawsALine() {
		Activity practice = open(NumberSeries_PracticeSet.class, "key_practice_set", 0);
		tap(practice, R.id.practice_set_rough_button_id);
		Dialog sheet = dialog();
		View canvas = sheet.findViewById(R.id.canvas_view);
		// createBitmap throws on a zero width or height, so the view gets a definite 200 by 200
		// size before pixel reads.
		canvas.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		canvas.layout(0, 0, 200, 200);
		// A pixel value of 0 is fully transparent, meaning nothing has been drawn yet.
		assertEquals(0, pixel(canvas, 100, 100));

		long now = SystemClock.uptimeMillis();
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 180, 180, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 180, 180, 0));
		assertNotEquals(0, pixel(canvas, 100, 100));

		// The OK button's listener must dismiss the sheet.
		tap(sheet.getWindow().getDecorView(), R.id.canvas_dialog_button_ok);
		assertFalse(sheet.isShowing());
	}

	static int pixel(View view, int x, int y) {
		// Renders the view into a fresh ARGB bitmap of its own size and returns one packed colour.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}
}
