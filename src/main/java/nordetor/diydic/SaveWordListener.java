/*
 * Adds a new word from the two inputs to the database and records spinner index 1 in the "Motto"
 * preferences. It then returns to MainActivity and finishes this screen.
 */
package nordetor.diydic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import nordetor.dictionary.WordEntry;

class SaveWordListener implements View.OnClickListener {

	final AddActivity activity;

	SaveWordListener(AddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Commas are removed and newlines become spaces after trimming, so " apple,\npie " becomes
		// "apple pie".
		String wordEnNew = activity.enEditText.getText().toString().trim()
				.replace(",", "").replace("\n", " ");
		String wordCnNew = activity.cnEditText.getText().toString().trim()
				.replace(",", "").replace("\n", " ");
		activity.entry = new WordEntry(wordEnNew, wordCnNew);
		activity.dbHelper.insertWord(activity.entry);
		SharedPreferences set = activity.getSharedPreferences(
				"Motto", Activity.MODE_PRIVATE);
		SharedPreferences.Editor shareItem = set.edit();
		// Index 1 is the position that ShareSpinnerListener maps to the "add" mark when it stores
		// "select".
		shareItem.putInt("select", 1);
		shareItem.commit();
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
		Toast.makeText(activity, "z~真棒词库 +1", Toast.LENGTH_LONG).show();
	}
}
