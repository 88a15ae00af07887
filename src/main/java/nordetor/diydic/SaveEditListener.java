package nordetor.diydic;

import android.content.DialogInterface;

import nordetor.dictionary.WordEntry;

class SaveEditListener implements DialogInterface.OnClickListener {
	final EditWordClickListener editListener;
	private final int position;

	SaveEditListener(EditWordClickListener listener,int i) {
		editListener = listener;
	    position=i;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Both texts are trimmed before saving.
		String en = editListener.detailActivity.enInput.getText().toString().trim();
		String cn = editListener.detailActivity.cnInput.getText().toString().trim();
		editListener.detailActivity.wordStore =new WordEntry(en,cn);
		// The position is passed unchanged to updateOwnWord.
		editListener.detailActivity.dbHelper.updateOwnWord(
				editListener.detailActivity.wordStore,position);

       // The detail screen closes only after the update call returns.
       editListener.detailActivity.finish();
	}
}
