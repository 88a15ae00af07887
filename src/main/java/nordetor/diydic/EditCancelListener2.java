/*
 * Cancel button of the edit dialog. It does nothing, so the word stays unchanged and the dialog
 * closes.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class EditCancelListener2 implements DialogInterface.OnClickListener {
	final EditWordClickListener editListener;

	EditCancelListener2(EditWordClickListener listener) {
		editListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
