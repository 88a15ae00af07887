/*
 * Copies the English word and its meaning from one row of the query cursor to the clipboard,
 * joined by a line break, and toasts the word. Positions outside the cursor are ignored.
 */
package nordetor.diydic;

import android.content.Context;
import android.text.ClipboardManager;
import android.widget.Toast;

class QueryCopyAction {
	private int position;
	final QueryActivity activity;
	private String copiedText;

	public QueryCopyAction(final QueryActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	public void copy() {
		if (activity.cursor.moveToPosition(position) == true) {
			activity.cursor.getInt(0);
			String word_en = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_en"));
			String word_cn = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_cn"));

			copiedText = word_en + "\n" + word_cn;
			copyToClipboard(copiedText, activity.getBaseContext());
			Toast.makeText(activity.getBaseContext(), word_en + "已经复制到剪切板",
					2000).show();
		}

	}

	public void copyToClipboard(String str, Context context) {
		ClipboardManager clipBoard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// trim strips only outer whitespace, so the line break between the word and its meaning
		// stays in the copied text.
		clipBoard.setText(str.trim());

	}

}
