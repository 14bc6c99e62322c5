/*
 * Wraps a decoded Bitmap, and only this package can create one or read its bitmap.
 */
package com.weltelin.framework;

import android.graphics.Bitmap;

public class Image {
	final Bitmap bitmap;

	Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
