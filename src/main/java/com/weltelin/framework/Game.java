/*
 * Lists the services a Screen reaches through its game: input, graphics, audio, files, screen
 * changes and the text typeface.
 */
package com.weltelin.framework;

import android.graphics.Typeface;

public interface Game {
	public Input getInput();

	public Graphics getGraphics();

	public Audio getAudio();

	public FileIO getFileIO();

	public void setScreen(Screen screen);

	public Typeface getFace();
}
