/*
 * Close-button handler for a notice dialog. onClick does nothing, so clicking only closes the
 * dialog.
 */
package nordetor.diydic;

import android.content.DialogInterface;

/**
 * 提示对话框关闭按钮的监听类
 * */
class NoticeDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    NoticeDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
    }
}
