/*
 * Holds the loaded images, sounds and music in static fields shared by every screen. Each one is
 * null until something assigns it.
 */
package com.weltelin.match21;

import com.weltelin.framework.Image;
import com.weltelin.framework.Music;
import com.weltelin.framework.Sound;

public class Assets {
	public static Image background, block, board, highscore, icons, loading, mainscreenback,
			pausescreen, start, selected, place, trans, complete, score, help1, help2, help3, help4,
			restart, credit, ic;
	public static Sound pop, wd;
	public static Music music;
}
