/*
 * Dialog button handler that cancels whatever dialog it is attached to, keeping a reference to its
 * task dialog.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener
{
    final TaskDialog task;

    CancelClickListener(TaskDialog taskdialog)
    {
        task = taskdialog;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        // Cancels rather than dismisses, so any cancel listener also runs.
        dialoginterface.cancel();
    }
}
