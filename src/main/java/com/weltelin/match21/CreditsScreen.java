/*
 * Shows the full-screen credit image and returns to the menu on a touch in the bottom-left corner
 * or on the back key.
 */
package com.weltelin.match21;

import com.weltelin.framework.Game;
import com.weltelin.framework.Input.TouchEvent;
import com.weltelin.framework.Screen;

import java.util.List;

public class CreditsScreen extends Screen {

	public CreditsScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		// getTouchEvents empties the queue, so each touch is seen by one update only.
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		for (TouchEvent event : touchEvents) {
			// The bottom-left 68x68 square, where paint draws the back arrow, returns to the menu.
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
		game.getGraphics().drawImage(Assets.credit, 0, 0);
		// Only the 68x68 cell at 0,0 of Assets.ic is drawn, so it lines up with the touch square.
		game.getGraphics().drawImage(Assets.ic, 0, 732, 0, 0, 68, 68);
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

}
