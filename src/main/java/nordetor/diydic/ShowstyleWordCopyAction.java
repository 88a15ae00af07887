/*
 * Copies the English and Chinese text of the word at a list position in the Showstyle cursor to
 * the clipboard, one per line, then shows a toast naming the English word.
 */
package nordetor.diydic;

import android.content.Context;
import android.text.ClipboardManager;
import android.widget.Toast;

class ShowstyleWordCopyAction {
    final Showstyle activity;
    private int position;
	private String res;
	public ShowstyleWordCopyAction(Showstyle ss, int position) {
		this.activity = ss;
		this.position = position;
	}
	
	public void copyWord() {
		// Nothing is copied when the position is outside the cursor.
		if (activity.cursor.moveToPosition(position)) {
			int id = activity.cursor.getInt(0);
			String en = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_en"));
			String cn = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_cn"));
			res = en + "\n" + cn;
			copyToClipboard(res,activity.getBaseContext());
			Toast.makeText(activity.getBaseContext(), en + "已经复制到剪切板", 2000)
					.show();
		}
	}

	//复制到剪切板
	public void copyToClipboard(String res,Context c) {
		//得到剪贴板管理器
		ClipboardManager cmb = (ClipboardManager)c.getSystemService(Context.CLIPBOARD_SERVICE);
		 // trim removes only whitespace at the ends, so the newline between the two texts stays.
		 cmb.setText(res.trim());
	}
}
