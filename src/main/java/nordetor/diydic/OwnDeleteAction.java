/*
 * Asks the user to confirm deleting the own-list row at the stored position. The confirm listener
 * reads the position and activity back through this object to perform the delete.
 */
package nordetor.diydic;

import android.app.AlertDialog;

class OwnDeleteAction {
int position;
final Ownselect activity;

public OwnDeleteAction(final Ownselect activity,int position) {
	this.activity=activity;
	this.position=position;
}



public void showDeleteConfirm() {
	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	builder.setTitle("确定删除");
	builder.setMessage("真的删除吗？");
	builder.setPositiveButton("确定",new OwnDeleteConfirmListener(this));
	builder.setNegativeButton("取消",new OwnDeleteCancelListener(this));
		builder.create().show();
}

}
