/*
 * Deletes the confirmed own-list row using the key in the cursor's first column and reports that
 * key in a toast. It then starts a RefreshThread2, which messages the screen's UI handler.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.Toast;

class OwnDeleteConfirmListener implements DialogInterface.OnClickListener {
	final OwnDeleteAction owner;
	
	OwnDeleteConfirmListener(OwnDeleteAction owner) {
		this.owner=owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (owner.activity.cursor.moveToPosition(owner.position) == true) {
			int keyId = owner.activity.cursor.getInt(0);
			owner.activity.wordDatabase.deleteOwnWord(keyId);
			Toast.makeText(owner.activity, "你删除是: "+keyId,
				2).show();
		new RefreshThread2(owner.activity).start();
	}	
		owner.activity.wordDatabase.close();
	}

}
