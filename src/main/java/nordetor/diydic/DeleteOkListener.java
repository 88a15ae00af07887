/*
 * Deletes the confirmed word and refreshes the list. It re-reads the row at owner.position from
 * the shared static cursor and takes column 0 as the row id to delete. It then re-queries with the
 * stored "share_tn" and "share_mark" preferences, swaps the new cursor into the adapter and starts
 * a RefreshThread.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.Toast;

// 确认删除该词
class DeleteOkListener implements DialogInterface.OnClickListener {

	final DeleteConfirm owner;

	DeleteOkListener(DeleteConfirm owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {
		// 删除该词条
		if (MainActivity.wordCursor.moveToPosition(owner.position)) {
			int _id = MainActivity.wordCursor.getInt(0);
			owner.activity.dbHelper.deleteDicWord(_id);
			String sortValue = owner.activity.preferences.getString("share_tn",
					"");
			String markValue = owner.activity.preferences.getString(
					"share_mark", "");
			// Empty preference values leave the previous static shareTn and shareMark in place.
			if (sortValue != null && !"".equals(sortValue)) {
				MainActivity.shareTn = sortValue;
			}
			if (markValue != null && !"".equals(markValue)) {
				MainActivity.shareMark = markValue;
			}
			MainActivity.wordCursor = owner.activity.dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
			owner.activity.wordAdapter.changeCursor(MainActivity.wordCursor);
			// 提示已经删除的词条id
			Toast.makeText(owner.activity, "你删除是: " + _id, 2).show();
			RefreshThread refThread = new RefreshThread(owner.activity);
			refThread.start();
		}
		// The helper is closed whether or not the cursor could reach the position.
		owner.activity.dbHelper.close();
	}
}
