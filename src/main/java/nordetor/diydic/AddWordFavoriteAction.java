/*
 * Adds the word at a list position in AddActivity's cursor to the own-word list by wrapping both
 * texts in a WordEntry and passing it, with the row id, to insertOwnWord, then shows a toast.
 */
package nordetor.diydic;

import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class AddWordFavoriteAction {
    final AddActivity activity;
    private int position;

	public AddWordFavoriteAction(AddActivity aa, int position)
    {
    	this.activity = aa;
    	this.position = position;
    }
    
    public void addToFavorites()
    {
    	// Does nothing if position is outside the cursor. Column 0 is the row id handed to
    	// insertOwnWord.
    	if (activity.cursor.moveToPosition(position)) {
    	   int id = activity.cursor.getInt(0);
    	   String wordEn = activity.cursor.getString(activity.cursor.getColumnIndex("word_en"));
    	   String wordCn = activity.cursor.getString(activity.cursor.getColumnIndex("word_cn"));
           // The entry stays in activity.entry, a field that AddWordUpdateConfirmListener also
           // overwrites.
           activity.entry = new WordEntry(wordEn, wordCn);
           activity.dbHelper.insertOwnWord(activity.entry, id);
           Toast.makeText(activity,"添加成功", 2).show();
         } 
	     }
	 }
