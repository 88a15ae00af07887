/*
 * Cancel button of the export progress dialog. It cancels the dialog only and does not stop the
 * ExportWorker thread.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class ExportCancelListener implements DialogInterface.OnClickListener {
	final ExportProgressDialog exportProgress;

	ExportCancelListener(ExportProgressDialog exportProgress) {
		this.exportProgress = exportProgress;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
