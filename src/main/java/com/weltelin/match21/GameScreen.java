/*
 * Runs the main play screen: each frame, update reads touches and paint draws, and both share the
 * board b, the held block and the matched and gamecompleted flags. Touching a tray block along the
 * bottom holds it, and dragging slides the whole tray row. Touching a board cell either tries
 * b.match with the held block or, if the cell is filled and nothing is held, calls b.unmatch and
 * lowers the score. paint draws the board base and tray, closes one tray gap, overlays filled
 * cells with sprites cropped toward their matching neighbour and draws the score. A full board
 * makes paint switch to GameOverScreen, and the corner icon and the back button open PauseScreen.
 */
package com.weltelin.match21;

import android.graphics.Paint;

import com.weltelin.framework.Game;
import com.weltelin.framework.Graphics;
import com.weltelin.framework.Input;
import com.weltelin.framework.Music;
import com.weltelin.framework.Screen;

import java.util.Iterator;
import java.util.List;

public class GameScreen extends Screen {
	enum GameState {
		Running,
		
	}

	GameState state = GameState.Running;

	/**
	 * Board model handed by reference to the pause, option and game-over screens; setboard can
	 * swap it for another.
	 */
	board b = new board();
	/**
	 * Tray block currently held after a touch-down in the tray, or null when nothing is held; it
	 * is cleared after every board touch that reaches the match branch.
	 */
	block selectedblock;
	/**
	 * True only for the frame in which b.match succeeded; update resets it first, and
	 * removeblockspace skips gap closing while it is set.
	 */
	boolean matched;
	/**
	 * List index of the held block, refreshed whenever a block is held; moveblocks1 falls back to
	 * the last stored value if nothing is held.
	 */
	int selectedblockpos;
	Music m;
	/**
	 * Written by checkgamecompleted on each update and read by drawRunningUI during paint.
	 */
	boolean gamecompleted;
	public GameScreen(Game game) {

		super(game);

		// Initialize game objects here
		Iterator<block> iter = b.blocklist.iterator();
		int p = 0;

		// Lays the tray blocks out left to right, 88 px apart on the row at y = 630: the first at
		// x 0, the second at 88, the third at 176, and so on.
		while (iter.hasNext()) {

			block t = iter.next();
			t.setX(p);
			t.setY(630);
			p += 88;
		}
		m = Assets.music;
	}

	@Override
	public void update(float deltaTime) {
		// Cleared every frame, so a match only suppresses gap closing for the paint that follows
		// it.
		matched = false;
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		Object[] ob = touchEvents.toArray();
		checkgamecompleted();
		if(Settings.soundEnabled){
			// A stopped track is replaced with a fresh one from music.mp3, and play, looping and
			// volume are reapplied every frame while the sound setting is on.
			if(m.isStopped()){
				m = game.getAudio().createMusic("music.mp3");
			}
		m.play();
		m.setLooping(true);
		m.setVolume(30);}
		
		for (int i = 0; i < len; i++) {
			// An exception from one event, such as a touch outside the 6 by 7 grid indexing past
			// boardplaced, is printed and the remaining events still run.
			try{
				Input.TouchEvent event = (Input.TouchEvent) ob[i];
			
				
				// Touches in the top 560 px belong to the board; dividing by the 80 px cell size
				// gives column x and row y, so a touch at (250, 170) lands in column 3, row 2.
				if (event.y < 560 && event.y >= 0) {
					if (event.type == Input.TouchEvent.TOUCH_DOWN) {
						// map the touch to a board cell
						int x = event.x / 80;
						int y = event.y / 80;
						// A filled cell touched with nothing held is cleared by b.unmatch at a
						// cost in score; otherwise the touch goes to b.match, even when
						// selectedblock is null.
						if (b.boardplaced[y][x] != 0 && selectedblock == null) {
							b.unmatch(y, x);
							if(Settings.soundEnabled){
								Assets.pop.play(100);
							}
							b.decreasescore();
						}else{
					// Record where the held block, if any, sat in the list before match runs.
					if (selectedblock != null)
					selectedblockpos=b.blocklist.indexOf(selectedblock);
					matched = b.match(selectedblock, y, x);
					if(matched){
						b.increasescore();
						if(Settings.soundEnabled){
							Assets.pop.play(100);
						}
					}
					// When a match succeeds and b.place holds more than one entry, play continues
					// on OptionScreen, which is given the cell and the board.
					if(matched){
						if(b.place.size()>1){
						OptionScreen o = new OptionScreen(game);
						o.setXY(x, y, b);
						game.setScreen(o);
					}}
					// The held block is dropped after every match attempt, whether it succeeded or
					// not.
					selectedblock = null;
				}
			}
			}
				
				// Hit box for the 65 px pause icon that drawUI draws at (0, 565); the selection is
				// cleared before the board is handed to PauseScreen.
				if(event.y>=564&&event.x>=0&&event.y<629&&event.x<65){
					selectedblock=null;
					PauseScreen p = new PauseScreen(game);
					p.setboard(b);
					game.setScreen(p);
				}
				// Touches below y 620 address the tray row: a touch-down picks the block under the
				// finger, and a drag lines the row up around it.
				if (event.y > 620) {
					
					if (event.type == Input.TouchEvent.TOUCH_DOWN) {
						// check if finger is on one of the blocks

						selectedblock = checkselectedblock(event.x);

					}
					if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {

						moveblocks1(event.x);

					}

				}
			}
			catch(Exception e){
				e.printStackTrace();
			}
				

		}

	}

	/**
	 * Repositions the whole tray so the held block's left edge sits at x and the other blocks keep
	 * 88 px spacing. With the held block at index 2 and x = 300, indexes 0, 1 and 2 land at 124,
	 * 212 and 300, and index 3 at 388.
	 */
	private void moveblocks1(int x) {
		int xtemp=x;
		Object[] bloc = b.blocklist.toArray();
		if (selectedblock != null)
		selectedblockpos=b.blocklist.indexOf(selectedblock);
		int i;
		for (i = selectedblockpos; i >= 0; i--) {
			block temp = (block) bloc[i];
			temp.x=xtemp;
			xtemp-=88;

		}
		xtemp=x;
		for (i = selectedblockpos+1; i < bloc.length; i++) {
			block temp = (block) bloc[i];
			xtemp+=88;
			temp.x=xtemp;
		}

	}

	/**
	 * Sets gamecompleted to true only when none of the 7 by 6 boardplaced cells is 0; the first
	 * empty cell found sets it false and breaks out of both loops.
	 */
	private void checkgamecompleted() {
		boolean flag = false;
		for(int i = 0;i<7;i++){
			for(int j = 0;j<6;j++){
				if(b.boardplaced[i][j]==0){
					flag = true;
					gamecompleted = false;
					break;
				}
				else
					gamecompleted = true;
			}
			if(flag)
				break;
		}
		
	}

	/**
	 * Returns the first tray block whose left edge lies from 80 px left of x up to x, both ends
	 * inclusive, or null. Because blocks sit 88 px apart, a touch in the 7 px strip between two
	 * blocks selects nothing.
	 */
	private block checkselectedblock(int x) {
		Iterator<block> iter = b.blocklist.iterator();
		block t;
		while (iter.hasNext()) {

			t = iter.next();
			int tem = t.getX();
			if (x >= tem && x <= tem + 80) {

				return t;
			}
			
		}
		return null;
	}

	private void moveblocks(int temp1, int temp2) {
		int diff = temp1 - temp2;

		Iterator<block> iter = b.blocklist.iterator();
		if (diff < 0) {
			diff -= 15;
		} else if (diff > 0) {
			diff += 15;
		}
		while (iter.hasNext()) {

			block t = iter.next();
			t.setX(t.getX() + diff);

		}

	}

	/**
	 * Draws the background and the board base first, then the running-state layers, so each later
	 * draw covers the earlier ones.
	 */
	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();
		
		g.drawImage(Assets.background, 0, 0);
		drawUI();
		if (state == GameState.Running)
			drawRunningUI();
		

	}

	/**
	 * Order matters: a tray gap is closed before the held-block highlight is drawn at its
	 * position, and placed cells and the score go over what drawUI laid down. A completed board
	 * switches screens from here, during paint.
	 */
	private void drawRunningUI() {
		removeblockspace();
		drawselectedblock(selectedblock);
		updateboard();
		drawscore();
		if(gamecompleted)
			drawgameoverUI();

	}
	private void drawgameoverUI() {
		GameOverScreen go = new GameOverScreen(game);
		go.setboard(b);
		game.setScreen(go);
	}
	/**
	 * Prints the score as four digits, least significant first, stepping 30 px left from x = 440.
	 * A score of 125 draws 5 at 440, 2 at 410, 1 at 380 and 0 at 350, reading 0125; digits beyond
	 * the fourth are not drawn.
	 */
	private void drawscore() {
		
		Graphics g = game.getGraphics();
		Paint p = new Paint();
		p.setTextSize(58);
		p.setTypeface(game.getFace());
		p.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);

		g.drawImage(Assets.score, 180, 564);
		int temp = b.score;
		int x = 440, y = 618;
		for (int i = 0; i < 4; i++) {
			int scprint = temp % 10;
			g.drawString(Integer.toString(scprint), x, y, p);
			temp /= 10;
			x = x - 30;
		}
	}
	/**
	 * Walks neighbouring tray blocks and, at the first pair whose left edges are more than 120 px
	 * apart, shifts the later block and every block after it 88 px left. Each frame closes one 88
	 * px step, so when a block between two others leaves, their 176 px gap becomes 88. At least
	 * two blocks are needed so the first pair can be read, and the pass is skipped in the frame of
	 * a match.
	 */
	private void removeblockspace() {
		Iterator<block> i = b.blocklist.iterator();
		block b1 = null;
		block b2;
		int c = 0;
		if (b.blocklist.size() > 1 && matched != true) {
			
			while (i.hasNext()) {
				

				// The first pass reads two blocks so that b2 and b1 form a pair; later passes read
				// one block and slide the pair along.
				if (c == 0)
					b1 = i.next();
				c++;
				b2 = b1;
				b1 = i.next();

				if ((b1.getX() - b2.getX()) > 120) {
					// shift the following blocks left to close the gap
					reducex(b.blocklist.indexOf(b1));
					break;
				}

			}

		}
	}

	/**
	 * Moves every tray block from index temp3 to the end of the list 88 px to the left.
	 */
	private void reducex(int temp3) {
		int n = b.blocklist.size();

		for (int z = temp3; z < n; z++) {
			block bl = b.blocklist.get(z);
			bl.setX(bl.getX() - 88);

		}
	}

	/**
	 * Overlays each board cell: an empty cell (boardplaced 0) gets its base sprite, and a filled
	 * one gets the block sprite for its type, cropped toward the neighbour that finddirection
	 * reports. The pen x advances 80 px per drawn cell and wraps to the next 80 px row at 480, so
	 * it only matches i and j while every cell holds a type from 1 to 6.
	 */
	private void updateboard() {
		int x = 0;
		int y = 0;
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 6; j++) {
				int temp = b.board[i][j];
				if (temp == 1) {
					if (b.boardplaced[i][j] == 0) {
						game.getGraphics().drawImage(Assets.board, x, y, 0, 0, 84, 84);
					} else {

						int z = finddirection(i, j);
						placeone(z, x, y);
					}
					x += 80;
					if (x >= 480) {

						x = 0;
						y += 80;
					}
				} else if (temp == 2) {

					if (b.boardplaced[i][j] == 0) {
						game.getGraphics().drawImage(Assets.board, x, y, 84, 0, 82, 84);
					} else {

						int z = finddirection(i, j);
						placetwo(z, x, y);
					}
					x += 80;
					if (x >= 480) {
						x = 0;
						y += 80;
					}
				}
				if (temp == 3) {
					if (b.boardplaced[i][j] == 0) {
						game.getGraphics().drawImage(Assets.board, x, y, 168, 0, 82, 84);
					} else {

						int z = finddirection(i, j);
						placethree(z, x, y);
					}
					x += 80;
					if (x >= 480) {

						x = 0;
						y += 80;
					}
				}
				if (temp == 4) {

					if (b.boardplaced[i][j] == 0) {
						game.getGraphics().drawImage(Assets.board, x, y, 0, 84, 84, 84);
					} else {

						int z = finddirection(i, j);
						placefour(z, x, y);
					}
					x += 80;
					if (x >= 480) {
						x = 0;
						y += 80;
					}
				}
				if (temp == 5) {
					if (b.boardplaced[i][j] == 0) {
						game.getGraphics().drawImage(Assets.board, x, y, 84, 84, 84, 84);
					} else {

						int z = finddirection(i, j);
						placefive(z, x, y);
					}
					x += 80;
					if (x >= 480) {

						x = 0;
						y += 80;
					}
				}
				if (temp == 6) {

					if (b.boardplaced[i][j] == 0) {
						game.getGraphics().drawImage(Assets.board, x, y, 0, 168, 84, 84);
					} else {

						int z = finddirection(i, j);
						placesix(z, x, y);
					}
					x += 80;
					if (x >= 480) {
						x = 0;
						y += 80;
					}
				}

			}
		}

	}

	/**
	 * Draws the type 6 block sprite at pixel position (i, j), trimming 2 px on the side facing the
	 * partner cell: z 1 keeps the left 82 px, z 0 skips the first 2 columns, z 3 keeps the top 82
	 * rows and z 2 skips the first 2 rows.
	 */
	private void placesix(int z, int i, int j) {
		if (z == 1) {
			// block right
			game.getGraphics().drawImage(Assets.block,i, j, 0, 168, 82,84);
		} else if (z == 3) {
			game.getGraphics().drawImage(Assets.block,i, j, 0, 168, 84, 82);
		} else if (z == 2) {
			game.getGraphics().drawImage(Assets.block,i, j, 0, 170, 84, 82);
		} else if (z == 0) {
			game.getGraphics().drawImage(Assets.block,i, j, 2, 168, 82, 84);
		}

	}

	/**
	 * Same cropping scheme as placesix, reading the type 5 cell of the block sheet at (84, 84).
	 */
	private void placefive(int z, int i, int j) {
		if (z == 1) {
			// block right
			game.getGraphics().drawImage(Assets.block,i, j, 84,84, 82, 84);
		} else if (z == 3) {
			game.getGraphics().drawImage(Assets.block,i, j, 84, 84, 84, 82);
		} else if (z == 2) {
			game.getGraphics().drawImage(Assets.block,i, j, 84,86, 84, 82);
		} else if (z == 0) {
			game.getGraphics().drawImage(Assets.block,i, j, 86, 84, 82, 84);
		}

	}

	/**
	 * Same scheme for type 4, read from the sheet cell at (0, 84).
	 */
	private void placefour(int z, int i, int j) {
		if (z == 1) {
			// block right
			game.getGraphics().drawImage(Assets.block,i, j, 0, 84, 82, 84);
		} else if (z == 3) {
			game.getGraphics().drawImage(Assets.block,i, j, 0, 84, 84, 82);
		} else if (z == 2) {
			game.getGraphics().drawImage(Assets.block,i, j, 0,86, 84, 82);
		} else if (z == 0) {
			game.getGraphics().drawImage(Assets.block,i, j, 2,84, 82, 84);
		}

	}

	/**
	 * Same scheme for type 3, read from the sheet cell at (168, 0).
	 */
	private void placethree(int z, int i, int j) {
		if (z == 1) {
			// block right
			game.getGraphics().drawImage(Assets.block,i, j, 168, 0, 82,84);
		} else if (z == 3) {
			game.getGraphics().drawImage(Assets.block,i, j, 168, 0, 84, 82);
		} else if (z == 2) {
			game.getGraphics().drawImage(Assets.block,i, j, 168,2, 84, 82);
		} else if (z == 0) {
			game.getGraphics().drawImage(Assets.block,i, j, 170, 0, 82, 84);
		}

	}

	/**
	 * Same scheme for type 2, read from the sheet cell at (84, 0).
	 */
	private void placetwo(int z, int i, int j) {
		if (z == 1) {
			// block right
			game.getGraphics().drawImage(Assets.block,i, j, 84, 0, 82,84);
		} else if (z == 3) {
			game.getGraphics().drawImage(Assets.block,i, j, 84, 0, 84, 82);
		} else if (z == 2) {
			game.getGraphics().drawImage(Assets.block,i, j, 84,2, 84, 82);
		} else if (z == 0) {
			game.getGraphics().drawImage(Assets.block,i, j, 86, 0, 82, 84);
		}

	}

	/**
	 * Same scheme for type 1, read from the sheet cell at (0, 0).
	 */
	private void placeone(int z, int i, int j) {
		if (z == 1) {
			// block right
			game.getGraphics().drawImage(Assets.block,i, j, 0, 0, 82,84);
		} else if (z == 3) {
			game.getGraphics().drawImage(Assets.block,i, j, 0, 0, 84, 82);
		} else if (z == 2) {
			game.getGraphics().drawImage(Assets.block,i, j, 0,2, 84, 82);
		} else if (z == 0) {
			game.getGraphics().drawImage(Assets.block,i, j, 2, 0, 82, 84);
		}

	}

	/**
	 * Returns which neighbour shares this cell's boardplaced value: 0 left, 1 right, 2 top, 3
	 * down. Corners and edges test only the neighbours inside the 7 by 6 grid, each region in its
	 * own order of preference, and 0 is returned when nothing matches. For (0, 0) with the same
	 * value at (0, 1), the result is 1.
	 */
	private int finddirection(int row, int col) {
		int temp = 0;
		// finding the direction of the block being placed
		if (row == 0 && col == 0) {

			if (checkright(row, col)) {
				// tile is right
				temp = 1;

			} else if (checkdown(row, col)) {
				// tile is down
				temp = 3;

			}
		} else if (row == 6 && col == 0) {
			if (checkright(row, col)) {
				// block is right
				temp = 1;
			} else if (checktop(row, col)) {
				// block is top
				temp = 2;
			}
		} else if (col == 5 && row == 0) {
			if (checkleft(row, col)) {
				// tile is left
				temp = 0;
			} else if (checkdown(row, col)) {
				// tile is down
				temp = 3;
			}
		} else if (row == 6 && col == 5) {
			if (checkleft(row, col)) {
				// block is left
				temp = 0;
			} else if (checktop(row, col)) {
				// block is top
				temp = 2;
			}
		} else if (row > 0 && row < 6 && col == 0) {
			if (checktop(row, col)) {
				// block is top
				temp = 2;
			}

			else if (checkright(row, col)) {
				// block is right
				temp = 1;
			} else if (checkdown(row, col)) {
				// block is down
				temp = 3;
			}
		} else if (row > 0 && row < 6 && col == 5) {
			if (checkleft(row, col)) {
				// tile is left
				temp = 0;
			} else if (checkdown(row, col)) {
				// tile is down
				temp = 3;
			} else if (checktop(row, col)) {
				// tile is top
				temp = 2;
			}
		} else if (col > 0 && col < 5 && row == 0) {
			if (checkright(row, col)) {
				// block is right
				temp = 1;
			} else if (checkleft(row, col)) {
				// block is left
				temp = 0;
			} else if (checkdown(row, col)) {
				// block is down
				temp = 3;
			}
		} else if (col > 0 && col < 5 && row == 6) {
			if (checkleft(row, col)) {
				// block is left
				temp = 0;
			} else if (checkright(row, col)) {
				// block is right
				temp = 1;
			} else if (checktop(row, col)) {
				// block is top
				temp = 2;
			}
		} else {

			if (checkleft(row, col)) {
				// tile is left
				temp = 0;
			} else if (checkright(row, col)) {
				// tile is right
				temp = 1;
			} else if (checktop(row, col)) {
				// tile is top
				temp = 2;
			} else if (checkdown(row, col)) {
				// tile is down
				temp = 3;
			}

		}
		return temp;
	}

	/**
	 * Each check compares boardplaced with one neighbour and does no bounds test, so callers must
	 * keep that neighbour inside the grid, as finddirection does.
	 */
	private boolean checkleft(int row, int col) {
		return (b.boardplaced[row][col] == b.boardplaced[row][col - 1]);

	}

	private boolean checktop(int row, int col) {
		return (b.boardplaced[row][col] == b.boardplaced[row - 1][col]);
	}

	private boolean checkdown(int row, int col) {
		return (b.boardplaced[row][col] == b.boardplaced[row + 1][col]);

	}

	private boolean checkright(int row, int col) {
		return (b.boardplaced[row][col] == b.boardplaced[row][col + 1]);

	}
	/**
	 * Draws the highlighted version of the held block from Assets.selected: the up half at the
	 * block's position and the down half 82 px lower, with each type from 1 to 6 picking its own
	 * sheet cell. The parameter hides the board field b.
	 */
	private void drawselectedblock(block b) {
		if(b!=null){
			if (b.up == 1) {
				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY(), 0, 0, 84,82);
			} else if (b.up == 2) {
				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY(), 84, 0, 84, 82);
			} else if (b.up == 3) {
				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY(), 168, 0, 84, 82);
			} else if (b.up == 4) {
				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY(), 0, 84, 84, 82);
			} else if (b.up == 5) {
				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY(), 84, 84, 84, 82);
			} else if (b.up == 6) {
				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY(), 0, 168, 84, 82);
			}
			if (b.down == 1) {

				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY() + 82, 0, 2, 84, 84);
			} else if (b.down == 2) {
				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY() + 82, 84, 2, 84, 84);
			} else if (b.down == 3) {
				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY() + 82, 168, 2, 84, 84);
			} else if (b.down == 4) {

				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY() + 82, 0, 86, 84, 84);
			} else if (b.down == 5) {
				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY() + 82, 84, 86, 84, 84);
			} else if (b.down == 6) {
				game.getGraphics().drawImage(Assets.selected,b.getX(), b.getY() + 82, 0, 170, 84, 84);
			}
		}
	}

	/**
	 * Draws the board base for every cell, using the same 80 px pen as updateboard, then the pause
	 * icon, then the up and down halves of each tray block from Assets.block.
	 */
	private void drawUI() {
		int x = 0;
		int y = 0;
		// Draw all the blocks
		for (int i = 0; i < 7; i++) {
			for (int j = 0; j < 6; j++) {
				int temp = b.board[i][j];
				if (temp == 1) {
					{

						game.getGraphics().drawImage(Assets.board, x, y, 0, 0, 83,83);
					}
					x += 80;
					if (x >= 480) {

						x = 0;
						y += 80;
					}
				} else if (temp == 2) {
					{
						game.getGraphics().drawImage(Assets.board, x, y, 83, 0, 83, 83);
					}
					x += 80;
					if (x >= 480) {
						x = 0;
						y += 80;
					}
				}
				if (temp == 3) {
					{

						game.getGraphics().drawImage(Assets.board, x, y, 166, 0, 83, 83);
					}
					x += 80;
					if (x >= 480) {

						x = 0;
						y += 80;
					}
				}
				if (temp == 4) {
					{

						game.getGraphics().drawImage(Assets.board, x, y, 0, 83, 83, 83);
					}
					x += 80;
					if (x >= 480) {
						x = 0;
						y += 80;
					}
				}
				if (temp == 5) {
					{

						game.getGraphics().drawImage(Assets.board, x, y, 83, 83, 83, 83);
					}
					x += 80;
					if (x >= 480) {

						x = 0;
						y += 80;
					}
				}
				if (temp == 6) {
					{

						game.getGraphics().drawImage(Assets.board, x, y, 0, 166, 83, 83);
					}
					x += 80;
					if (x >= 480) {
						x = 0;
						y += 80;
					}
				}

			}
		}
		game.getGraphics().drawImage(Assets.icons, 0, 565, 0, 0, 65, 65);
		Iterator<block> iter = b.blocklist.iterator();
		while (iter.hasNext()) {

			// This local b hides the board field inside the loop.
			block b = iter.next();
			if (b.up == 1) {
				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY(), 0, 0, 84,82);
			} else if (b.up == 2) {
				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY(), 84, 0, 84, 82);
			} else if (b.up == 3) {
				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY(), 168, 0, 84, 82);
			} else if (b.up == 4) {
				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY(), 0, 84, 84, 82);
			} else if (b.up == 5) {
				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY(), 84, 84, 84, 82);
			} else if (b.up == 6) {
				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY(), 0, 168, 84, 82);
			}
			if (b.down == 1) {

				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY() + 82, 0, 2, 84, 82);
			} else if (b.down == 2) {
				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY() + 82, 84, 2, 84, 82);
			} else if (b.down == 3) {
				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY() + 82, 168, 2, 84, 84);
			} else if (b.down == 4) {

				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY() + 82, 0, 86, 84, 82);
			} else if (b.down == 5) {
				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY() + 82, 84, 86, 84, 84);
			} else if (b.down == 6) {
				game.getGraphics().drawImage(Assets.block,b.getX(), b.getY() + 82, 0, 170, 84, 84);
			}
		}

	}
	


	@Override
	public void pause() {
		// Pauses the music only while it is playing; update restarts playback on its next frame if
		// sound is enabled.
		if(m.isPlaying()){
		m.pause();}
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public void backButton() {
		// The hardware back button opens the pause screen with the current board, as the on-screen
		// pause icon does.
		PauseScreen p = new PauseScreen(game);
		p.setboard(b);
		game.setScreen(p);
	}
	/**
	 * Replaces the board used by every method here; the constructor laid out only the blocks of
	 * the board it created, so a board passed in keeps its own block positions.
	 */
	public void setboard(board b2) {
		b=b2;
	}

}
