/*
 * Opens streams on files in the app's private storage by name, and the caller closes them.
 */
package com.weltelin.framework;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Files in the app's private storage. */
public class FileIO {
	private final Context context;

	public FileIO(Context context) {
		this.context = context;
	}

	public InputStream readFile(String fileName) throws IOException {
		return context.openFileInput(fileName);
	}

	public OutputStream writeFile(String fileName) throws IOException {
		// MODE_PRIVATE replaces any earlier contents of the file.
		return context.openFileOutput(fileName, Context.MODE_PRIVATE);
	}
}
