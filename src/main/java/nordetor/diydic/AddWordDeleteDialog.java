/*
 * Builds and shows a confirmation dialog for deleting the word at a position in AddActivity's
 * list; the confirm listener deletes using this object's activity and position, and cancel does
 * nothing.
 */
package nordetor.diydic;

import android.app.AlertDialog;

class AddWordDeleteDialog {
    final AddActivity activity;
    /**
     * AddWordDeleteConfirmListener reads this once the user confirms.
     */
    int position = 0;
  	public AddWordDeleteDialog(AddActivity activity,int position)
  	{
  		this.activity = activity;
  		this.position = position;
  	}
    //删除对话框
    public void showDeleteDialog()
    {
    	AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("确定删除");
        dialog.setMessage("真的删除吗？");
        System.out.println("到这里");
        dialog.setPositiveButton("确定", new AddWordDeleteConfirmListener(this));
        dialog.setNegativeButton("取消", new AddWordDeleteCancelListener(this));
        AlertDialog ad = dialog.create();
        ad.show();
    }  		
}
