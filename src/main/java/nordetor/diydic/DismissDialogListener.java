/*
 * Cancels the dialog whose button was pressed. The stored Ownselect reference is not used here.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final Ownselect ownselect;

	DismissDialogListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
