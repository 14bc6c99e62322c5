/*
 * Lists Settings.highscores with ranks under a "High Scores" title, in large text. Both a
 * bottom-left button and the back key return to the main menu. paint builds a new Paint on every
 * frame with the game's typeface, anti-aliasing and fake bold.
 */
package com.weltelin.match21;

import android.graphics.Paint;

import com.weltelin.framework.Game;
import com.weltelin.framework.Graphics;
import com.weltelin.framework.Input.TouchEvent;
import com.weltelin.framework.Screen;

import java.util.List;

public class HighScoreScreen extends Screen {

	public HighScoreScreen(Game game) {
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
            if (event.type == TouchEvent.TOUCH_DOWN)
            {
            	// The tests are strict, so only x 1..67 and y 733..799 hit the bottom-left button.
            	if(event.x>0&&event.x<68&&event.y>732&&event.y<800)
        		{
        			game.setScreen(new MainMenuScreen(game));
        			if(Settings.soundEnabled)
    					Assets.pop.play(100);
        		}
            }
                   
        }

	}

	@Override
	public void paint(float deltaTime) {
        Graphics g = game.getGraphics();
  
        g.drawImage(Assets.background, 0, 0);
        Paint paint = new Paint();
        paint.setTypeface(game.getFace());
        paint.setTextSize(58);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // setFlags replaces the whole flag set, so the bold flag is OR-ed onto the current flags
        // to keep anti-aliasing.
        paint.setFlags(paint.getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        int y = 150;
        int x=115;
        g.drawString("High Scores", x, y, paint);
        int len = Settings.highscores.length;
        int i=0;
        x=100;
        // Rows start 100 pixels below the title and step by 100. Entry 1 is at y 250, entry 2 at
        // 350, and so on. The row count comes only from the array length.
        y=y+100;
        for (i = 0; i < len; i++) 
        {
            // The leading "" makes this string concatenation. i + 1 is added first inside the
            // parentheses, so for i = 0 and a score of 120 the line reads "1.  120".
            g.drawString("" + (i + 1) + ".  " + Settings.highscores[i], x, y,
                    paint);
            y += 100;
        }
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

}
