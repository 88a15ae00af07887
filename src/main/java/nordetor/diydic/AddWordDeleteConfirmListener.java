/*
 * Deletes the word at the dialog's position from the database, then re-runs the search with the
 * current English input so the list no longer shows it.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.Toast;

class AddWordDeleteConfirmListener
				implements
					android.content.DialogInterface.OnClickListener {
	final AddWordDeleteDialog deleteDialog;
	AddWordDeleteConfirmListener(AddWordDeleteDialog awdelete) {
		deleteDialog = awdelete;
	}

	public void onClick(DialogInterface dialog, int which) {

		if (deleteDialog.activity.cursor.moveToPosition(deleteDialog.position)) {
			// Column 0 holds the row id that deleteDicWord takes.
			int id = deleteDialog.activity.cursor.getInt(0);
			deleteDialog.activity.dbHelper.deleteDicWord(id);
			// The cursor returned here replaces the activity's cursor, and later position lookups
			// read from it.
			deleteDialog.activity.cursor = deleteDialog.activity.searcher.search(deleteDialog.activity.enEditText
					.getText().toString(), deleteDialog.activity.cursor, deleteDialog.activity.adapter,
					deleteDialog.activity.dbHelper, deleteDialog.activity.listView,
					deleteDialog.activity);
			Toast.makeText(deleteDialog.activity,"你删除是: " + id, 2).show();
		}
	}
}
