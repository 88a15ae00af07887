/*
 * Applies the top spinner's choice as the word list filter. For positions 0 to 8, it stores the
 * position under "select" and a mark string under "share_mark" in the "Motto" preferences, then
 * commits. It reads both stored values back into the activity and the static MainActivity fields,
 * re-queries the words and swaps the new cursor into the adapter. The mapping runs from 0 "none"
 * and 1 "add" through 8 "primary", one place later than DictSpinnerListener's, which puts "add" at
 * 0. EditOkListener and DeleteOkListener re-query with preferences under the same "share_tn" and
 * "share_mark" keys.
 */
package nordetor.diydic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class ShareSpinnerListener implements AdapterView.OnItemSelectedListener {

	final MainActivity activity;

	ShareSpinnerListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent,
			View view, int pos, long id) {
		// The mapping below uses topSpinner's selected position, not the pos argument.
		pos= activity.topSpinner.getSelectedItemPosition();
		SharedPreferences set = activity.getSharedPreferences(
				"Motto", Activity.MODE_PRIVATE);
		SharedPreferences.Editor shareItem = set.edit();
		// This value is only written by the commit inside a case. For a position above 8, the
		// default branch never commits, so neither "select" nor a mark is saved and the list stays
		// as it was.
		shareItem.putInt("select", pos);
		switch (pos) {
		case 0:
			// Position 0 stores "none" rather than an empty string, so it passes the non-empty
			// check below and still replaces shareMark.
			shareItem.putString("share_mark", "none");
			shareItem.commit();
			// Reading back right after the commit returns the mark just written, so savedMark
			// always equals it. "share_tn" is not written here, so it holds whatever was stored
			// before and may be empty.
			activity.savedTn = set.getString("share_tn", "");
			activity.savedMark = set.getString("share_mark", "");
			// An empty or missing "share_tn" leaves the previous static shareTn in use for the
			// query.
			if (activity.savedTn != null && !"".equals(activity.savedTn)) {
				MainActivity.shareTn = activity.savedTn;
			}
			if (activity.savedMark != null && !"".equals(activity.savedMark)) {
				MainActivity.shareMark = activity.savedMark;
			}
			// The static cursor is replaced before changeCursor closes the old one. This way
			// DetailOpener, EditDialog and WordCopier read the same rows the adapter shows.
			MainActivity.wordCursor =activity. dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
			activity.wordAdapter.changeCursor(MainActivity.wordCursor);
			break;
		// Cases 1 to 8 repeat case 0 with a different mark. For example, position 3 stores
		// "select" 3 and "share_mark" "six", and the query then uses "six" as shareMark.
		case 1:
			shareItem.putString("share_mark", "add");
			shareItem.commit();
			activity.savedTn = set.getString("share_tn", "");
			activity.savedMark = set.getString("share_mark", "");
			if (activity.savedTn != null && !"".equals(activity.savedTn)) {
				MainActivity.shareTn = activity.savedTn;
			}
			if (activity.savedMark != null && !"".equals(activity.savedMark)) {
				MainActivity.shareMark = activity.savedMark;
			}
			MainActivity.wordCursor = activity.dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
			activity.wordAdapter.changeCursor(MainActivity.wordCursor);
			break;
		case 2:
			shareItem.putString("share_mark", "eight");
			shareItem.commit();
			activity.savedTn = set.getString("share_tn", "");
			activity.savedMark = set.getString("share_mark", "");
			if (activity.savedTn != null && !"".equals(activity.savedTn)) {
				MainActivity.shareTn = activity.savedTn;
			}
			if (activity.savedMark != null && !"".equals(activity.savedMark)) {
				MainActivity.shareMark = activity.savedMark;
			}
			MainActivity.wordCursor = activity.dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
			activity.wordAdapter.changeCursor(MainActivity.wordCursor);
			break;
		case 3:
			shareItem.putString("share_mark", "six");
			shareItem.commit();
			activity.savedTn = set.getString("share_tn", "");
			activity.savedMark = set.getString("share_mark", "");
			if (activity.savedTn != null && !"".equals(activity.savedTn)) {
				MainActivity.shareTn = activity.savedTn;
			}
			if (activity.savedMark != null && !"".equals(activity.savedMark)) {
				MainActivity.shareMark = activity.savedMark;
			}
			MainActivity.wordCursor = activity.dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
			activity.wordAdapter.changeCursor(MainActivity.wordCursor);
			break;
		case 4:
			shareItem.putString("share_mark", "four");
			shareItem.commit();
			activity.savedTn = set.getString("share_tn", "");
			activity.savedMark = set.getString("share_mark", "");
			if (activity.savedTn != null && !"".equals(activity.savedTn)) {
				MainActivity.shareTn = activity.savedTn;
			}
			if (activity.savedMark != null && !"".equals(activity.savedMark)) {
				MainActivity.shareMark = activity.savedMark;
			}
			MainActivity.wordCursor = activity.dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
			activity.wordAdapter.changeCursor(MainActivity.wordCursor);
			break;
		case 5:
			shareItem.putString("share_mark", "three");
			shareItem.commit();
			activity.savedTn = set.getString("share_tn", "");
			activity.savedMark = set.getString("share_mark", "");
			if (activity.savedTn != null && !"".equals(activity.savedTn)) {
				MainActivity.shareTn = activity.savedTn;
			}
			if (activity.savedMark != null && !"".equals(activity.savedMark)) {
				MainActivity.shareMark = activity.savedMark;
			}
			MainActivity.wordCursor = activity.dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
			activity.wordAdapter.changeCursor(MainActivity.wordCursor);
			break;
		case 6:
			shareItem.putString("share_mark", "high");
			shareItem.commit();
			activity.savedTn = set.getString("share_tn", "");
			activity.savedMark = set.getString("share_mark", "");
			if (activity.savedTn != null && !"".equals(activity.savedTn)) {
				MainActivity.shareTn = activity.savedTn;
			}
			if (activity.savedMark != null && !"".equals(activity.savedMark)) {
				MainActivity.shareMark = activity.savedMark;
			}
			MainActivity.wordCursor = activity.dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
			activity.wordAdapter.changeCursor(MainActivity.wordCursor);
			break;
		case 7:
			shareItem.putString("share_mark", "junior");
			shareItem.commit();
			activity.savedTn = set.getString("share_tn", "");
			activity.savedMark = set.getString("share_mark", "");
			if (activity.savedTn != null && !"".equals(activity.savedTn)) {
				MainActivity.shareTn = activity.savedTn;
			}
			if (activity.savedMark != null && !"".equals(activity.savedMark)) {
				MainActivity.shareMark = activity.savedMark;
			}
			MainActivity.wordCursor = activity.dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
			activity.wordAdapter.changeCursor(MainActivity.wordCursor);
			break;
		case 8:
			shareItem.putString("share_mark", "primary");
			shareItem.commit();
			activity.savedTn = set.getString("share_tn", "");
			activity.savedMark = set.getString("share_mark", "");
			if (activity.savedTn != null && !"".equals(activity.savedTn)) {
				MainActivity.shareTn = activity.savedTn;
			}
			if (activity.savedMark != null && !"".equals(activity.savedMark)) {
				MainActivity.shareMark = activity.savedMark;
			}
			MainActivity.wordCursor = activity.dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
			activity.wordAdapter.changeCursor(MainActivity.wordCursor);
			break;
		default:
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
