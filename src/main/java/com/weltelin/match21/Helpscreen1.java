/*
 * Shows the first help page: a full-screen image with two 68x68 boxes along the bottom, the right
 * one leading to the second page and the left one to the menu. The back key does nothing here.
 */
package com.weltelin.match21;

import com.weltelin.framework.Game;
import com.weltelin.framework.Input;
import com.weltelin.framework.Screen;

import java.util.List;

//Part 1 Help Screen
public class Helpscreen1 extends Screen {

	public Helpscreen1(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		// getTouchEvents hands over the whole list, so this array holds every touch since the last
		// frame.
		Object[] ob = touchEvents.toArray();

		// Only touch-down counts. The right 68x68 box goes to HelpScreen2 and the left one back
		// to the menu.
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = (Input.TouchEvent) ob[i];
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {

				if (event.x > 412 && event.x < 480) {
					if (event.y > 732 && event.y < 800) {

						// Move to next help screen.
						game.setScreen(new HelpScreen2(game));
						if(Settings.soundEnabled)
							Assets.pop.play(1);
					}
				}
				if (event.x > 0 && event.x < 68) {
					if (event.y > 732 && event.y < 800) {

						// Back to the menu
						game.setScreen(new MainMenuScreen(game));
						if(Settings.soundEnabled)
							Assets.pop.play(1);
					}
				}

			}

		}

	}

	@Override
	public void paint(float deltaTime) {

		game.getGraphics().drawImage(Assets.help1, 0, 0);
		// The right box draws the 68x68 cell at 68,0 of Assets.ic and the left box the cell at
		// 0,0, matching the touch ranges.
		game.getGraphics().drawImage(Assets.ic, 412, 732, 68, 0, 68, 68);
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

	}

}
