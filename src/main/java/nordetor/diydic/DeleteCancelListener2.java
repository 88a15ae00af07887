/*
 * Cancel button of the delete dialog. It does nothing itself; the AlertDialog closes as usual and
 * nothing is deleted.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class DeleteCancelListener2 implements DialogInterface.OnClickListener {
	final DeleteClickListener deleteClickListener;

	DeleteCancelListener2(DeleteClickListener listener) {
		deleteClickListener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
