/*
 * Turns the stock SeekBar vertical. It swaps width and height in the measure and size callbacks,
 * draws on a canvas turned a quarter turn, and maps the touch Y position to progress so that the
 * top of the view is the maximum.
 */
package com.velsavex.corephoto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar{

	public VerticalSeekBar(Context context) {
		super(context);
	}


	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	protected void onDraw(Canvas c) {
		// Rotating by -90 degrees and then shifting by the view height puts the bar's start at the
		// bottom edge.
		c.rotate(-90);
		c.translate(-getHeight(), 0);

		super.onDraw(c);
	}




	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measures with the two specs swapped, then swaps the result back, so the parent sees the
		// rotated size.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if( !isEnabled() ) {
			return false;
		}

		switch(event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
				// Example: max 100, height 400, touch at y=100 gives 100 - 25 = 75. A touch above
				// or below the view gives a value outside 0..max, which setProgress clamps.
				setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
				// Runs the swapped size callback again after every progress change, passing 0 for
				// both old dimensions.
				onSizeChanged(getWidth(), getHeight(), 0, 0);
				break;
		}

		return true;
	}


}
