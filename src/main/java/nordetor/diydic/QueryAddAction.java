/*
 * Copies one search result into the own word list. It reads the row's key, word and meaning from
 * the query cursor, wraps the word and meaning in a WordEntry kept on the activity, and inserts it
 * under that key. Out-of-range positions are ignored.
 */
package nordetor.diydic;

import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class QueryAddAction {
	private int position;
	final QueryActivity activity;

	public QueryAddAction(final QueryActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	public void addWord() {
		if (activity.cursor.moveToPosition(position) == true) {
			int id = activity.cursor.getInt(0);
			String word_en = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_en"));
			String word_cn = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_cn"));

			activity.wordRecord = new WordEntry(word_en,word_cn);
			activity.wordDatabase.insertOwnWord(activity.wordRecord, id);
			Toast.makeText(activity, "添加成功", 2).show();
		}
	}

}
