/*
 * Overlay shown over the game for one chosen block. It lists the placement directions stored in
 * board.place as buttons. A tap places the block in that direction at the stored position, removes
 * board.currentblock from board.blocklist and returns to a new GameScreen holding the same board.
 * setXY must be called before the first update or paint, because both use board. While sound is
 * enabled, update also starts the music whenever it is not playing.
 */
package com.weltelin.match21;

import com.weltelin.framework.Game;
import com.weltelin.framework.Graphics;
import com.weltelin.framework.Input.TouchEvent;
import com.weltelin.framework.Music;
import com.weltelin.framework.Screen;

import java.util.Iterator;
import java.util.List;

public class OptionScreen extends Screen 
{
	/**
	 * Position of the chosen block. placeblock passes these to the board in the order (blockY,
	 * blockX).
	 */
	int blockX,blockY;
	board board;
	/**
	 * Read from Assets when the screen is constructed, so Assets.music must already be loaded by
	 * then.
	 */
	Music music=Assets.music;
	public OptionScreen(Game game) 
	{
		super(game);
		
	}

	@Override
	public void update(float deltaTime) 
	{
		if(Settings.soundEnabled)
		{
			if(!music.isPlaying())
			{
			music.play();
			music.setVolume(30);
			}
		}
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		TouchEvent event;
		 Object[] ob = touchEvents.toArray();
		 for (int i = 0; i < len; i++) 
		 {
			 event = (TouchEvent) ob[i];
			 // The buttons cover x 171..325, and the rows sit 100 pixels apart from y 300, in the
			 // order paint draws them.
			 if (event.type == TouchEvent.TOUCH_DOWN && event.x > 170&& event.x < 170+156) 
			 {
				 // Rows one and two index board.place directly, so it must hold at least two
				 // entries. Rows three and four check the size first.
				 if (event.y > 300 && event.y < 386) 
				 {
					 // Codes are 0 left, 1 right, 2 top and 3 down. Any other value places
					 // nothing, but the block is still removed and the game resumes.
					 int blocktype = board.place.get(0);
					 placeblock(blocktype, blockX, blockY);
					 if (Settings.soundEnabled)
	    					Assets.pop.play(100);
					 board.blocklist.remove(board.currentblock);
					 GameScreen g = new GameScreen(game);
					 g.setboard(board);
					 game.setScreen(g);
				 }
				 else if (event.y > 400 && event.y < 486) 
				 {
					 int blocktype = board.place.get(1);
					 placeblock(blocktype, blockX, blockY);
					 if (Settings.soundEnabled)
	    					Assets.pop.play(100);
					 board.blocklist.remove(board.currentblock);
					 GameScreen g = new GameScreen(game);
					 g.setboard(board);
					 game.setScreen(g);
				 }
				 else if (event.y > 500 && event.y < 586) 
				 {
					 if(board.place.size()>2)
					 {
						 int blocktype = board.place.get(2);
						 placeblock(blocktype, blockX, blockY);
						 if (Settings.soundEnabled)
		    					Assets.pop.play(100);
						 board.blocklist.remove(board.currentblock);
						 GameScreen g = new GameScreen(game);
						 g.setboard(board);
						 game.setScreen(g);
					 }
				 }
				 else if (event.y > 600 && event.y < 686) 
				 {
					 if(board.place.size()>3)
					 {
					 int blocktype = board.place.get(3);
					 placeblock(blocktype, blockX, blockY);
					 if (Settings.soundEnabled)
	    					Assets.pop.play(100);
					 board.blocklist.remove(board.currentblock);
					 GameScreen g = new GameScreen(game);
					 g.setboard(board);
					 game.setScreen(g);
					 }
				 }
			 }
		 }
	}
	/**
	 * Passes blocky as the first argument to the board's place method for the chosen direction.
	 */
	private void placeblock(int blocktype, int blockx, int blocky) 
	{
		
		if (blocktype == 1) 
			board.placeright(blocky, blockx);
		
		else if (blocktype == 0) 
			board.placeleft(blocky, blockx);
		
		else if (blocktype == 2) 
			board.placetop(blocky, blockx);
		
		else if (blocktype == 3) 
			board.placedown(blocky, blockx);
		
	}

	@Override
	public void paint(float deltaTime)
	{
		Graphics g=game.getGraphics();
		g.drawImage(Assets.trans, 0, 0);
		int x,y,q;
		Iterator<Integer> it= board.place.iterator();
	   	x=170;
	   	y=300;
	   	// Each recognised code draws its button and moves y down by 100. The third entry therefore
	   	// lands at y 500, the row update tests with place.get(2).
	   	while(it.hasNext())
	   	{
	   	q=it.next();

		   	if(q==2)
		   	{drawtop(x,y);
		   	 y=y+100;
		   	}
		   	if(q==0)
		   	{drawleft(x,y);
			 y=y+100;
		   	}
		   	if(q==1)
		   	{drawright(x,y);
		   	 y=y+100;
		   	}
		   	if(q==3)
		   	{drawdown(x,y);
			 y=y+100;
		   	}

		}
	   	
	}
	private void drawdown(int i, int j) 
	{
		 Graphics g=game.getGraphics();
		 // Cells in place.png are 153x83: down at (0, 0), top at (153, 0), left at (0, 83) and
		 // right at (0, 168).
		 g.drawImage(Assets.place, i, j, 0,0,153, 83);
		
	}
	private void drawright(int i, int j) 
	{
		 Graphics g=game.getGraphics();
		 g.drawImage(Assets.place, i, j, 0,168,153, 83);
	}
	private void drawleft(int i, int j) 
	{
		 Graphics g=game.getGraphics();
		 g.drawImage(Assets.place, i, j, 0,83,153,83);
	}
	private void drawtop(int i, int j) 
	{
		 Graphics g=game.getGraphics();
		 g.drawImage(Assets.place, i, j, 153,0,153,83);
	}
	@Override
	public void pause() 
	{
	}

	@Override
	public void resume() 
	{
	}

	@Override
	public void dispose() 
	{
	}

	@Override
    public void backButton() 
	{
		// Back returns to the game with the same board and places nothing, so the score that the
		// match gave is taken off again.
		board.decreasescore();
		GameScreen g = new GameScreen(game);
		g.setboard(board);
		game.setScreen(g);
    }
	/**
	 * The board given here is handed on to the new GameScreen through setboard after a placement
	 * or the back key.
	 */
	public void setXY(int x, int y, board b) 
	{
		blockX=x;
		blockY=y;
		board=b;
	}
}
