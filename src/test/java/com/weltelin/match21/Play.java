/*
 * Boots the game, then replays the touches given in a system property one by one, saving a PNG of
 * the frame buffer and printing the current screen after the start and after each touch.
 */
package com.weltelin.match21;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: boots the launcher activity, then gives the touches of -Dtouches one after
 * another ("tap:x,y", "drag:x1,y1:x2,y2", "back"), in the game's 480x800 coordinates. After each,
 * it writes the frame buffer to -Dout (target/screens) and prints the current screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		File out = new File(System.getProperty("out", "target/screens"));
		out.mkdirs();
		Host host = new Host();
		show(host, out, 0, "start");
		String touches = System.getProperty("touches", "").trim();
		int step = 0;
		// An empty or unset property gives no touches, only the start image.
		for (String touch : touches.isEmpty() ? new String[0] : touches.split("\\s+")) {
			// Splitting on colons and commas turns "drag:1,2:3,4" into drag, 1, 2, 3, 4.
			String[] part = touch.split("[:,]");
			if (part[0].equals("tap"))
				host.tap(Integer.parseInt(part[1]), Integer.parseInt(part[2]));
			else if (part[0].equals("drag"))
				host.drag(Integer.parseInt(part[1]), Integer.parseInt(part[2]),
						Integer.parseInt(part[3]), Integer.parseInt(part[4]));
			else if (!part[0].equals("back"))
				throw new IllegalArgumentException("not a touch: " + touch);
			else if (host.back()) {
				System.out.println(touch + ": the game saved and exited");
				return;
			}
			show(host, out, ++step, touch);
		}
		host.close();
	}

	private static void show(Host host, File out, int step, String touch) throws Exception {
		// The start is 00.png; touches are numbered from 01 on.
		File png = new File(out, String.format("%02d.png", step));
		try (FileOutputStream stream = new FileOutputStream(png)) {
			host.view.frameBuffer.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println(touch + ": " + host.screen().getClass().getSimpleName() + " -> " + png);
	}
}
