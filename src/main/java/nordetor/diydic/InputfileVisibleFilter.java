package nordetor.diydic;

import java.io.File;
import java.io.FileFilter;

class InputfileVisibleFilter implements FileFilter {
	final InputfileParentDirClickListener parentHandler;
	InputfileVisibleFilter(InputfileParentDirClickListener u) {
		this.parentHandler = u;
	}
	@Override
	public boolean accept(File pathnname) {				
		// Hides only dot-names; unreadable entries stay in the list.
		return !(pathnname.getName().startsWith("."));
	}
}
