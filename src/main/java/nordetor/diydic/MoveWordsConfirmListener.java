/*
 * Confirm handler of the move dialog. It shows the activity's progress dialog, then starts a
 * MoveWordsTask thread that reads keepOriginal and targetMark.
 */
package nordetor.diydic;

import android.content.DialogInterface;

/**
 * 移动词条的确定按钮响应类，包括打开进度条，新建移动词条任务
 * */
class  MoveWordsConfirmListener implements DialogInterface.OnClickListener
{
    final MoveWordsClickListener owner;

    MoveWordsConfirmListener(MoveWordsClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) 
    {
        //创建指定格式的进度条
        owner.activity.showProgressDialog();  
        //启动移动词条工作线程
        new MoveWordsTask(this).start();
    }
}
