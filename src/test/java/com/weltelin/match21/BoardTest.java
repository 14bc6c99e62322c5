/*
 * Tests board with no Android runtime. The helper recolours a fresh random board so match and
 * unmatch meet known colours, and each test sets the colours of the blocks it uses.
 */
package com.weltelin.match21;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class BoardTest {
	@Test
	public void aNewBoardsBlocksFillItExactly() {
		board b = new board();
		assertEquals(21, b.blocklist.size());
		// The tray is copied, so solve works on its own list.
		assertTrue(Host.solve(b, new ArrayList<block>(b.blocklist), new HashMap<block, int[]>(),
				new boolean[7][6]));
	}

	/** Colours 3 everywhere but the cells that the cases name. */
	private static board board(int[][] cells) {
		board b = new board();
		for (int[] row : b.board)
			Arrays.fill(row, 3);
		for (int[] cell : cells)
			b.board[cell[0]][cell[1]] = cell[2];
		return b;
	}

	@Test
	public void matchPlacesAtOnceOnlyWhenOneDirectionFits() {
		board b = board(new int[][] { { 0, 0, 1 }, { 0, 1, 2 }, { 3, 3, 1 }, { 3, 2, 2 }, { 4, 3, 2 } });
		block one = b.blocklist.get(0), two = b.blocklist.get(1);
		one.up = 2;
		one.down = 1;
		two.up = 1;
		two.down = 2;

		assertTrue(b.match(one, 0, 0));
		// Cell 0,0 is colour 1 and its right neighbour is colour 2, so only that direction fits a
		// block with up 2 and down 1; the top and left lie outside the board.
		assertEquals(Arrays.asList(1), b.place);
		assertTrue(b.boardplaced[0][0] != 0);
		assertEquals(b.boardplaced[0][0], b.boardplaced[0][1]);
		assertFalse(b.blocklist.contains(one));

		assertTrue(b.match(two, 3, 3));
		// Cell 3,3 is colour 1: left 3,2 and down 4,3 are colour 2 and fit, while right and top
		// are colour 3.
		assertEquals(Arrays.asList(0, 3), b.place);
		assertSame(two, b.currentblock);
		assertEquals(0, b.boardplaced[3][3]);
		assertTrue(b.blocklist.contains(two));
		b.placedown(3, 3);
		assertEquals(b.boardplaced[3][3], b.boardplaced[4][3]);
		assertNotEquals(b.boardplaced[0][0], b.boardplaced[3][3]);

		assertFalse("occupied", b.match(two, 0, 1));
		// Colour 3 all round 6,5 matches no side of a 1-2 block, and place is still cleared.
		assertFalse("no fitting direction", b.match(two, 6, 5));
		assertTrue(b.place.isEmpty());
		assertFalse("nothing held", b.match(null, 5, 5));
	}

	@Test
	public void unmatchEmptiesBothCellsAndGivesTheBlockBack() {
		board b = board(new int[][] { { 6, 4, 5 }, { 6, 5, 4 } });
		block piece = b.blocklist.get(0);
		piece.up = 4;
		piece.down = 5;
		b.match(piece, 6, 4);
		block last = b.blocklist.get(19);
		last.x = 300;
		b.unmatch(6, 5);
		assertArrayEquals(new int[6], b.boardplaced[6]);
		assertSame(piece, b.blocklist.get(20));
		assertEquals(388, piece.x);
		assertEquals(630, piece.y);
	}

	@Test
	public void theScoreNeverFallsBelowZero() {
		board b = new board();
		b.increasescore();
		b.decreasescore();
		b.decreasescore();
		assertEquals(0, b.score);
	}
}
