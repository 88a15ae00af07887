/*
 * Accepts readable entries whose names do not start with a dot, so entering a folder lists neither
 * hidden nor unreadable items.
 */
package nordetor.diydic;

import java.io.File;
import java.io.FileFilter;

class InputfileDirectoryFilter implements FileFilter {
	final InputfileItemClickListener itemHandler;

	InputfileDirectoryFilter(InputfileItemClickListener handler) {
		this.itemHandler = handler;
	}
	
	@Override
	public boolean accept(File file) {
		return !file.getName().startsWith(".") && file.canRead();
	}
}
