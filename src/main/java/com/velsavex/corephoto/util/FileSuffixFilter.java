/*
 * Accepts file names ending in a given suffix, compared case-sensitively, for listing files by
 * extension.
 */
package com.velsavex.corephoto.util;

import java.io.File;
import java.io.FilenameFilter;

final class FileSuffixFilter implements FilenameFilter {
	final String suffix;

	FileSuffixFilter(final String suffix) {
		this.suffix = suffix;
	}

	@Override
	public boolean accept(final File file, final String name) {
		return name.endsWith(suffix);
	}
}
