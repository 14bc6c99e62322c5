/*
 * Shows the third help page with a 68 px arrow icon in each bottom corner: a touch-down on the
 * right icon opens HelpScreen4, and one on the left returns to HelpScreen2, with a pop sound when
 * sound is enabled.
 */
package com.weltelin.match21;

import com.weltelin.framework.Game;
import com.weltelin.framework.Input;
import com.weltelin.framework.Screen;

import java.util.List;

//Part3 Help Screen 
public class HelpScreen3 extends Screen {
	public HelpScreen3(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		Object[] ob = touchEvents.toArray();

		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = (Input.TouchEvent) ob[i];
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {

				// The bounds exclude both edges, so the icon drawn at (412, 732) answers to x from
				// 413 to 479 and y from 733 to 799.
				if (event.x > 412 && event.x < 480) {
					if (event.y > 732 && event.y < 800) {

						// Move to next help screen.
						game.setScreen(new HelpScreen4(game));
						if(Settings.soundEnabled)
							Assets.pop.play(1);
					}
				}
				// The loop does not stop after setScreen, so later touch events in the same batch
				// are still tested.
				if (event.x > 0 && event.x < 68) {
					if (event.y > 732 && event.y < 800) {

						// Back to help screen2
						game.setScreen(new HelpScreen2(game));
						if(Settings.soundEnabled)
							Assets.pop.play(1);
					}
				}

			}

		}

	}

	@Override
	public void paint(float deltaTime) {

		// Create the image for help screen
		game.getGraphics().drawImage(Assets.help3, 0, 0);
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
