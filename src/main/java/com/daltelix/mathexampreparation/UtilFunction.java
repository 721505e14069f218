/*
 * Static helpers that the set screens call from their buttons and gestures. Each handler builds an
 * Intent or a Dialog from the passed Activity and starts or shows it at once, so nothing is kept
 * between calls. The help and double-tap handlers share showTextDialog, which puts their text in
 * one info layout. The wrong-answer and feedback handlers share sendMail, which addresses each
 * message to FEEDBACK_MAIL and shows a toast when no app can take it.
 */
package com.daltelix.mathexampreparation;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The buttons of an answer screen, shared as static calls: help, home, exit, feedback and
 * wrong-answer mail, rough work, and the full view of a double tapped text; and the swipe test
 * of every set screen.
 */
public class UtilFunction {

	/**
	 * The one recipient that sendMail puts on every message.
	 */
	static final String FEEDBACK_MAIL = "feedback@mathprep.example";

	/**
	 * Whether a touch from (x1, y1) to (x2, y2) on v turns a page: a sideways move past the paging
	 * touch slop, and no smaller than the move up or down.
	 */
	public static boolean isSwipe(View v, float x1, float y1, float x2, float y2) {
		float dx = Math.abs(x2 - x1);
		// Both tests must hold: a move of 180 across and 0 down pages if the slop is under 180,
		// while a move of 50 across and 100 down never pages.
		return dx > ViewConfiguration.get(v.getContext()).getScaledPagingTouchSlop() && dx >= Math.abs(y2 - y1);
	}

	public static void clickHelpButton_Explanation(Activity activity) {
		showTextDialog(activity, "Swipe or use the arrows to move between questions. "
				+ "Double tap the question, answer or explanation for full view");
	}

	public static void clickHomeButton(Activity activity, Context con) {
		activity.startActivity(new Intent(con, MainActivity.class));
	}

	public static void clickExitButton(Activity activity, Context con) {
		// Relaunches the app's own launch activity with CLEAR_TOP, then starts the home screen in
		// a new task, so the app ends up behind the launcher.
		Intent i = con.getPackageManager().getLaunchIntentForPackage(con.getPackageName());
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addCategory(Intent.CATEGORY_HOME);
		activity.startActivity(intent);
	}

	public static void clickWrongAnswerButton(String section, Activity activity, Context con,
			String question_number, int set_position) {
		// set_position counts from 0, but the mail counts from 1, so position 0 reads "set no 1".
		int set_number = set_position + 1;
		sendMail(activity, "Feedback of the AT - " + section,
				"App - AT - Topic - " + section + " - set no " + set_number + " - " + question_number + " ");
	}

	public static void clickFeedbackButton(Activity activity, Context con, String feedback) {
		// The feedback string becomes the subject, and the body is empty.
		sendMail(activity, feedback, "");
	}

	public static void clickRoughButton(Activity activity) {
		final Dialog roughDialog = new Dialog(activity);
		roughDialog.setContentView(activity.getLayoutInflater().inflate(R.layout.canvas_layout, null));
		// White at alpha 150 of 255 lets the screen behind show through the rough-work sheet.
		Drawable d = new ColorDrawable(Color.WHITE);
		d.setAlpha(150);
		roughDialog.getWindow().setBackgroundDrawable(d);
		Button dialog_dismiss_button = (Button) roughDialog.findViewById(R.id.canvas_dialog_button_ok);
		dialog_dismiss_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				roughDialog.dismiss();
			}
		});
		roughDialog.show();
	}

	public static void doubleTapQuestion(Activity activity, String question) {
		showTextDialog(activity, "Question: " + question);
	}

	public static void doubleTapExactAnswer(Activity activity, String exact_answer) {
		showTextDialog(activity, "Exact Answer: " + exact_answer);
	}

	public static void doubleTapExplanation(Activity activity, String explanation) {
		showTextDialog(activity, "Explanation: " + explanation);
	}

	/**
	 * Each call makes a new Dialog, and its OK button dismisses that dialog.
	 */
	private static void showTextDialog(Activity activity, String text) {
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.activity_dialog_on_info_click);
		TextView passageView = (TextView) dialog.findViewById(R.id.dialog_text_info_id);
		passageView.setText(text);
		Button disbutton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		disbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private static void sendMail(Activity activity, String subject, String text) {
		Intent mail = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type asks for apps that handle mail messages.
		mail.setType("message/rfc822");
		mail.putExtra(Intent.EXTRA_EMAIL, new String[] { FEEDBACK_MAIL });
		mail.putExtra(Intent.EXTRA_SUBJECT, subject);
		mail.putExtra(Intent.EXTRA_TEXT, text);
		try {
			// The chooser asks for an app on every send; when no activity matches, startActivity
			// throws ActivityNotFoundException and the catch shows a toast instead.
			activity.startActivity(Intent.createChooser(mail, "Send mail..."));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}
}
