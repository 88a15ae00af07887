/*
 * Orders File objects by last-modified time so that newer files sort before older ones.
 */
package nordetor.diydic;

import java.io.File;
import java.util.Comparator;

class LastModifiedComparator implements Comparator
{
    final Inputfile activity;

    LastModifiedComparator(Inputfile inputfile)
    {
        activity = inputfile;
    }

    public int compareByModified(File file, File other)
    {
        // Newer file first: for times 2000 and 1000 the difference is 1000, so the method returns
        // -1.
        long difference = file.lastModified() - other.lastModified();
        if (difference > 0L)
        {
            return -1;
        } else
        {
            return difference != 0L ? 1 : 0;
        }
    }

    /**
     * This is the raw Comparator entry point, so a non-File element throws ClassCastException.
     */
    public int compare(Object obj, Object other)
    {
        return compareByModified((File)obj, (File)other);
    }

    public boolean equals(Object obj)
    {
        return true;
    }
}
