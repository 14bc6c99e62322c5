/*
 * Main menu whose touch areas lead to the game, the high scores, the first help page and the
 * credits. The top-left icon toggles sound. Constructing this screen reloads Settings from file,
 * while pause and the back key save them. The back key then also ends the process.
 */
package com.weltelin.match21;

import com.weltelin.framework.Game;
import com.weltelin.framework.Graphics;
import com.weltelin.framework.Input.TouchEvent;
import com.weltelin.framework.Screen;

import java.util.List;

public class MainMenuScreen extends Screen {
	public MainMenuScreen(Game game) {
		super(game);
		// This constructor runs on every switch to the menu from any screen, so each arrival
		// rereads the saved settings.
		Settings.load(game.getFileIO());
		
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		 TouchEvent event;
		 int len = touchEvents.size();
		 
		 Object[] ob = touchEvents.toArray();
		 for (int i = 0; i < len; i++) 
		 {
			 event = (TouchEvent) ob[i];
			 if (event.type == TouchEvent.TOUCH_DOWN) 
			 {
				 // Each area is tested on its own for every touch-down event, and the loop keeps
				 // running after a setScreen call.
				 if (inBounds(event, 60, 410, 350, 223)) 
				 {
					 game.setScreen(new GameScreen(game));
					 if(Settings.soundEnabled)
	    					Assets.pop.play(1);
		         }
				 if (inBounds(event, 110, 610, 250, 140)) 
				 {
					 game.setScreen(new HighScoreScreen(game));
					 if(Settings.soundEnabled)
	    					Assets.pop.play(1);
		         }
				 if (inBounds(event, 410, 2, 68, 68)) 
				 {
					 game.setScreen(new Helpscreen1(game));
					 if(Settings.soundEnabled)
	    					Assets.pop.play(1);
		         }
				 if (inBounds(event, 335, 2, 68, 68)) 
				 {
					 game.setScreen(new CreditsScreen(game));
					 if(Settings.soundEnabled)
	    					Assets.pop.play(1);
				 }
				 if (inBounds(event, 0, 0, 68, 68)) 
				 {
		             // Sound is toggled before the check, so the pop is heard only when sound is
		             // being turned on.
		             Settings.soundEnabled = !Settings.soundEnabled;
		             if (Settings.soundEnabled)
		            	 Assets.pop.play(1);
		         }
				 
			 }
		 }
	}
	@Override
	public void paint(float deltaTime) 
	{
		Graphics g = game.getGraphics();
		g.drawImage(Assets.mainscreenback, 0, 0);	
		g.drawImage(Assets.start, 60, 410);
		g.drawImage(Assets.highscore,110 , 610);
		g.drawImage(Assets.ic, 410, 2, 136, 0, 68, 68);
		g.drawImage(Assets.ic, 335, 2, 0, 68, 68, 68);
		// The icon cell depends on the sound state: (0, 136) when sound is on and (68, 68) when it
		// is off.
		if(Settings.soundEnabled)
			g.drawImage(Assets.ic,2,2,0,136,68,68);
		else
			g.drawImage(Assets.ic, 2, 2, 68, 68, 68, 68);

	}

	@Override
	public void pause() {
		Settings.save(game.getFileIO());
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() 
	{

	}

	@Override
    public void backButton() {
		Settings.save(game.getFileIO());
        // Ends the whole process as soon as the settings have been saved.
        System.exit(0);

    }
	private boolean inBounds(TouchEvent event, int x, int y, int width,
            int height) {
		// The tests are strict and the far edges are reduced by one. For (410, 2, 68, 68), x must
		// be 411..476 and y must be 3..68.
		return  (event.x > x) && (event.x < x + width - 1)&&(event.y > y) && (event.y < y + height - 1);
}

}
