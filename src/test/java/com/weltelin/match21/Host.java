/*
 * Drives the game's activity for tests: the constructor resets settings, sets up the activity,
 * takes its RenderView and draws once, and each input method then steps one frame so the image is
 * fresh; solve is a separate backtracking search over a 7x6 board.
 */
package com.weltelin.match21;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.weltelin.framework.RenderView;
import com.weltelin.framework.Screen;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs the launcher activity under Robolectric as the tests and the start command use it: the
 * surface is Robolectric's fake, so frames are stepped here through the view's own frame code,
 * and touches are given in the game's 480x800 coordinates.
 */
class Host {
	final ActivityController<MainActivity> controller;
	final MainActivity activity;
	final RenderView view;

	Host() {
		// Robolectric's MediaPlayer asks its host what each track is.
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// A new process starts with the settings' defaults.
		Settings.soundEnabled = true;
		Settings.highscores = new int[] { 0, 0, 0, 0, 0 };
		// Settings are assigned first so the activity starts from these values.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = (RenderView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Draws once so the frame buffer holds an image before any touch.
		frame();
	}

	Screen screen() {
		return activity.getCurrentScreen();
	}

	void frame() {
		// Steps the view by one sixtieth of a second.
		view.frame(1 / 60f);
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 4; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
		touch(MotionEvent.ACTION_UP, x2, y2);
		frame();
	}

	/** The back key; true when the game ended the process with it. */
	boolean back() {
		SecurityManager manager = System.getSecurityManager();
		// checkPermission accepts everything, so restoring the old manager is allowed; only exit
		// is refused.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			activity.onBackPressed();
		} catch (SecurityException e) {
			// The process would have ended, so no frame is stepped.
			return true;
		} finally {
			System.setSecurityManager(manager);
		}
		frame();
		return false;
	}

	void close() {
		controller.pause().stop().destroy();
	}

	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action,
				(x + 0.5f) * view.getWidth() / 480, (y + 0.5f) * view.getHeight() / 800, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Finds how the board's blocks fill it, cell by cell: each block's first cell and the
	 * direction of its other half (1 right, 3 down).
	 */
	static boolean solve(board b, List<block> free, Map<block, int[]> plan, boolean[][] used) {
		int cell = 0;
		// Cells are scanned row by row, so every earlier cell is filled and the free cell's
		// partner can only be to the right or below.
		while (cell < 42 && used[cell / 6][cell % 6])
			cell++;
		if (cell == 42)
			return true;
		int r = cell / 6, c = cell % 6;
		for (int dir : new int[] { 1, 3 }) {
			int r2 = dir == 3 ? r + 1 : r, c2 = dir == 1 ? c + 1 : c;
			if (r2 > 6 || c2 > 5 || used[r2][c2])
				continue;
			// Iterates over a copy because the loop removes from and re-adds to free.
			for (block k : new ArrayList<block>(free)) {
				int p = b.board[r][c], q = b.board[r2][c2];
				if (!(k.up == p && k.down == q || k.up == q && k.down == p))
					continue;
				used[r][c] = used[r2][c2] = true;
				free.remove(k);
				plan.put(k, new int[] { r, c, dir });
				if (solve(b, free, plan, used))
					return true;
				// Undoes the placement, so a false result leaves free, plan and used as they were.
				used[r][c] = used[r2][c2] = false;
				free.add(k);
				plan.remove(k);
			}
		}
		return false;
	}
}
