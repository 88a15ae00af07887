/*
 * Handles the cover dialog's negative button by doing nothing, so the cover stays as it is.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class CoverCancelClickListener implements DialogInterface.OnClickListener {
	final CoverLongClickListener coverListener;
	CoverCancelClickListener(CoverLongClickListener coverLongClickListener){
		coverListener = coverLongClickListener;
	}
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
