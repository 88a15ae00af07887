package nordetor.diydic;

import android.content.DialogInterface;

class AddWordDeleteCancelListener
				implements
					android.content.DialogInterface.OnClickListener  {
	final AddWordDeleteDialog deleteDialog;
	AddWordDeleteCancelListener(AddWordDeleteDialog e) {
		deleteDialog = e;
	}
	/**
	 * Does nothing; the dialog dismisses itself.
	 */
	public void onClick(DialogInterface dialog, int which) {

	}
}
