/*
 * Close-button handler for an info dialog. onClick does nothing, so the click only lets the dialog
 * close.
 */
package nordetor.diydic;

import android.content.DialogInterface;

/**
 * 信息对话框关闭按钮的监听器
 * */
class InfoDialogListener implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    InfoDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
    }
}
