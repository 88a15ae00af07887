/*
 * Cancel button of the export confirmation. It does nothing, so declining closes the dialog
 * without exporting.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class ExportCancelDialogListener implements DialogInterface.OnClickListener {
	final ExportConfirmClickListener exportConfirmListener;

	ExportCancelDialogListener(ExportConfirmClickListener listener) {
		exportConfirmListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
