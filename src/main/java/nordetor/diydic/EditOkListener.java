/*
 * Saves the edited word under the id captured when the dialog was built, then refreshes the list
 * the same way deletion does. The stored "share_tn" and "share_mark" preferences are re-read and
 * the static cursor is re-queried. The adapter then gets the new cursor, and a RefreshThread is
 * started.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.Toast;

import nordetor.dictionary.WordEntry;

class EditOkListener implements DialogInterface.OnClickListener {

	final EditDialog owner;
	private final int id;

	EditOkListener(EditDialog owner, int id) {
		this.owner = owner;
		this.id = id;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {
		// Inputs are trimmed and inner newlines become spaces, so "run\nfast" is saved as "run
		// fast". Commas are kept here, unlike when a word is added.
		String wordEnNew = owner.activity.wordEnInput.getText().toString().trim()
				.replace("\n", " ");
		String wordCnNew = owner.activity.wordCnInput.getText().toString().trim()
				.replace("\n", " ");
		owner.activity. wordStore = new WordEntry(wordEnNew,
				wordCnNew);
		owner.activity.dbHelper.updateWord(owner.activity.wordStore, id);
		String sortValue = owner.activity.preferences.getString("share_tn", "");
		String markValue = owner.activity.preferences
				.getString("share_mark", "");
		if (sortValue != null && !"".equals(sortValue)) {
			MainActivity.shareTn = sortValue;
		}
		if (markValue != null && !"".equals(markValue)) {
			MainActivity.shareMark = markValue;
		}
		// The static field is reassigned before changeCursor closes the old cursor, so other
		// readers such as DetailOpener move to the new rows.
		MainActivity.wordCursor = owner.activity.dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
		owner.activity.wordAdapter.changeCursor(MainActivity.wordCursor);
		Toast.makeText(owner.activity, "你修改的是: " + id, 2).show();
		RefreshThread refThread = new RefreshThread(owner.activity);
		refThread.start();

	}
}
