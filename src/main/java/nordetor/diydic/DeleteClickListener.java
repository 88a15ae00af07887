/*
 * Asks the user to confirm deleting the selected entries. It builds an AlertDialog on the
 * Ownselect activity whose confirm button goes to ConfirmDeleteListener and whose cancel button
 * goes to DeleteCancelListener2. Both listeners receive this object so they can reach Ownselect
 * through it.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {

	final Ownselect ownselect;

	DeleteClickListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ownselect);

		builder.setTitle("删除词条");
		builder.setMessage("你将要删除所选词条");

		DialogInterface.OnClickListener confirmListener = new ConfirmDeleteListener(
				this);
		builder.setPositiveButton("确定", confirmListener);

		DialogInterface.OnClickListener cancelListener = new DeleteCancelListener2(
				this);
		builder.setNegativeButton("取消", cancelListener);

		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}
}
