/*
 * Loads every image, both sounds and the music track into the static Assets fields, reads the
 * saved settings, then switches to the main menu. All loading runs synchronously inside one update
 * call, and the screen changes as soon as that call finishes.
 */
package com.weltelin.match21;

import com.weltelin.framework.Game;
import com.weltelin.framework.Graphics;
import com.weltelin.framework.Screen;

public class LoadingScreen extends Screen {

	public LoadingScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {

		Graphics g = game.getGraphics();
		// Other screens read these static fields directly, so this call must complete before any
		// of them draws or plays an asset.
		Assets.background = g.newImage("background.png", Graphics.ImageFormat.ARGB8888);
		 Assets.block = g.newImage("block.png", Graphics.ImageFormat.ARGB8888);
		 Assets.board=g.newImage("board.png", Graphics.ImageFormat.ARGB8888);
		 Assets.highscore = g.newImage("highscore.png", Graphics.ImageFormat.ARGB8888);
		 // Assets.icons takes pause.png. The pause menu itself draws from pausescreen.png, which
		 // is loaded two lines below.
		 Assets.icons=g.newImage("pause.png", Graphics.ImageFormat.ARGB8888);
		 Assets.loading = g.newImage("loading.png", Graphics.ImageFormat.ARGB8888);
		 Assets.mainscreenback = g.newImage("mainscreenback.png",Graphics.ImageFormat.ARGB8888);
		 Assets.pausescreen = g.newImage("pausescreen.png",Graphics.ImageFormat.ARGB8888);
		 Assets.start = g.newImage("start.png", Graphics.ImageFormat.ARGB8888);
		 Assets.selected=g.newImage("selected.png", Graphics.ImageFormat.ARGB8888);
		 Assets.place=g.newImage("place.png", Graphics.ImageFormat.ARGB8888);
		 Assets.trans=g.newImage("transparent.png", Graphics.ImageFormat.ARGB8888);
		 Assets.complete=g.newImage("complete.png", Graphics.ImageFormat.ARGB8888);
		 Assets.score=g.newImage("score.png", Graphics.ImageFormat.ARGB8888);
		 // The four help pages and the credits image use RGB565, which has no alpha channel. Every
		 // other image keeps ARGB8888 for transparency.
		 Assets.help1=g.newImage("help1.png", Graphics.ImageFormat.RGB565);
		 Assets.help2=g.newImage("help2.png", Graphics.ImageFormat.RGB565);
		 Assets.help3=g.newImage("help3.png", Graphics.ImageFormat.RGB565);
		 Assets.help4=g.newImage("help4.png", Graphics.ImageFormat.RGB565);
		 Assets.restart=g.newImage("restart.png", Graphics.ImageFormat.ARGB8888);
		 Assets.credit=g.newImage("creditsscreen.png", Graphics.ImageFormat.RGB565);
		 // Sounds and music are created through the game's audio object rather than through
		 // Graphics.
		 Assets.pop=game.getAudio().createSound("pop.ogg");
		 Assets.wd=game.getAudio().createSound("wd.ogg");
		 Assets.music=game.getAudio().createMusic("music.mp3");
		 // ic holds the 68x68 button cells that the menu, help and score screens cut out with
		 // source offsets.
		 Assets.ic=g.newImage("ic.png", Graphics.ImageFormat.ARGB8888);
		
		
		// The MainMenuScreen constructor calls Settings.load as well, so settings are read twice
		// during startup.
		Settings.load(game.getFileIO());
		game.setScreen(new MainMenuScreen(game));

	}

	@Override
	public void paint(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawImage(Assets.loading, 0, 0);
        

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
