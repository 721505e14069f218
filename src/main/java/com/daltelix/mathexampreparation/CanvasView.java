/*
 * Draws a blue, 4-pixel, anti-aliased stroke that follows the finger: each touch adds to one Path,
 * and each change asks for a redraw of the whole path.
 */
package com.daltelix.mathexampreparation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The rough-work sheet of canvas_layout: draws a line wherever the finger moves.
 */
public class CanvasView extends View {

	/**
	 * Holds every stroke made since the view was created; nothing here ever clears it.
	 */
	private final Path path = new Path();
	private final Paint paint = new Paint();

	public CanvasView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLUE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4f);
		paint.setAntiAlias(true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A new touch starts a new subpath, so earlier strokes stay drawn.
			path.moveTo(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			path.lineTo(event.getX(), event.getY());
			break;
		default:
			return false;
		}
		invalidate();
		// Returning true for the down event keeps the following move events coming to this view.
		return true;
	}
}
