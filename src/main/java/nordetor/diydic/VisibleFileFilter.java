/*
 * Accepts only readable files whose names don't start with a dot, so hidden entries such as
 * ".config" never reach the listing.
 */
package nordetor.diydic;

import java.io.File;
import java.io.FileFilter;

class VisibleFileFilter implements FileFilter {

	final Inputfile owner;

	VisibleFileFilter(Inputfile owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File file) {
		if (file.getName().startsWith(".") || file.canRead() == false) {
			return false;
		} else {
			return true;
		}
	}
}
