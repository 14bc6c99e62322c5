/*
 * Draws images and text into the frame buffer through one Canvas with no scaling, so every
 * position is in frame-buffer pixels. newImage decodes an asset into an Image in the chosen pixel
 * format.
 */
package com.weltelin.framework;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

/** Draws into the game's frame buffer, in its 480x800 coordinates. */
public class Graphics {
	public enum ImageFormat {
		ARGB8888, RGB565
	}

	private final AssetManager assets;
	private final Canvas canvas;
	/**
	 * The part-drawing call reuses these, so a draw allocates no Rect.
	 */
	private final Rect srcRect = new Rect();
	private final Rect dstRect = new Rect();

	public Graphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.canvas = new Canvas(frameBuffer);
	}

	public Image newImage(String fileName, ImageFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 takes two bytes a pixel and keeps no alpha, while ARGB_8888 takes four.
		options.inPreferredConfig = format == ImageFormat.RGB565 ? Bitmap.Config.RGB_565
				: Bitmap.Config.ARGB_8888;
		try (InputStream in = assets.open(fileName)) {
			return new Image(BitmapFactory.decodeStream(in, null, options));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'", e);
		}
	}

	public void drawImage(Image image, int x, int y) {
		canvas.drawBitmap(image.bitmap, x, y, null);
	}

	/** Draws the srcWidth x srcHeight part of the image at srcX,srcY unscaled at x,y. */
	public void drawImage(Image image, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight) {
		// A Rect takes right and bottom edges, not sizes: srcX 68, srcY 0 and 68 by 68 give 68,0
		// to 136,68, and drawn at 412,732 this lands on 412,732 to 480,800.
		srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		dstRect.set(x, y, x + srcWidth, y + srcHeight);
		canvas.drawBitmap(image.bitmap, srcRect, dstRect, null);
	}

	public void drawString(String text, int x, int y, Paint paint) {
		canvas.drawText(text, x, y, paint);
	}
}
