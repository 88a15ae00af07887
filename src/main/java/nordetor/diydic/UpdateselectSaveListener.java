/*
 * Saves the edited English and Chinese text of an entry in the selected-word list through
 * updateOwnWord, then closes the screen and shows a toast.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class UpdateselectSaveListener implements View.OnClickListener{
	final UpdateselectActivity activity;
	private final int id;
	UpdateselectSaveListener(UpdateselectActivity activity,int id){
		this.activity = activity;
		this.id = id;
	}
	@Override
	public void onClick(View v) {
		// Trims first, then removes every comma, so "x, y " becomes "x y".
		String en = activity.enText.getText().toString().trim().replace(",","");
        String cn = activity.cnText.getText().toString().trim().replace(",","");
        activity.wordRecord = new WordEntry(en, cn);
        // Saves into the selected list under the id, then closes the screen.
        activity.dictDatabase.updateOwnWord(activity.wordRecord, id);
        activity.finish();
        // The toast uses the activity as its context after finish has already been requested.
        Toast.makeText(activity,"修改成功", 2).show();
	}

}
