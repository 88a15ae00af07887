/*
 * Handles the manage dialog's single list item: it records a flag in the "Motto" preferences, then
 * starts the activity's crop intent with request code 2.
 */
package nordetor.diydic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

class AvatarSelectClickListener implements android.content.DialogInterface.OnClickListener{
	final ManageDialogClickListener manageListener;
	AvatarSelectClickListener(ManageDialogClickListener listener){
		this.manageListener = listener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Index 0 is the only item the manage dialog offers.
		if(which == 0){
			Toast.makeText(manageListener.activity,"修改头像",2).show();
			SharedPreferences preferences = manageListener.activity.getSharedPreferences("Motto", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("tou", "1");
			// commit writes the flag synchronously, before the crop activity is started.
			editor.commit();
			Intent intent = manageListener.activity.createCropIntent();
			// Request code 2 differs from the 0 that CoverPickClickListener uses.
			manageListener.activity.startActivityForResult(intent, 2);
		}
		
	}
}
