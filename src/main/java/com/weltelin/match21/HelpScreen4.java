/*
 * Shows the fourth help image with two 68x68 corner buttons along the bottom edge. The right
 * button goes to the main menu and the left one goes back to the third help page. update scans the
 * frame's touch-down events for these buttons, and paint draws the image and both buttons from the
 * ic sheet.
 */
package com.weltelin.match21;

import com.weltelin.framework.Game;
import com.weltelin.framework.Graphics;
import com.weltelin.framework.Input.TouchEvent;
import com.weltelin.framework.Screen;

import java.util.List;

public class HelpScreen4 extends Screen {

	public HelpScreen4(Game game) {
		super(game);
		
	}

	@Override
	 public void update(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

        int len = touchEvents.size();

    	TouchEvent event ;
    	Object[] ob = touchEvents.toArray();
        for (int i = 0; i < len; i++) {
            event= (TouchEvent) ob[i];
            if (event.type == TouchEvent.TOUCH_DOWN) {
        		// The comparisons are strict, so x 413..479 and y 733..799 count for the button
        		// drawn at (412, 732). A touch exactly on an edge does nothing.
        		if(event.x>412&&event.x<480&&event.y>732&&event.y<800)
        		{
        			// Both area tests run for every event, and the loop keeps going after
        			// setScreen. The pop sound plays after the screen switch has been requested.
        			game.setScreen(new MainMenuScreen(game));
        			if(Settings.soundEnabled)
    					Assets.pop.play(1);
        		}
        		if(event.x>0&&event.x<68&&event.y>732&&event.y<800)
        		{
        			game.setScreen(new HelpScreen3(game));
        			if(Settings.soundEnabled)
    					Assets.pop.play(1);
        		}
            }
                   
        }

	}

	@Override
	public void paint(float deltaTime) {
		 Graphics g = game.getGraphics();
		 g.drawImage(Assets.help4, 0, 0);
		 // Source x 68 in ic selects the second 68x68 cell for the right button. The left button
		 // uses the first cell, at 0.
		 g.drawImage(Assets.ic, 412, 732, 68, 0, 68, 68);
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
        

    }

}
