/*
 * Checks that settings saved through FileIO load back, that an incomplete file changes nothing,
 * and that a score is ranked into the five-entry table.
 */
package com.weltelin.match21;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weltelin.framework.FileIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	Context context = RuntimeEnvironment.getApplication();
	FileIO files = new FileIO(context);

	@Test
	public void savedSettingsLoadBack() {
		Settings.soundEnabled = false;
		Settings.highscores = new int[] { 50, 40, 30, 20, 10 };
		Settings.save(files);
		Settings.soundEnabled = true;
		Settings.highscores = new int[5];
		Settings.load(files);
		assertFalse(Settings.soundEnabled);
		assertArrayEquals(new int[] { 50, 40, 30, 20, 10 }, Settings.highscores);
	}

	@Test
	public void aMissingOrBrokenFileKeepsTheDefaults() throws Exception {
		Settings.soundEnabled = true;
		Settings.highscores = new int[5];
		Settings.load(files);
		try (OutputStream out = files.writeFile(Settings.file)) {
			// Two lines, short of the five scores, so load must ignore the file entirely, even the
			// sound flag it names.
			out.write("false\n12\n".getBytes());
		}
		Settings.load(files);
		assertTrue(Settings.soundEnabled);
		assertArrayEquals(new int[5], Settings.highscores);
	}

	@Test
	public void aScoreEntersTheTableAtItsRank() {
		Settings.highscores = new int[] { 50, 40, 30, 20, 10 };
		// 35 goes between 40 and 30 and pushes 10 out of the table.
		Settings.addScore(35);
		assertArrayEquals(new int[] { 50, 40, 35, 30, 20 }, Settings.highscores);
		// 5 is below the lowest entry, so the table stays the same.
		Settings.addScore(5);
		assertArrayEquals(new int[] { 50, 40, 35, 30, 20 }, Settings.highscores);
	}
}
