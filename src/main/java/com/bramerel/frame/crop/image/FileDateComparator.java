/*
 * Orders files newest first: given modification times 100 and 200, the file at 200 sorts ahead.
 */
package com.bramerel.frame.crop.image;

import java.io.File;
import java.util.Comparator;

class FileDateComparator implements Comparator<File> {
	FileDateComparator(CropPhotoLandActivity activity) {
	}

	@Override
	public int compare(File a, File b) {
		return Long.compare(b.lastModified(), a.lastModified());
	}
}
