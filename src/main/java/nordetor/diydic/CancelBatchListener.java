/*
 * Handles the cancel action of batch selection on the shared Ownselect screen. It reloads the word
 * list in the current sort order, empties the adapter's checked ids, then hides batchButton and
 * shows cancelButton. The two buttons are the ones the caller passed in at construction.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.Button;

class CancelBatchListener implements View.OnClickListener {
	final Ownselect ownselect;

	private final Button batchButton;
	private final Button cancelButton;

	CancelBatchListener(Ownselect ownselect, Button batchBtn, Button cancelBtn) {
		this.ownselect = ownselect;

		batchButton = batchBtn;
		cancelButton = cancelBtn;
	}

	@Override
	public void onClick(View v) {

		// Reloads in the chosen sort order; with neither flag set, the default query is used.
		if (ownselect.sortByTime) {
			ownselect.cursor = ownselect.wordDatabase.queryOwnWordsDesc();
			ownselect.wordAdapter.changeCursor(ownselect.cursor);
		} else if (ownselect.sortByName) {
			ownselect.cursor = ownselect.wordDatabase.queryOwnWordsByEn();
			ownselect.wordAdapter.changeCursor(ownselect.cursor);
		} else {
			ownselect.cursor = ownselect.wordDatabase.queryOwnWords();
			ownselect.wordAdapter.changeCursor(ownselect.cursor);
		}

		// Clearing runs after the reload, so no id stays selected whatever the new cursor holds.
		ownselect.wordAdapter.checkedIds.clear();
		batchButton.setVisibility(View.GONE);
		cancelButton.setVisibility(View.VISIBLE);
	}
}
