/*
 * Shows the frame buffer on a SurfaceView and drives the game loop on its own thread. Each pass
 * times the previous one, lets the current screen update and paint into the buffer, then stretches
 * the buffer over the surface. The thread starts only once both resume and surfaceCreated have
 * happened, in either order, and it stops when either goes away.
 */
package com.weltelin.framework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The game's view. Its loop thread runs frames while the activity is resumed and the surface
 * exists; each frame draws the frame buffer scaled to the view.
 */
public class RenderView extends SurfaceView implements Runnable, SurfaceHolder.Callback {
	private final AndroidGame game;
	public final Bitmap frameBuffer;
	private final Rect dstRect = new Rect();
	private Thread renderThread;
	/**
	 * This is volatile so the loop thread sees the false that stopLoop sets from the UI thread.
	 */
	private volatile boolean running;
	private boolean resumed, surfaceCreated;

	public RenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
		getHolder().addCallback(this);
	}

	/** One frame of the loop: the current screen's update, then its paint, then the drawing. */
	public void frame(float deltaTime) {
		game.getCurrentScreen().update(deltaTime);
		// The screen is fetched again because update may have switched screens, so paint then
		// draws the new one.
		game.getCurrentScreen().paint(deltaTime);
		Canvas canvas = getHolder().lockCanvas();
		if (canvas != null) {
			// The clip bounds of a freshly locked canvas cover the whole surface, so the 480x800
			// buffer is scaled to the view's size.
			canvas.getClipBounds(dstRect);
			canvas.drawBitmap(frameBuffer, null, dstRect, null);
			getHolder().unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public void run() {
		long startTime = System.nanoTime();
		while (running) {
			// Nanoseconds become seconds: passes 16,000,000 ns apart give 0.016.
			float deltaTime = (System.nanoTime() - startTime) / 1000000000f;
			startTime = System.nanoTime();
			frame(deltaTime);
		}
	}

	void resume() {
		resumed = true;
		startLoop();
	}

	void pause() {
		resumed = false;
		stopLoop();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceCreated = true;
		startLoop();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceCreated = false;
		stopLoop();
	}

	private void startLoop() {
		if (resumed && surfaceCreated && renderThread == null) {
			running = true;
			renderThread = new Thread(this);
			renderThread.start();
		}
	}

	private void stopLoop() {
		running = false;
		if (renderThread == null)
			return;
		try {
			renderThread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		renderThread = null;
	}
}
