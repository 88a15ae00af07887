/*
 * Adds the entry shown on the detail screen to the own word list. The word, meaning and key
 * captured at construction are wrapped in a WordEntry stored on the activity and inserted, then a
 * toast confirms the add.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class ShowDetailAddListener implements View.OnClickListener {
	final Showdetail activity;
	private final String word;
	private final String meaning;
	private final int id;
	
	ShowDetailAddListener(Showdetail activity, String word,String meaning,int id) {
		this.activity = activity;
		this.word = word;
		this.meaning = meaning;
		this.id = id;
	}

	@Override
	public void onClick(View v) {
		activity.wordRecord = new WordEntry(word,meaning);
		activity.wordDatabase.insertOwnWord(activity.wordRecord, id);
		 Toast.makeText(activity, "加入成功", 2).show();
		
	}
}
