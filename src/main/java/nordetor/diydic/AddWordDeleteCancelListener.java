/*
 * Handles the delete dialog's negative button by doing nothing, so the dialog closes and the word
 * stays.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class AddWordDeleteCancelListener
				implements
					android.content.DialogInterface.OnClickListener  {
	final AddWordDeleteDialog deleteDialog;
	AddWordDeleteCancelListener(AddWordDeleteDialog dialog) {
		deleteDialog = dialog;
	}
	public void onClick(DialogInterface dialog, int which) {

	}
}
