/*
 * Starts MainActivity from the Showstyle activity when the manage dialog's confirm button is
 * pressed; the current activity is not finished here.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.content.Intent;

class ManageGoMainClickListener implements
		android.content.DialogInterface.OnClickListener {
	final ManageDialogClickListener manageListener;
	ManageGoMainClickListener(ManageDialogClickListener mlc){
		this.manageListener = mlc;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent2main = new Intent(manageListener.activity, MainActivity.class);
		manageListener.activity.startActivity(intent2main);
	}
}
