/*
 * Reads and writes a text file of six lines: the sound flag, then the five high scores. addScore
 * keeps the scores ordered from best down.
 */
package com.weltelin.match21;

import com.weltelin.framework.FileIO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/** The sound flag and the five best scores, kept in a small save file. */
public class Settings {
	public static boolean soundEnabled = true;
	public static int[] highscores = new int[] { 0, 0, 0, 0, 0 };
	static final String file = ".match21";

	/** A missing or unreadable file leaves the values as they are. */
	public static void load(FileIO files) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(files.readFile(file)))) {
			// A short file makes readLine return null: parseBoolean then gives false, but parseInt
			// throws NumberFormatException, so nothing is changed.
			boolean sound = Boolean.parseBoolean(in.readLine());
			int[] scores = new int[5];
			for (int i = 0; i < 5; i++)
				scores[i] = Integer.parseInt(in.readLine());
			soundEnabled = sound;
			highscores = scores;
		} catch (IOException | NumberFormatException e) {
			// the defaults stay
		}
	}

	public static void save(FileIO files) {
		try (Writer out = new OutputStreamWriter(files.writeFile(file))) {
			out.write(soundEnabled + "\n");
			for (int score : highscores)
				out.write(score + "\n");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** The score goes in at its rank and the lowest drops off. */
	public static void addScore(int score) {
		for (int i = 0; i < 5; i++) {
			// A score must be strictly greater to take a place. With 90,80,70,60,50, adding 75
			// shifts 70 and 60 down one and drops 50, giving 90,80,75,70,60. An equal score goes
			// below its twin, and a score of 50 or less is left out.
			if (highscores[i] < score) {
				System.arraycopy(highscores, i, highscores, i + 1, 4 - i);
				highscores[i] = score;
				break;
			}
		}
	}
}
