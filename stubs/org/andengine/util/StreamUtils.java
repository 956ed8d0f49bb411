/*
 * Stand-in for AndEngine, which no registry here serves: the one stream helper that MyFile calls.
 */
package org.andengine.util;

import java.io.IOException;
import java.io.OutputStream;

public class StreamUtils {
	/** Flushes and closes pOutputStream; null is accepted. */
	public static void flushCloseStream(OutputStream pOutputStream) {
		if (pOutputStream == null) {
			return;
		}
		try {
			pOutputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			pOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
