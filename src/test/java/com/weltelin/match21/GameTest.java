/*
 * Plays the app end to end under Robolectric: each test builds a Host from the launcher activity,
 * then taps and drags at frame-buffer coordinates. The tests check the current screen, the board
 * and Settings. find and directions search a live board for a block and a cell with the wanted
 * number of fitting directions.
 */
package com.weltelin.match21;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.weltelin.framework.FileIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Every job, played by touches from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	Host host;

	@After
	public void close() {
		host.close();
	}

	@Test
	public void startLoadsSettingsThenShowsTheMenu() {
		Settings.soundEnabled = false;
		Settings.highscores = new int[] { 90, 80, 70, 60, 50 };
		// The file is written before Host exists, so the values checked below can only come from
		// loading it.
		Settings.save(new FileIO(RuntimeEnvironment.getApplication()));
		host = new Host();
		assertTrue(host.screen() instanceof MainMenuScreen);
		assertFalse(Settings.soundEnabled);
		assertArrayEquals(new int[] { 90, 80, 70, 60, 50 }, Settings.highscores);
	}

	@Test
	public void soundIconTogglesAndTheChoiceIsSaved() {
		host = new Host();
		host.tap(34, 34);
		assertFalse(Settings.soundEnabled);
		host.tap(234, 680);
		assertTrue(host.screen() instanceof HighScoreScreen);
		// Setting the flag by hand shows whether the next menu reloads it, and it comes back
		// false, the saved value.
		Settings.soundEnabled = true;
		host.tap(34, 766);
		assertTrue(host.screen() instanceof MainMenuScreen);
		assertFalse("the new menu reads the saved choice", Settings.soundEnabled);
		host.tap(34, 34);
		assertTrue("back exits", host.back());
		Settings.soundEnabled = false;
		Settings.load(host.activity.getFileIO());
		assertTrue("back saved first", Settings.soundEnabled);
	}

	@Test
	public void aHeldBlockIsPlacedWhereItFitsAndTakenBack() {
		host = new Host();
		host.tap(234, 500);
		host.frame();
		assertTrue(Assets.music.isPlaying());
		// found holds the tray index, the row and the column, and the block is picked with a tap
		// 40 pixels into it.
		int[] found = find(false);
		GameScreen game = (GameScreen) host.screen();
		block held = game.b.blocklist.get(found[0]);
		host.tap(held.x + 40, 700);
		assertSame(held, game.selectedblock);
		// Cells are 80 pixels square from 0,0, so row 2, column 3 is tapped at 280,200.
		host.tap(found[2] * 80 + 40, found[1] * 80 + 40);
		assertTrue(game.b.boardplaced[found[1]][found[2]] != 0);
		assertEquals(10, game.b.score);
		assertFalse(game.b.blocklist.contains(held));
		// Tapping a placed cell takes the block back, and it goes to the tray's end.
		host.tap(found[2] * 80 + 40, found[1] * 80 + 40);
		assertEquals(0, game.b.boardplaced[found[1]][found[2]]);
		assertEquals(0, game.b.score);
		assertSame(held, game.b.blocklist.get(20));
		block first = game.b.blocklist.get(0);
		int x = first.x;
		host.drag(x + 40, 700, x + 140, 700);
		assertEquals(x + 140, first.x, 1);
	}

	@Test
	public void optionRowsPlaceTheChosenWayAndBackPlacesNothing() {
		host = new Host();
		host.tap(234, 500);
		int[] found = find(true);
		board b = ((GameScreen) host.screen()).b;
		block held = b.blocklist.get(found[0]);
		host.tap(held.x + 40, 700);
		host.tap(found[2] * 80 + 40, found[1] * 80 + 40);
		assertTrue(host.screen() instanceof OptionScreen);
		host.back();
		assertSame(b, ((GameScreen) host.screen()).b);
		assertEquals(0, b.boardplaced[found[1]][found[2]]);
		assertEquals(0, b.score);
		assertTrue(b.blocklist.contains(held));
		host.tap(held.x + 40, 700);
		host.tap(found[2] * 80 + 40, found[1] * 80 + 40);
		// Option rows sit 100 pixels apart from y 340, so the second option, place.get(1), is
		// tapped at 440.
		int direction = b.place.get(1);
		host.tap(240, 440);
		assertTrue(host.screen() instanceof GameScreen);
		// Direction 2 goes a row up and 3 a row down, while 0 and 1 change the column.
		int r = found[1] + (direction == 2 ? -1 : direction == 3 ? 1 : 0);
		int c = found[2] + (direction == 0 ? -1 : direction == 1 ? 1 : 0);
		assertTrue(b.boardplaced[r][c] != 0);
		assertEquals(b.boardplaced[r][c], b.boardplaced[found[1]][found[2]]);
		assertEquals(10, b.score);
		assertFalse(b.blocklist.contains(held));
	}

	@Test
	public void pauseResumesRestartsAndLeaves() {
		host = new Host();
		host.tap(234, 500);
		board b = ((GameScreen) host.screen()).b;
		// 30,595 opens the pause screen. On that screen 240,360 resumes, 240,450 deals a new board
		// and 240,540 leaves for the menu.
		host.tap(30, 595);
		assertTrue(host.screen() instanceof PauseScreen);
		host.tap(240, 360);
		assertSame(b, ((GameScreen) host.screen()).b);
		// Back on the game screen pauses instead of leaving.
		host.back();
		assertTrue(host.screen() instanceof PauseScreen);
		host.tap(240, 450);
		assertNotSame(b, ((GameScreen) host.screen()).b);
		host.tap(30, 595);
		host.tap(240, 540);
		assertTrue(host.screen() instanceof MainMenuScreen);
		assertFalse(Assets.music.isPlaying());
	}

	@Test
	public void aFinishedGameEntersTheHighScores() {
		host = new Host();
		host.tap(234, 500);
		board b = ((GameScreen) host.screen()).b;
		Map<block, int[]> plan = new HashMap<block, int[]>();
		// plan maps each block to the {row, col, direction} of a full solution.
		assertTrue(Host.solve(b, new ArrayList<block>(b.blocklist), plan, new boolean[7][6]));
		while (!b.blocklist.isEmpty()) {
			block next = b.blocklist.get(0);
			// Dragging the first tray block to x 0 puts it under the tap at 40,700.
			host.drag(next.x + 40, 700, 0, 700);
			host.tap(40, 700);
			int[] piece = plan.get(next);
			host.tap(piece[1] * 80 + 40, piece[0] * 80 + 40);
			if (host.screen() instanceof OptionScreen)
				host.tap(240, 340 + 100 * b.place.indexOf(piece[2]));
		}
		host.frame();
		assertTrue(host.screen() instanceof GameOverScreen);
		host.tap(34, 766);
		host.tap(234, 680);
		assertTrue(host.screen() instanceof HighScoreScreen);
		// 21 blocks at 10 points each make 210, which tops the table.
		assertEquals(210, Settings.highscores[0]);
	}

	@Test
	public void helpPagesGoForwardAndBack() {
		host = new Host();
		host.tap(444, 36);
		assertTrue(host.screen() instanceof Helpscreen1);
		Class<?>[] pages = { HelpScreen2.class, HelpScreen3.class, HelpScreen4.class, MainMenuScreen.class };
		for (Class<?> page : pages) {
			// 446,766 falls in the bottom-right box and 34,766 in the bottom-left, so forward from
			// the fourth page reaches the menu.
			host.tap(446, 766);
			assertSame(page, host.screen().getClass());
		}
		host.tap(444, 36);
		for (int i = 0; i < 3; i++)
			host.tap(446, 766);
		Class<?>[] back = { HelpScreen3.class, HelpScreen2.class, Helpscreen1.class, MainMenuScreen.class };
		for (Class<?> page : back) {
			host.tap(34, 766);
			assertSame(page, host.screen().getClass());
		}
	}

	@Test
	public void creditsReturnToTheMenu() {
		host = new Host();
		host.tap(369, 36);
		assertTrue(host.screen() instanceof CreditsScreen);
		host.tap(34, 766);
		assertTrue(host.screen() instanceof MainMenuScreen);
		host.tap(369, 36);
		host.back();
		assertTrue(host.screen() instanceof MainMenuScreen);
	}

	/**
	 * A block in view and an empty cell where it fits in one direction, or in several; the
	 * pause screen deals a new board until one has such a place.
	 */
	private int[] find(boolean several) {
		while (true) {
			board b = ((GameScreen) host.screen()).b;
			for (int k = 0; k < b.blocklist.size(); k++) {
				block blk = b.blocklist.get(k);
				// An x of at most 400 keeps the tap at x+40 on screen, and a block further right
				// is skipped.
				for (int cell = 0; cell < 42 && blk.x <= 400; cell++) {
					int n = directions(b, blk, cell / 6, cell % 6);
					if (several ? n > 1 : n == 1)
						return new int[] { k, cell / 6, cell % 6 };
				}
			}
			// When no block fits as wanted, the test pauses, deals a new board and searches again.
			host.tap(30, 595);
			host.tap(240, 450);
		}
	}

	private static int directions(board b, block k, int r, int c) {
		int n = 0;
		for (int[] d : new int[][] { { 0, -1 }, { 0, 1 }, { -1, 0 }, { 1, 0 } }) {
			int r2 = r + d[0], c2 = c + d[1];
			// Mirrors board.fits, but counts the directions instead of listing them, and an
			// occupied cell counts none.
			if (r2 < 0 || r2 > 6 || c2 < 0 || c2 > 5 || b.boardplaced[r2][c2] != 0 || b.boardplaced[r][c] != 0)
				continue;
			int p = b.board[r][c], q = b.board[r2][c2];
			if (k.up == p && k.down == q || k.up == q && k.down == p)
				n++;
		}
		return n;
	}
}
