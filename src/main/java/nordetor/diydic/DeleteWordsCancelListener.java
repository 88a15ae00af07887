/*
 * Negative-button handler for the delete-words dialog. It does nothing, so cancelling closes the
 * dialog and deletes nothing.
 */
package nordetor.diydic;

import android.content.DialogInterface;

/**
 * 删除词条的取消按钮响应类
 * */
class DeleteWordsCancelListener implements DialogInterface.OnClickListener
{
    final DeleteWordsClickListener owner;

    DeleteWordsCancelListener(DeleteWordsClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) 
    {
    }
}
