/*
 * Shows an edit dialog for the row at a stored position, pre-filled with that row's English and
 * Chinese text. The two input fields are stored on the activity rather than locally, because
 * EditOkListener reads them back when OK is pressed. The row id from column 0 is passed to that
 * listener directly.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

// 弹出修改词条的对话框
class EditDialog {

	final MainActivity activity;
	private int position;

	public EditDialog(MainActivity mainActivity, int pos) {
		this.activity = mainActivity;
		this.position = pos;
	}

	public void showEditDialog() {
		// An out-of-range position shows no dialog.
		if (MainActivity.wordCursor.moveToPosition(position)) {
			int _id = MainActivity.wordCursor.getInt(0);
			String wordEn = MainActivity.wordCursor.getString(MainActivity.wordCursor.getColumnIndex("word_en"));
			String wordCn = MainActivity.wordCursor.getString(MainActivity.wordCursor.getColumnIndex("word_cn"));
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			LayoutInflater inflater = activity.getLayoutInflater();
			LinearLayout dialogView = (LinearLayout) inflater.inflate(
					R.layout.dialog_update, null);
			builder.setView(dialogView);
			activity. wordEnInput = (EditText) dialogView
					.findViewById(R.id.dialog_update_en);
			activity.wordEnInput.setText(wordEn);
			activity.wordCnInput = (EditText) dialogView
					.findViewById(R.id.dialog_update_cn);
			activity.wordCnInput.setText(wordCn);
			builder.setTitle("修改词汇");
			builder.setPositiveButton("确定", new EditOkListener(this, _id));
			builder.setNegativeButton("取消", new EditCancelListener(this));
			// The helper is closed here, before the user confirms, and EditOkListener later calls
			// updateWord on the same helper.
			activity.dbHelper.close();
			builder.create().show();
		}
	}
}
