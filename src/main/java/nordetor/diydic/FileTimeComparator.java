/*
 * Orders files newest first by last-modified time, for sorting a file list.
 */
package nordetor.diydic;

import java.io.File;
import java.util.Comparator;

class FileTimeComparator implements Comparator {

	final Outputfile owner;

	FileTimeComparator(Outputfile owner) {
		this.owner = owner;
	}

	public int compareByModified(File file1, File file2) {
		// The subtraction stays in long and only its sign is returned. With file1 at 2000 ms and
		// file2 at 1000 ms the difference is 1000, which returns -1, so file1 sorts first.
		long difference = file1.lastModified() - file2.lastModified();
		if (difference > 0) {
			return -1;
		} else if (difference == 0) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public int compare(Object object1, Object object2) {
		File myFile = (File) object1;
		File otherFile = (File) object2;
		return compareByModified(myFile, otherFile);
	}

	@Override
	public boolean equals(Object obj) {
		return true;
	}
}
