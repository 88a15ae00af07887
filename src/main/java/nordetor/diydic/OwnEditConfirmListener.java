package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class OwnEditConfirmListener implements DialogInterface.OnClickListener {
	final OwnEditAction owner;
	/**
	 * Despite its name, this holds the row key from column 0.
	 */
	private final int position;
	
	OwnEditConfirmListener(OwnEditAction owner,int position) {
		this.owner=owner;
		this.position=position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Trimmed, and inner line breaks become spaces. For example, " a\nb " becomes "a b".
		String wordEn = owner.activity.hintInput.getText().toString().trim().replace("\n", " ");
		String wordCn = owner.activity.noteInput.getText().toString().trim().replace("\n", " ");
		owner.activity.wordRecord = new WordEntry(wordEn,wordCn);
		owner.activity.wordDatabase.updateOwnWord(owner.activity.wordRecord, position);
		
		Toast.makeText(owner.activity, "你修改的是: "+position,
				2).show();
		new RefreshThread2(owner.activity).start();
		
	}
	
}
