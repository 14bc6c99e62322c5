/*
 * Queues the view's touches, scaled from view pixels to frame-buffer pixels, until a screen's
 * update drains the queue with getTouchEvents. The lock guards the list because touches arrive on
 * the UI thread while the loop thread reads them.
 */
package com.weltelin.framework;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Collects the touches on the game's view, in frame-buffer coordinates, until the screen asks. */
public class Input implements View.OnTouchListener {
	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		public int x, y;
	}

	private final int width, height;
	private List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();

	public Input(View view, int width, int height) {
		this.width = width;
		this.height = height;
		view.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		TouchEvent touchEvent = new TouchEvent();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touchEvent.type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_MOVE:
			touchEvent.type = TouchEvent.TOUCH_DRAGGED;
			break;
		default:
			// Other actions, lifting a finger among them, are consumed but never queued.
			return true;
		}
		// The arithmetic is done in float and then truncated: a touch at 270 on a 1080-wide view
		// gives 270*480/1080 = 120.
		touchEvent.x = (int) (event.getX() * width / v.getWidth());
		touchEvent.y = (int) (event.getY() * height / v.getHeight());
		synchronized (this) {
			touchEvents.add(touchEvent);
		}
		return true;
	}

	/** The touches since the last call. */
	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = touchEvents;
		touchEvents = new ArrayList<TouchEvent>();
		return events;
	}
}
