/*
 * Accepts only entries that can be read and whose names don't start with a dot. A ".cache" folder
 * or an unreadable folder is left out of the listing.
 */
package nordetor.diydic;

import java.io.File;
import java.io.FileFilter;

class FolderFileFilter implements FileFilter {

	final FolderItemClickListener owner;

	FolderFileFilter(FolderItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(File pathname) {
		if (pathname.getName().startsWith(".") || pathname.canRead() == false) {
			return false;
		} else {
			return true;
		}
	}
}
