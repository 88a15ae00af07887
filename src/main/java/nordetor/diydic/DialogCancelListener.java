/*
 * Button handler that cancels the dialog it is attached to when clicked.
 */
package nordetor.diydic;

import android.content.DialogInterface;

/**
 * 提示对话框取消按钮的监听器
 * */
class DialogCancelListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    DialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) 
    {  
        dialog.cancel();
    }
}
