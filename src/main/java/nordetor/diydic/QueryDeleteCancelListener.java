/*
 * Handles the delete dialog's negative button; the empty body leaves the dictionary unchanged
 * while the dialog closes.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class QueryDeleteCancelListener implements DialogInterface.OnClickListener {
	final QueryDeleteAction owner;

	QueryDeleteCancelListener(QueryDeleteAction owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
