/*
 * Copies the row at a position to the clipboard as the English word, a newline and the Chinese
 * text. It then shows a toast naming the copied English word. Nothing happens if the position is
 * outside the shared static cursor.
 */
package nordetor.diydic;

import android.content.Context;
import android.text.ClipboardManager;
import android.widget.Toast;

class WordCopier {

	final MainActivity activity;
	private int position;
	private String copiedText;

	public WordCopier(MainActivity mainActivity, int pos) {
		this.activity = mainActivity;
		this.position = pos;
	}

	public void copyWord() {
		if (MainActivity.wordCursor.moveToPosition(position)) {
			MainActivity.wordCursor.getInt(0);
			String wordEn = MainActivity.wordCursor.getString(MainActivity.wordCursor.getColumnIndex("word_en"));
			String wordCn = MainActivity.wordCursor.getString(MainActivity.wordCursor.getColumnIndex("word_cn"));
			// String concatenation turns a null English word into "null" instead of throwing.
			copiedText = wordEn + "\n" + wordCn;
			//将复制的词条放入剪切板
			copyToClipboard(copiedText, activity.getBaseContext());
			Toast.makeText(activity.getBaseContext(),
					wordEn + "已经复制到剪切板", 2000)
					.show();
		}
	}

	public void copyToClipboard(String toCopy, Context context) {
		ClipboardManager cm = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// Trimming acts on the joined text, so " go\n走 " becomes "go\n走", while the newline
		// between the two parts stays.
		cm.setText(toCopy.trim());
	}
}
