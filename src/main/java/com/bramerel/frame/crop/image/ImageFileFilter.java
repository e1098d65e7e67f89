/*
 * Accepts files whose names end in .png, .jpg or .jpeg in any letter case, so PHOTO.JPG passes.
 */
package com.bramerel.frame.crop.image;

import java.io.File;
import java.io.FileFilter;

class ImageFileFilter implements FileFilter {
	ImageFileFilter(CropPhotoLandActivity activity) {
	}

	@Override
	public boolean accept(File file) {
		String name = file.getName().toLowerCase();
		return name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg");
	}
}
