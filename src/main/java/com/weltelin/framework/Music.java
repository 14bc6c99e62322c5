/*
 * Wraps one MediaPlayer and registers itself as the completion listener, which sets the flag that
 * isStopped reports. The other methods pass straight through to the player.
 */
package com.weltelin.framework;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/** A track played by MediaPlayer; it counts as stopped once it has played to its end. */
public class Music implements MediaPlayer.OnCompletionListener {
	private final MediaPlayer mediaPlayer = new MediaPlayer();
	private boolean stopped;

	Music(AssetFileDescriptor descriptor) throws IOException {
		mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
				descriptor.getLength());
		// prepare blocks until the track is ready, so a Music can play as soon as it is built.
		mediaPlayer.prepare();
		mediaPlayer.setOnCompletionListener(this);
	}

	public void play() {
		// A call while the track is already playing does nothing.
		if (!mediaPlayer.isPlaying())
			mediaPlayer.start();
	}

	public void pause() {
		mediaPlayer.pause();
	}

	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}

	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	public boolean isStopped() {
		return stopped;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		stopped = true;
	}
}
