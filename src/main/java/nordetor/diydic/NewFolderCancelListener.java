/*
 * Negative-button handler of the new-folder dialog. Its empty body creates nothing, so cancelling
 * just closes the dialog.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class NewFolderCancelListener implements DialogInterface.OnClickListener {

	final NewFolderClickListener owner;

	NewFolderCancelListener(NewFolderClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
