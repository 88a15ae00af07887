/*
 * Handles the edit dialog's negative button by doing nothing, so the dialog closes without saving.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class AddWordUpdateCancelListener implements android.content.DialogInterface.OnClickListener {
	final AddWordUpdateDialog updateDialog;
	AddWordUpdateCancelListener(AddWordUpdateDialog auicl) {
		updateDialog = auicl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
