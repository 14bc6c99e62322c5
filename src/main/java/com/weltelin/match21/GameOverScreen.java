/*
 * After a finished game, setboard hands over the board: its score enters the high scores and is
 * saved. paint then shows that score over the complete image, and a touch on the bottom-left
 * square or the back key returns to the menu.
 */
package com.weltelin.match21;

import android.graphics.Paint;

import com.weltelin.framework.Game;
import com.weltelin.framework.Graphics;
import com.weltelin.framework.Input.TouchEvent;
import com.weltelin.framework.Screen;

import java.util.List;

/** Shown once all 42 cells are filled: the final score, which enters the high-score table. */
public class GameOverScreen extends Screen {
	/**
	 * This is null until setboard runs, and paint reads its score, so setboard must come before
	 * the first frame.
	 */
	board b;

	public GameOverScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		for (TouchEvent event : touchEvents) {
			// The back arrow in the bottom-left 68x68 square returns to the menu.
			if (event.type == TouchEvent.TOUCH_DOWN && event.x > 0 && event.x < 68 && event.y > 732
					&& event.y < 800) {
				game.setScreen(new MainMenuScreen(game));
				if (Settings.soundEnabled)
					Assets.pop.play(100);
			}
		}
	}

	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawImage(Assets.complete, 0, 0);
		Paint paint = new Paint();
		paint.setTypeface(game.getFace());
		// The text is drawn with its baseline at y 450, starting at x 115.
		paint.setTextSize(58);
		paint.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
		g.drawString("Score  " + b.score, 115, 450, paint);
		g.drawImage(Assets.ic, 0, 732, 0, 0, 68, 68);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public void backButton() {
		game.setScreen(new MainMenuScreen(game));
	}

	/** Called once per finished game: the score goes into the table, which is saved. */
	public void setboard(board c) {
		b = c;
		if (Settings.soundEnabled)
			Assets.wd.play(100);
		Settings.addScore(b.score);
		// The table is saved at once so it survives the app being closed.
		Settings.save(game.getFileIO());
	}

}
