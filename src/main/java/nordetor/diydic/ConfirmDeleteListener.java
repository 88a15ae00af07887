/*
 * Accepts the delete confirmation. It shows Ownselect's progress dialog, then starts a
 * DeleteWorker thread that deletes the checked ids and cancels the dialog.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final DeleteClickListener deleteClickListener;

	ConfirmDeleteListener(DeleteClickListener listener) {
		deleteClickListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		deleteClickListener.ownselect.showProgressDialog();
		Thread worker = new DeleteWorker(this);
		worker.start();
	}
}
