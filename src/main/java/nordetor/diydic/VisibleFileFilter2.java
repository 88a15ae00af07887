/*
 * Accepts only readable files whose names do not start with a dot, so names like .nomedia are left
 * out of the listings.
 */
package nordetor.diydic;

import java.io.File;
import java.io.FileFilter;

class VisibleFileFilter2 implements FileFilter {
	final ParentDirClickListener aListener;

	VisibleFileFilter2(ParentDirClickListener aListener) {
		this.aListener=aListener;
	}

	@Override
	public boolean accept(File pathname) {

		return !pathname.getName().startsWith(".") && pathname.canRead();
	}

}
