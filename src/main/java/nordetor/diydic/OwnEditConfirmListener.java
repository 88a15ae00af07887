/*
 * Saves the edited own-list entry under the row key it was created with and reports that key in a
 * toast. It then starts RefreshThread2 to notify the screen.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class OwnEditConfirmListener implements DialogInterface.OnClickListener {
	final OwnEditAction owner;
	private final int id;
	
	OwnEditConfirmListener(OwnEditAction owner, int id) {
		this.owner=owner;
		this.id=id;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Trimming and turning line breaks into spaces keeps each value on one line; an input of
		// "big\ncat " is saved as "big cat".
		String wordEn = owner.activity.wordEnInput.getText().toString().trim().replace("\n", " ");
		String wordCn = owner.activity.wordCnInput.getText().toString().trim().replace("\n", " ");
		owner.activity.wordRecord = new WordEntry(wordEn,wordCn);
		owner.activity.wordDatabase.updateOwnWord(owner.activity.wordRecord, id);
		
		Toast.makeText(owner.activity, "你修改的是: "+id,
				2).show();
		new RefreshThread2(owner.activity).start();
		
	}
	
}
