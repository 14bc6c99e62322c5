/*
 * Pause overlay with three 250x80 buttons over the game screen. Resume returns with the stored
 * board, restart opens a GameScreen without calling setboard, and the third button opens the main
 * menu. setboard must be called first so that resume and the back key return to the paused board.
 */
package com.weltelin.match21;

import android.util.Log;

import com.weltelin.framework.Game;
import com.weltelin.framework.Input.TouchEvent;
import com.weltelin.framework.Screen;

import java.util.List;

public class PauseScreen extends Screen 
{
	board b;
	public PauseScreen(Game game) 
	{
		super(game);
		
	}

	@Override
	public void update(float deltaTime) 
	{
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		Object[] ob = touchEvents.toArray();
		TouchEvent event;
		for(int i=0;i<len;i++)
		{
			// Any exception while handling one event is printed and dropped, so the remaining
			// events are still handled.
			try
			{
		event=(TouchEvent) ob[i];	
		if(event.type==TouchEvent.TOUCH_DOWN)
		{
			// The bounds include the low edge and exclude the high one: x 120..369, with rows at y
			// 320..399, 410..489 and 500..579.
			if(event.x>=120 && event.y>=320 && event.x<370 && event.y<400)
			{
				Log.d("hjhjh","resume");
				GameScreen g=new GameScreen(game);
				g.setboard(b);
				game.setScreen(g);
			}
			if(event.x>=120 && event.y>=410 && event.x<370 && event.y<490)
			{
				game.setScreen(new GameScreen(game));
			}
			if(event.x>=120 && event.y>=500 && event.x<370 && event.y<580)
			{
				game.setScreen(new MainMenuScreen(game));
			}
		}
			}catch(Exception e){e.printStackTrace();}
	
		}
		
	}

	@Override
	public void paint(float deltaTime) {
		game.getGraphics().drawImage(Assets.trans, 0, 0);
		game.getGraphics().drawImage(Assets.pausescreen,120,320,0,0,250,80);
		game.getGraphics().drawImage(Assets.restart,120,410);
		// Source y 78 selects the menu button in pausescreen.png. The resume button is taken from
		// source y 0.
		game.getGraphics().drawImage(Assets.pausescreen,120,500,0,78,250,80);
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
    public void backButton() 
	{
		GameScreen g=new GameScreen(game);
		g.setboard(b);
		game.setScreen(g);
    }
	
	public void setboard(board c) 
	{
		b=c;
	}

}
