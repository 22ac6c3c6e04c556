/*
 * Tracks one downloadable patch file: its name, source URL, target file and expected remote
 * version. It also keeps per-attempt state: the version found, an error code and an in-memory byte
 * buffer.
 */
package com.velnevel.game.api.patch;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class FileInfo {
	public String version;
	public final String name;
	public final String fileURL;
	public final File file;
	public ByteArrayOutputStream stream;
	public int errorCode;
	public final String remoteVersion;

	public FileInfo(String name, String fileURL, File file, String remoteVersion) {
		this.stream = new ByteArrayOutputStream(4096);
		this.name = name;
		this.fileURL = fileURL;
		this.file = file;
		this.remoteVersion = remoteVersion;
	}

	/**
	 * Gives a retry a fresh, empty 4096-byte-capacity buffer; the final fields are kept.
	 */
	public void clearState() {
		errorCode = 0;
		version = "";
		stream = new ByteArrayOutputStream(4096);
	}

	public boolean isValid() {
		// A version still null from the constructor makes this false.
		return (errorCode == 0) && (remoteVersion.equalsIgnoreCase(version));
	}
}
