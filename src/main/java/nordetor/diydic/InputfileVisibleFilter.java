/*
 * Keeps entries whose names do not start with a dot whether or not they are readable, so the
 * parent-directory listing can include unreadable items.
 */
package nordetor.diydic;

import java.io.File;
import java.io.FileFilter;

class InputfileVisibleFilter implements FileFilter {
	final InputfileParentDirClickListener parentHandler;
	InputfileVisibleFilter(InputfileParentDirClickListener handler) {
		this.parentHandler = handler;
	}
	@Override
	public boolean accept(File pathname) {				
		return !(pathname.getName().startsWith("."));
	}
}
