/*
 * Handles the export progress dialog's cancel button by cancelling the dialog; the stored owner is
 * not read.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class ExportCancelListener2 implements DialogInterface.OnClickListener {
	final ExportProgressDialog2 owner;
	
	ExportCancelListener2(ExportProgressDialog2 owner) {
	   this.owner=owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
