/*
 * Connects QueryActivity's query box to WordSearcher, reading and writing the activity's fields
 * directly so results follow each keystroke.
 */
package nordetor.diydic;

import android.text.Editable;
import android.text.TextWatcher;

class QueryTextWatcher implements TextWatcher {
	final QueryActivity activity;

	QueryTextWatcher(QueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/**
	 * Every change reruns the search with the query box's text; the returned cursor replaces the
	 * activity's cursor.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The box text is read again instead of using s; after a change both hold the same text.
		activity.cursor = activity.wordSearcher.search(activity.queryEdit.getText().toString(),
				activity.cursor, activity.resultAdapter, activity.wordDatabase,
				activity.resultList, activity);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
