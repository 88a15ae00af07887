/*
 * Confirm handler of the delete dialog. It shows the activity's progress dialog, then starts a
 * DeleteWordsTask thread that deletes each selected id.
 */
package nordetor.diydic;

import android.content.DialogInterface;

/**
 * 删除词条的确定按钮响应类，包括打开进度条，新建词条删除任务
 * */
class DeleteWordsConfirmListener implements DialogInterface.OnClickListener
{
    final DeleteWordsClickListener owner;

    DeleteWordsConfirmListener(DeleteWordsClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) 
    {  
        //点击确定，开启删除进度条
        owner.activity.showProgressDialog();  
        //开启删除词条工作线程
        new DeleteWordsTask(this).start();
    }
}
