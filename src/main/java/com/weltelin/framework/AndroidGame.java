/*
 * Runs the game in one activity: onCreate builds a 480x800 frame buffer shared by RenderView,
 * which shows it, Graphics, which draws into it, and Input, which scales touches to it. Activity
 * pause, resume and the back key all reach the current screen, and the subclass chooses the first
 * screen.
 */
package com.weltelin.framework;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;

/** The activity that runs the game: the launcher activity names the first screen. */
public abstract class AndroidGame extends Activity implements Game {
	private RenderView renderView;
	private Graphics graphics;
	private Audio audio;
	private Input input;
	private FileIO fileIO;
	private Screen screen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screens draw in a 480x800 portrait frame buffer.
		Bitmap frameBuffer = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		renderView = new RenderView(this, frameBuffer);
		graphics = new Graphics(getAssets(), frameBuffer);
		fileIO = new FileIO(this);
		audio = new Audio(getAssets());
		input = new Input(renderView, frameBuffer.getWidth(), frameBuffer.getHeight());
		// getInitScreen runs only after every part exists, so the first screen can reach them
		// through the getters.
		screen = getInitScreen();
		setContentView(renderView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The screen resumes before the loop restarts, and on pause the loop thread is joined
		// before the screen pauses, so no frame ever runs on a paused screen.
		screen.resume();
		renderView.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		renderView.pause();
		screen.pause();
	}

	@Override
	public void onBackPressed() {
		screen.backButton();
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}

	public Screen getCurrentScreen() {
		return screen;
	}

	@Override
	public Typeface getFace() {
		return Typeface.DEFAULT;
	}

	protected abstract Screen getInitScreen();
}
