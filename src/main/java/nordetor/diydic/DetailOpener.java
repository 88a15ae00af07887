/*
 * Opens the Showdetail screen for the row at a given position. It reads the id (column 0) and the
 * word_en and word_cn columns from the shared static cursor and passes them as intent extras under
 * the same names.
 */
package nordetor.diydic;

import android.content.Intent;

// 打开查看解释选定的词条，即进入详细解释界面
class DetailOpener {

	final MainActivity activity;
	private int position;

	public DetailOpener(MainActivity mainActivity, int pos) {
		this.activity = mainActivity;
		this.position = pos;
	}

	public void openDetail() {
		// If the position is outside the cursor, nothing is opened.
		if (MainActivity.wordCursor.moveToPosition(position)) {
			int _id = MainActivity.wordCursor.getInt(0);
			String wordEn = MainActivity.wordCursor.getString(MainActivity.wordCursor.getColumnIndex("word_en"));
			String wordCn = MainActivity.wordCursor.getString(MainActivity.wordCursor.getColumnIndex("word_cn"));
			Intent intent = new Intent();
			intent.putExtra("id", _id);
			intent.putExtra("word_en", wordEn);
			intent.putExtra("word_cn", wordCn);
			intent.setClass(activity, Showdetail.class);
			activity.startActivity(intent);
		}
	}
}
