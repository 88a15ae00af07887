/*
 * Saves the edited English and Chinese text under the row id given at construction, then closes
 * the update screen and shows a toast.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class UpdateActivitySaveListener implements View.OnClickListener{
	final UpdateActivity activity;
	private final int id;
	UpdateActivitySaveListener(UpdateActivity activity,int id){
		this.activity = activity;
		this.id = id;
	}
	@Override
	public void onClick(View v) {
		// Trims first, then removes every comma, so " a,b " becomes "ab".
		String en = activity.enText.getText().toString().trim().replace(",","");
        String cn = activity.cnText.getText().toString().trim().replace(",","");
        activity.wordRecord = new WordEntry(en, cn);
        activity.dictDatabase.updateWord(activity.wordRecord, id);
        activity.finish();
        Toast.makeText(activity,"修改成功", 2).show();
	}

}
