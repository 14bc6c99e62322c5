/*
 * Starts the game on a LoadingScreen, built with this activity as its Game.
 */
package com.weltelin.match21;

import com.weltelin.framework.AndroidGame;
import com.weltelin.framework.Screen;

public class MainActivity extends AndroidGame {
	@Override
	protected Screen getInitScreen() {
		return new LoadingScreen(this);
	}
}
