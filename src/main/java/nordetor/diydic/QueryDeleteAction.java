/*
 * Shows a confirmation dialog before a search result is deleted. Each button's listener receives
 * this object, through which it reaches the activity and the stored row position.
 */
package nordetor.diydic;

import android.app.AlertDialog;

class QueryDeleteAction {
	/**
	 * Package-visible so that QueryDeleteConfirmListener can read which row to delete.
	 */
	int position;
	final QueryActivity activity;

	public QueryDeleteAction(final QueryActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	public void confirmDelete() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("确定删除");
		builder.setMessage("真的删除吗？");
		System.out.println("到这里");
		System.out.println("cursor2条数" + activity.cursor.getCount());
		builder.setPositiveButton("确定", new QueryDeleteConfirmListener(this));
		builder.setNegativeButton("取消", new QueryDeleteCancelListener(this));
		builder.create().show();
	}

}
