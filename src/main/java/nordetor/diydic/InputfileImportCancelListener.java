/*
 * Handles the import dialog's negative button by doing nothing, so the dialog closes and no file
 * is imported.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class InputfileImportCancelListener
				implements
					android.content.DialogInterface.OnClickListener  {
	final InputfileItemClickListener itemHandler;
	InputfileImportCancelListener(InputfileItemClickListener handler) {
		itemHandler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
