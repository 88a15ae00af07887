package nordetor.diydic;

import android.widget.RadioGroup;
import android.widget.Toast;

class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
	final Ownselect ownselect;

	SortRadioListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Time sorting sets sortByTime and clears sortByName. Name sorting does the reverse. The
		// other listeners read these two flags to reload the list in the same order.
		if (checkedId == ownselect.sortByTimeButton.getId()) {
			ownselect.cursor = ownselect.wordDatabase.queryOwnWordsDesc();
			ownselect.wordAdapter.changeCursor(ownselect.cursor);
			ownselect.sortByTime = true;
			ownselect.sortByName = false;
			Toast.makeText(ownselect.getApplicationContext(), "时间",
					Toast.LENGTH_LONG).show();

		} else if (checkedId == ownselect.sortByNameButton.getId()) {
			ownselect.cursor = ownselect.wordDatabase.queryOwnWordsByEn();
			ownselect.wordAdapter.changeCursor(ownselect.cursor);
			ownselect.sortByTime = false;
			ownselect.sortByName = true;
			Toast.makeText(ownselect.getApplicationContext(), "名称",
					Toast.LENGTH_LONG).show();
		}
	}
}
