package nordetor.diydic;

import java.io.File;
import java.io.FileFilter;

class InputfileDirectoryFilter implements FileFilter {
	final InputfileItemClickListener itemHandler;

	InputfileDirectoryFilter(InputfileItemClickListener c) {
		this.itemHandler = c;
	}
	
	@Override
	public boolean accept(File file) {
		// Same rule as InputfileReadableFilter: skip dot-names and unreadable entries.
		return !file.getName().startsWith(".") && file.canRead();
	}
}
