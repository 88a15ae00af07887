/*
 * Handles the manage dialog's negative button by doing nothing, so the dialog closes without any
 * change.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class ManageCancelClickListener implements DialogInterface.OnClickListener {
	final ManageDialogClickListener manageListener;
	ManageCancelClickListener(ManageDialogClickListener mcl){
		this.manageListener = mcl;
	}
	public void onClick(DialogInterface dialog, int which) {
	}
}
