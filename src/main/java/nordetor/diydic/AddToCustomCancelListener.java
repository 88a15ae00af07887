/*
 * Negative-button handler for the add-to-custom dialog. It does nothing itself, so clicking it
 * only closes the dialog and no insert task starts.
 */
package nordetor.diydic;

import android.content.DialogInterface;

/**
 * 加入自选的取消按钮响应类
 * */
class AddToCustomCancelListener implements DialogInterface.OnClickListener
{

    final AddToCustomClickListener owner;

    AddToCustomCancelListener(AddToCustomClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) 
    {  
    }
}
