/*
 * Handles the edit dialog's negative button; the empty body discards the edits and the dialog
 * closes on its own.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class QueryEditCancelListener implements DialogInterface.OnClickListener {
	final QueryEditAction owner;

	QueryEditCancelListener(QueryEditAction owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
