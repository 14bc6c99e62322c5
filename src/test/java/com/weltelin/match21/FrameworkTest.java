/*
 * Tests the framework under Robolectric, with a Host built for each test and closed after it:
 * touch scaling, and drawing part of an image into the frame buffer.
 */
package com.weltelin.match21;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.weltelin.framework.Input.TouchEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	Host host = new Host();

	@After
	public void close() {
		host.close();
	}

	@Test
	public void aTouchArrivesInFrameBufferCoordinates() {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				host.view.getWidth() / 4f, host.view.getHeight() / 2f, 0);
		host.view.dispatchTouchEvent(event);
		List<TouchEvent> touches = host.activity.getInput().getTouchEvents();
		assertEquals(1, touches.size());
		assertEquals(TouchEvent.TOUCH_DOWN, touches.get(0).type);
		// A quarter of any view's width maps to 480/4 = 120, and half its height to 800/2 = 400.
		assertEquals(120, touches.get(0).x);
		assertEquals(400, touches.get(0).y);
	}

	@Test
	public void anImagePartLandsWhereAsked() throws Exception {
		Bitmap sheet;
		try (InputStream in = host.activity.getAssets().open("ic.png")) {
			sheet = BitmapFactory.decodeStream(in);
		}
		// The menu draws the sound-on icon, the sheet's cell at 0,136, at 2,2.
		Bitmap frame = host.view.frameBuffer;
		// Sheet point 20,150 is 20,14 inside the cell at 0,136, so drawn at 2,2 it lands on 22,16.
		assertEquals(sheet.getPixel(20, 150), frame.getPixel(22, 16));
		assertEquals(sheet.getPixel(40, 190), frame.getPixel(42, 56));
		// Both points lie outside the 68x68 area drawn at 2,2 and must hold equal pixels.
		assertEquals(frame.getPixel(75, 16), frame.getPixel(240, 300));
	}
}
