/*
 * Static helpers that act like a user on Robolectric activities. Screens are built through
 * setup(), and a started screen is reached by taking the intent its caller queued on its shadow.
 * Each click, pick, touch sequence and list tap ends with idle(). That way, work the action posted
 * to the main looper has run before the test reads anything.
 */
package com.daltelix.mathexampreparation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user does in the tests: open a screen, tap, pick, swipe, and read what shows. */
final class Taps {

	static <T extends Activity> T open(Class<T> screen, String key, int value) {
		// Builds an explicit intent for the screen, carrying one int extra.
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value));
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Follows the intent that the screen started last, checking its target. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent intent = started(from, screen);
		return open(screen, intent);
	}

	static Intent started(Activity from, Class<?> screen) {
		// getNextStartedActivity takes the intent off the shadow's queue, so the same start cannot
		// be followed twice.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static void tap(View root, int id) {
		// performClick runs the listener at once, and idle() then runs what it posted.
		root.findViewById(id).performClick();
		idle();
	}

	static void tap(Activity activity, int id) {
		tap(activity.getWindow().getDecorView(), id);
	}

	static void tapRow(ListView list, int position) {
		// Clicks the item at that adapter position through the list's shadow, which goes to the
		// list's item click handling.
		shadowOf(list).performItemClick(position);
		idle();
	}

	/** Checks the option whose text is the given one. */
	static void pick(Activity activity, int[] options, String text) {
		// Options are tried in array order, and the first whose text equals the given one exactly
		// is clicked; if none matches, the test fails.
		for (int id : options) {
			RadioButton option = (RadioButton) activity.findViewById(id);
			if (option.getText().toString().equals(text)) {
				option.performClick();
				idle();
				return;
			}
		}
		throw new AssertionError("no option " + text);
	}

	static void swipe(View view, float fromX, float toX) {
		drag(view, fromX, 10, toX, 10);
	}

	static void drag(View view, float fromX, float fromY, float toX, float toY) {
		long now = SystemClock.uptimeMillis();
		// Only a down and an up are sent, 50 ms apart, with no move between; for example, swipe(v,
		// 300, 50) moves 250 px left at y = 10.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, toY, 0));
		idle();
	}

	static void doubleTap(View view) {
		long now = SystemClock.uptimeMillis();
		// Two 20 ms taps at (5, 5), the second starting 60 ms after the first lifts, well inside
		// the default 300 ms double-tap timeout.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now + 80, now + 80, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now + 80, now + 100, MotionEvent.ACTION_UP, 5, 5, 0));
		idle();
	}

	/** The mail that the screen handed to the chooser last: its subject and text. */
	static String mail(Activity from) {
		// Also consumes the next started intent; a missing extra shows as "null" in the joined
		// result.
		Intent chooser = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		return mail.getStringExtra(Intent.EXTRA_SUBJECT) + " | " + mail.getStringExtra(Intent.EXTRA_TEXT);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	static Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull("no dialog", dialog);
		return dialog;
	}

	static View dialogView() {
		return dialog().getWindow().getDecorView();
	}

	static int image(View root, int id) {
		return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static String[] array(String name) {
		android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
		// getIdentifier answers 0 when no array has that name, and this becomes null instead of an
		// exception.
		int id = res.getIdentifier(name, "array", RuntimeEnvironment.getApplication().getPackageName());
		return id == 0 ? null : res.getStringArray(id);
	}

	static void idle() {
		// Runs the tasks on the main looper that are due now.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Taps() {
	}
}
