/*
 * A mutable domino: two colour numbers that board compares with cells, and an x,y tray position
 * that unmatch and other callers set.
 */
package com.weltelin.match21;

/** One domino: the colours of its upper and lower half and its place in the tray. */
public class block {
	public int up, down;
	public int x, y;

	public block(int up, int down) {
		this.up = up;
		this.down = down;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
}
