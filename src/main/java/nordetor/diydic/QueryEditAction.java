/*
 * Opens an edit dialog filled with the English word and meaning of one search result. The two text
 * fields are stored on the activity, where QueryEditConfirmListener reads the edited text. The row
 * key from the cursor's first column is handed to that listener, so the update targets the same
 * row. Out-of-range positions show nothing.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

class QueryEditAction {
	private int position;
	final QueryActivity activity;

	public QueryEditAction(final QueryActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	public void showEditDialog() {
		if (activity.cursor.moveToPosition(position) == true) {
			int id = activity.cursor.getInt(0);
			String word_en = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_en"));
			String word_cn = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_cn"));

			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			LinearLayout dialogView = (LinearLayout) activity
					.getLayoutInflater().inflate(R.layout.dialog_update, null);
			// setView puts the inflated dialog_update layout, which holds both text fields, into
			// the dialog body.
			builder.setView(dialogView);

			activity.wordEnInput = (EditText) dialogView
					.findViewById(R.id.dialog_update_en);
			activity.wordEnInput.setText(word_en);

			activity.wordCnInput = (EditText) dialogView
					.findViewById(R.id.dialog_update_cn);
			activity.wordCnInput.setText(word_cn);
			builder.setTitle("修改词汇");
			builder.setPositiveButton("确定", new QueryEditConfirmListener(this,id));
									
			builder.setNegativeButton("取消", new QueryEditCancelListener(this));
			activity.wordDatabase.close();
			builder.create().show();

		}
	}

}
