/*
 * Starts the system image picker over external images with request code 0, after setting the
 * activity's flags to picking rather than cropping.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

class CoverPickClickListener implements android.content.DialogInterface.OnClickListener {
	final CoverLongClickListener coverListener;
	CoverPickClickListener(CoverLongClickListener cl) {
		coverListener = cl;
	}
	public void onClick(DialogInterface dialog, int which) {
		// Both flags are set before startActivityForResult, so they already hold when a result can
		// arrive.
		coverListener.activity.cropping = false;
		coverListener.activity.pickingImage = true;
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);  
		coverListener.activity.startActivityForResult(intent, 0); 
	}
}
