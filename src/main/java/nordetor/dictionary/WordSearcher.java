/*
 * Runs a substring search over dicdiy, hands the filled cursor to the adapter, and attaches the
 * adapter to the list the first time.
 */
package nordetor.dictionary;

import android.app.Activity;
import android.database.Cursor;
import android.widget.ListView;

import nordetor.database.WordDatabase;

/**
 * Finds the dictionary words whose English or Chinese contains a keyword and shows them in a list.
 */
public class WordSearcher {

	/**
	 * Returns the new result cursor, which the adapter now shows in the list; an empty keyword gives
	 * an empty result. The adapter closes the previous cursor.
	 */
	public Cursor search(String keyword, Cursor cursor, WordCursorAdapter adapter,
			WordDatabase database, ListView listView, Activity activity) {
		String like = "%" + keyword + "%";
		// The first argument is the keyword itself, so the <> test is what turns an empty keyword
		// into no rows; the other two wrap the keyword in % for a contains match.
		Cursor result = database.getReadableDatabase().rawQuery(
				"select _id,word_en,word_cn from dicdiy where ?<>'' and (word_en like ? or word_cn like ?)",
				new String[] { keyword, like, like });
		// Running the count fills the cursor before the adapter sees it.
		result.getCount();
		adapter.changeCursor(result);
		if (listView.getAdapter() != adapter) {
			listView.setAdapter(adapter);
		}
		return result;
	}
}
