/*
 * Confirm handler of the add-to-custom dialog. It shows the activity's progress dialog, then
 * starts an AddToCustomTask worker that reads the current selection.
 */
package nordetor.diydic;

import android.content.DialogInterface;

/**
 * 加入自选的确定按钮响应类，包括打开进度条，新建加入自选任务
 * */
class AddToCustomConfirmListener implements DialogInterface.OnClickListener
{
    final AddToCustomClickListener owner;

    AddToCustomConfirmListener(AddToCustomClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) 
    {  
        //点击确定，打开进度条
        owner.activity.showProgressDialog();  
        //启动工作线程加入自选
        new AddToCustomTask(this).start();
    }
}
