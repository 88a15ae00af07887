/*
 * Builds and shows a confirm-or-cancel dialog for deleting the list row at a stored position. The
 * position field is read back by DeleteOkListener when the user confirms.
 */
package nordetor.diydic;

import android.app.AlertDialog;

//弹出“是否确定删除”的警告窗
class DeleteConfirm {

	final MainActivity activity;
	int position;

	public DeleteConfirm(MainActivity mainActivity, int pos) {
		this.activity = mainActivity;
		this.position = pos;
	}

	public void showDeleteDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("确定删除");
		builder.setMessage("真的删除吗？");
		builder.setPositiveButton("确定", new DeleteOkListener(this));
		builder.setNegativeButton("取消", new DeleteCancelListener(this));
		builder.create().show();
	}
}
