package nordetor.diydic;

import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class ShowstyleWordAddAction {
    final Showstyle activity;
    private int position;

    public ShowstyleWordAddAction(Showstyle ss,int position)
    {
    	this.activity = ss;
    	this.position = position;
    }
    
    public void addToFavorites()
    {
    	// Does nothing if position is outside the cursor. Column 0 is the row id handed to
    	// insertOwnWord.
    	if (activity.cursor.moveToPosition(position)) {
			int id = activity.cursor.getInt(0);
			String wordEn = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_en"));
			String wordCn = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_cn"));
			activity.wordRecord = new WordEntry(wordEn, wordCn);
            // The entry is also kept in activity.wordRecord.
            activity.dictDatabase.insertOwnWord(activity.wordRecord, id);
            Toast.makeText(activity,"添加成功", 2).show();
		}
    }
}
