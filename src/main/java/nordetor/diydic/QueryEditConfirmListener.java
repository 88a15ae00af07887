package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class QueryEditConfirmListener implements DialogInterface.OnClickListener {
	final QueryEditAction owner;
	/**
	 * Despite its name, this holds the row key from column 0.
	 */
	private final int position;

	QueryEditConfirmListener(QueryEditAction owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Trimmed, and inner line breaks become spaces. For example, " a\nb " becomes "a b".
		String wordEn = owner.activity.hintInput.getText().toString().trim()
				.replace("\n", " ");
		String wordCn = owner.activity.noteInput.getText().toString().trim()
				.replace("\n", " ");
		owner.activity.wordRecord = new WordEntry(wordEn, wordCn);
		owner.activity.wordDatabase.updateWord(owner.activity.wordRecord,
				position);
		// The search is rerun so activity.cursor reflects the edited row.
		owner.activity.cursor = owner.activity.wordSearcher.search(
				owner.activity.queryEdit.getText().toString(),
				owner.activity.cursor, owner.activity.resultAdapter,
				owner.activity.wordDatabase, owner.activity.resultList,
				owner.activity);
		Toast.makeText(owner.activity, "你修改的是: " + position, 2)
				.show();
		
	}

}
