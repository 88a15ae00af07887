/*
 * Handles the edit dialog's negative button; nothing is saved and the dialog simply closes.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class OwnEditCancelListener implements DialogInterface.OnClickListener {
	final OwnEditAction owner;
	
	OwnEditCancelListener(OwnEditAction owner) {
      this.owner=owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
