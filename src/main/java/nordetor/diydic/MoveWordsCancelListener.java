/*
 * Negative-button handler for the move-words dialog. It does nothing, so cancelling closes the
 * dialog and moves nothing.
 */
package nordetor.diydic;

import android.content.DialogInterface;

/**
 * 移动词条的取消按钮响应类
 * */
class MoveWordsCancelListener implements DialogInterface.OnClickListener
{
    final MoveWordsClickListener owner;

    MoveWordsCancelListener(MoveWordsClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) 
    {  
    }
}
