/*
 * Negative-button handler of the rename dialog. Its empty body renames nothing, so cancelling only
 * closes the dialog.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class RenameCancelListener implements DialogInterface.OnClickListener {

	final RenameLongClickListener owner;

	RenameCancelListener(RenameLongClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
