/*
 * Deletes the confirmed dictionary row by the key in the cursor's first column. It then reruns the
 * search with the current query text, stores the result as the activity's cursor, and toasts the
 * key.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.Toast;

class QueryDeleteConfirmListener implements DialogInterface.OnClickListener {
	final QueryDeleteAction owner;

	QueryDeleteConfirmListener(QueryDeleteAction owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (owner.activity.cursor.moveToPosition(owner.position) == true) {
			int id = owner.activity.cursor.getInt(0);
			owner.activity.wordDatabase.deleteDicWord(id);

			// The activity keeps the returned cursor, so later positions index into the refreshed
			// results.
			owner.activity.cursor = owner.activity.wordSearcher.search(
					owner.activity.queryEdit.getText().toString(),
					owner.activity.cursor, owner.activity.resultAdapter,
					owner.activity.wordDatabase, owner.activity.resultList,
					owner.activity);
			Toast.makeText(owner.activity, "你删除是: " + id, 2)
					.show();
		}
	}
}
