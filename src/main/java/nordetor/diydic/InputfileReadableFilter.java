/*
 * File filter that keeps only readable entries whose names do not begin with a dot, leaving hidden
 * files out.
 */
package nordetor.diydic;

import java.io.File;
import java.io.FileFilter;

class InputfileReadableFilter implements FileFilter {
	final Inputfile activity;
	InputfileReadableFilter(Inputfile input) {
		this.activity = input;
	}
	@Override
	public boolean accept(File file) {
		return !file.getName().startsWith(".") && file.canRead();
	}
}
