/*
 * Negative-button handler of the delete prompt. Its empty body deletes nothing, so cancelling only
 * closes the dialog.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {

	final DeleteConfirm owner;

	DeleteCancelListener(DeleteConfirm owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {

	}
}
