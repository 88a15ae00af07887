package nordetor.diydic;

import android.view.View;
import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class UpdateActivitySaveListener implements View.OnClickListener{
	final UpdateActivity activity;
	private final int position;
	UpdateActivitySaveListener(UpdateActivity ua,int p){
		this.activity = ua;
		this.position = p;
	}
	@Override
	public void onClick(View v) {
		// Each field is trimmed and then has every comma removed, e.g. " a,b " becomes "ab".
		String en = activity.enText.getText().toString().trim().replace(",","");
        String cn = activity.cnText.getText().toString().trim().replace(",","");
        activity.wordHelper = new WordEntry(en, cn);
        // position is passed to updateWord as the row key.
        activity.dictDatabase.updateWord(activity.wordHelper, position);
        activity.finish();
        Toast.makeText(activity,"修改成功", 2).show();
	}

}
