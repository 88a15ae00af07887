/*
 * Asks before exporting the own word list. It shows an AlertDialog on Ownselect whose confirm
 * button goes to ConfirmExportListener and whose cancel button goes to ExportCancelDialogListener.
 * Both listeners receive this object so they can reach Ownselect; builder.show() creates and shows
 * the dialog in one call.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class ExportConfirmClickListener implements View.OnClickListener {
	final Ownselect ownselect;

	ExportConfirmClickListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}

	@Override
	public void onClick(View v) {

		AlertDialog.Builder builder = new AlertDialog.Builder(ownselect);

		builder.setTitle("导出自选");
		builder.setMessage("导出词库到hopedic文件夹");

		DialogInterface.OnClickListener confirmListener = new ConfirmExportListener(
				this);
		builder.setPositiveButton("确定", confirmListener);

		DialogInterface.OnClickListener cancelListener = new ExportCancelDialogListener(
				this);
		builder.setNegativeButton("取消", cancelListener);

		builder.show();
	}
}
