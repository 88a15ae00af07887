/*
 * Saves the English and Chinese text from the edit dialog's inputs under the row id captured when
 * the dialog opened, then re-runs the search so the list shows the change.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class AddWordUpdateConfirmListener implements android.content.DialogInterface.OnClickListener {
	final AddWordUpdateDialog updateDialog;
    /**
     * The row id is read from the cursor when the dialog is built, so the save does not depend on
     * where the cursor points at click time.
     */
    private final int id;
	AddWordUpdateConfirmListener(AddWordUpdateDialog dialog,int id) {
		updateDialog = dialog;
		this.id = id;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Reads the EditText fields that AddWordUpdateDialog stored on the activity; the text is
		// trimmed but commas are kept.
		String wordEn = updateDialog.activity.wordEnInput.getText().toString().trim();
        String wordCn = updateDialog.activity.wordCnInput.getText().toString().trim();
        updateDialog.activity.entry = new WordEntry(wordEn, wordCn);
        updateDialog.activity.dbHelper.updateWord(updateDialog.activity.entry, id);
        updateDialog.activity.cursor = updateDialog.activity.searcher.search(updateDialog.activity.enEditText
				.getText().toString(), updateDialog.activity.cursor, updateDialog.activity.adapter,
				updateDialog.activity.dbHelper, updateDialog.activity.listView,
				updateDialog.activity);
        Toast.makeText(updateDialog.activity,"修改成功", 2).show();
	}
}
