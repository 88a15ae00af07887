package nordetor.diydic;

import android.view.View;
import android.widget.Toast;
import nordetor.dictionary.WordEntry;

class UpdateselectSaveListener implements View.OnClickListener{
	final UpdateselectActivity activity;
	private final int position;
	UpdateselectSaveListener(UpdateselectActivity ua,int p){
		this.activity = ua;
		this.position = p;
	}
	@Override
	public void onClick(View v) {
		// Same cleanup as the update screen: trim, then drop all commas from both fields.
		String en = activity.enText.getText().toString().trim().replace(",","");
        String cn = activity.cnText.getText().toString().trim().replace(",","");
        activity.wordHelper = new WordEntry(en, cn);
        // Saves into the selected list under position, then closes the screen.
        activity.dictDatabase.updateOwnWord(activity.wordHelper, position);
        activity.finish();
        Toast.makeText(activity,"修改成功", 2).show();
	}

}
