/*
 * Saves the edit dialog. It wraps both inputs in a WordEntry stored on Own_Showdetail, updates the
 * row with the id given at construction, then finishes the detail screen.
 */
package nordetor.diydic;

import android.content.DialogInterface;

import nordetor.dictionary.WordEntry;

class SaveEditListener implements DialogInterface.OnClickListener {
	final EditWordClickListener editListener;
	private final int id;

	SaveEditListener(EditWordClickListener listener,int id) {
		editListener = listener;
	    this.id=id;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Trimming means an input of "  apple " is saved as "apple".
		String en = editListener.detailActivity.enInput.getText().toString().trim();
		String cn = editListener.detailActivity.cnInput.getText().toString().trim();
		editListener.detailActivity.wordStore =new WordEntry(en,cn);
		editListener.detailActivity.dbHelper.updateOwnWord(
				editListener.detailActivity.wordStore,id);

       editListener.detailActivity.finish();
	}
}
