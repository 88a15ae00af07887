/*
 * Handles the delete dialog's negative button; the empty body leaves the row in place while the
 * dialog closes.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class OwnDeleteCancelListener implements DialogInterface.OnClickListener {
	final OwnDeleteAction owner;
	
	OwnDeleteCancelListener(OwnDeleteAction owner) {
      this.owner=owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
