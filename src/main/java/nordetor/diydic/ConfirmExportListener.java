/*
 * Handles the confirm button of the export dialog by building an ExportProgressDialog2 for the
 * Ownselect screen, reached through the stored listener; the new object is not kept.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class ConfirmExportListener implements DialogInterface.OnClickListener {
	final ExportConfirmClickListener exportConfirmListener;

	ConfirmExportListener(ExportConfirmClickListener listener) {
		exportConfirmListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new ExportProgressDialog2(exportConfirmListener.ownselect);
	}
}
