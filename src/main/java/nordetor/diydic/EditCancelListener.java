/*
 * Negative-button handler of the edit dialog. Its empty body leaves the word unchanged, so
 * cancelling only closes the dialog.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class EditCancelListener implements DialogInterface.OnClickListener {

	final EditDialog owner;

	EditCancelListener(EditDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {

	}
}
