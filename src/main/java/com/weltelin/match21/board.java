/*
 * Generates a solvable puzzle and tracks play on it: the constructor colours each cell at random
 * and cuts the grid into 21 two-cell pieces, each of which becomes a block. match tests a block on
 * an empty cell against its four neighbours, and the place methods lay currentblock. unmatch
 * returns a block, and boardplaced and placed together record which block covers which cells.
 */
package com.weltelin.match21;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * One game: a 7-row by 6-column board of colours 1 to 6 and the 21 blocks that fill it. Rows come
 * first in every index and call.
 */
public class board {
	public int[][] board = new int[7][6];
	/** 0 for an empty cell; both cells of a placed block hold the same number, its own. */
	public int[][] boardplaced = new int[7][6];
	public List<block> blocklist = new ArrayList<block>();
	/** The directions that the last match found: 0 left, 1 right, 2 top, 3 down. */
	public List<Integer> place = new ArrayList<Integer>();
	public block currentblock;
	public int score;
	/** Every placement so far; a placed block's number is its place in this list plus one. */
	private final List<block> placed = new ArrayList<block>();

	/** A new random puzzle: the cells are split into pieces of two, each piece one block. */
	public board() {
		Random random = new Random();
		int[][] piece = new int[7][6];
		for (int i = 0; i < 7; i++)
			for (int j = 0; j < 6; j++) {
				board[i][j] = random.nextInt(6) + 1;
				// Each row starts as three side-by-side pieces: columns 0-1, 2-3 and 4-5 of row i
				// are pieces 3i, 3i+1 and 3i+2, so the ids run from 0 to 20.
				piece[i][j] = i * 3 + j / 2;
			}
		// Turning two side-by-side pieces that share a 2x2 square into two upright ones, and
		// back, mixes the two directions.
		for (int n = 0; n < 200; n++) {
			// i up to 5 and j up to 4 keep the 2x2 square's lower and right cells in range.
			int i = random.nextInt(6), j = random.nextInt(5);
			if (piece[i][j] == piece[i][j + 1] && piece[i + 1][j] == piece[i + 1][j + 1]) {
				// A A over B B becomes A B over A B, two upright pieces, and every piece still has
				// two cells.
				piece[i][j + 1] = piece[i + 1][j];
				piece[i + 1][j] = piece[i][j];
			} else if (piece[i][j] == piece[i + 1][j] && piece[i][j + 1] == piece[i + 1][j + 1]) {
				piece[i + 1][j] = piece[i][j + 1];
				piece[i][j + 1] = piece[i][j];
			}
		}
		block[] blocks = new block[21];
		for (int i = 0; i < 7; i++)
			for (int j = 0; j < 6; j++) {
				// Row-major order meets a piece's top or left cell first, so that cell's colour
				// becomes up and the other down.
				block b = blocks[piece[i][j]];
				if (b == null)
					blocks[piece[i][j]] = new block(board[i][j], 0);
				else
					b.down = board[i][j];
			}
		Collections.addAll(blocklist, blocks);
		Collections.shuffle(blocklist, random);
	}

	/**
	 * Lists in place the directions in which b fits with one half on the cell. Exactly one places
	 * it at once; several leave it in currentblock for the player to choose.
	 */
	public boolean match(block b, int row, int col) {
		place.clear();
		// row and col must be in range, since only the neighbours are bounds-checked in fits.
		if (b == null || boardplaced[row][col] != 0)
			return false;
		if (fits(b, row, col, row, col - 1))
			place.add(0);
		if (fits(b, row, col, row, col + 1))
			place.add(1);
		if (fits(b, row, col, row - 1, col))
			place.add(2);
		if (fits(b, row, col, row + 1, col))
			place.add(3);
		if (place.isEmpty())
			return false;
		// With several directions nothing is placed and b stays in blocklist, so a place method
		// must follow.
		currentblock = b;
		if (place.size() == 1) {
			int direction = place.get(0);
			if (direction == 0)
				placeleft(row, col);
			else if (direction == 1)
				placeright(row, col);
			else if (direction == 2)
				placetop(row, col);
			else
				placedown(row, col);
			blocklist.remove(b);
		}
		return true;
	}

	private boolean fits(block b, int row, int col, int row2, int col2) {
		if (row2 < 0 || row2 > 6 || col2 < 0 || col2 > 5 || boardplaced[row2][col2] != 0)
			return false;
		int c1 = board[row][col], c2 = board[row2][col2];
		// Either orientation fits: a cell of colour 1 beside a cell of colour 2 takes a block with
		// up 2 and down 1, turned over.
		return (c1 == b.up && c2 == b.down) || (c1 == b.down && c2 == b.up);
	}

	public void placeleft(int row, int col) {
		put(row, col, row, col - 1);
	}

	public void placeright(int row, int col) {
		put(row, col, row, col + 1);
	}

	public void placetop(int row, int col) {
		put(row, col, row - 1, col);
	}

	public void placedown(int row, int col) {
		put(row, col, row + 1, col);
	}

	private void put(int row, int col, int row2, int col2) {
		placed.add(currentblock);
		// The number is the list size after adding, so it never repeats, even for a block placed
		// again.
		boardplaced[row][col] = placed.size();
		boardplaced[row2][col2] = placed.size();
	}

	/** Takes the block on the cell off the board and lays it at the end of the tray. */
	public void unmatch(int row, int col) {
		int number = boardplaced[row][col];
		for (int i = 0; i < 7; i++)
			for (int j = 0; j < 6; j++)
				if (boardplaced[i][j] == number)
					boardplaced[i][j] = 0;
		// The cell must hold a block: an empty cell gives number 0, and placed.get(-1) throws.
		block b = placed.get(number - 1);
		// The block lines up 88 pixels right of the tray's last block: a last block at x 300 puts
		// it at 388.
		b.setX(blocklist.isEmpty() ? 0 : blocklist.get(blocklist.size() - 1).getX() + 88);
		b.setY(630);
		blocklist.add(b);
	}

	public void increasescore() {
		score += 10;
	}

	public void decreasescore() {
		score = Math.max(0, score - 10);
	}
}
