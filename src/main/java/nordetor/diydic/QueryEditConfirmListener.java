/*
 * Writes the edited dictionary entry back under the key it was opened with. It then reruns the
 * search with the current query text, so the activity's cursor and list reflect the change, and
 * toasts the key.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class QueryEditConfirmListener implements DialogInterface.OnClickListener {
	final QueryEditAction owner;
	private final int id;

	QueryEditConfirmListener(QueryEditAction owner, int id) {
		this.owner = owner;
		this.id = id;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Trimming and turning line breaks into spaces keeps each field on one line; " cat\nfur"
		// is saved as "cat fur".
		String wordEn = owner.activity.wordEnInput.getText().toString().trim()
				.replace("\n", " ");
		String wordCn = owner.activity.wordCnInput.getText().toString().trim()
				.replace("\n", " ");
		owner.activity.wordRecord = new WordEntry(wordEn, wordCn);
		owner.activity.wordDatabase.updateWord(owner.activity.wordRecord,
				id);
		owner.activity.cursor = owner.activity.wordSearcher.search(
				owner.activity.queryEdit.getText().toString(),
				owner.activity.cursor, owner.activity.resultAdapter,
				owner.activity.wordDatabase, owner.activity.resultList,
				owner.activity);
		Toast.makeText(owner.activity, "你修改的是: " + id, 2)
				.show();
		
	}

}
