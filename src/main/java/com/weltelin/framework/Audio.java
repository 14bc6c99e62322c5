/*
 * Loads asset files in one of two ways: as Music, with one MediaPlayer per track, or as Sound
 * entries of one shared SoundPool. A missing or unreadable asset becomes a RuntimeException that
 * names the file.
 */
package com.weltelin.framework;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;

/** Music and sounds from the app's asset files. */
public class Audio {
	private final AssetManager assets;
	/**
	 * One pool serves every Sound, and at most 20 of them play at the same time.
	 */
	private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();

	public Audio(AssetManager assets) {
		this.assets = assets;
	}

	public Music createMusic(String fileName) {
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			return new Music(descriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
		}
	}

	public Sound createSound(String fileName) {
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			return new Sound(soundPool, soundPool.load(descriptor, 0));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
