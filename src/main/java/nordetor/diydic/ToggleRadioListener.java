/*
 * Sets Ownselect's ellipsize flag from a two-button radio group and reloads the list so the
 * adapter redraws its rows with the flag. The first button clears the flag and the second sets it.
 * Each branch then repeats the same sort-order reload.
 */
package nordetor.diydic;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class ToggleRadioListener implements RadioGroup.OnCheckedChangeListener {
	final Ownselect ownselect;

	private final RadioButton radioOne;
	private final RadioButton radioTwo;

	ToggleRadioListener(Ownselect ownselect, RadioButton singleBtn,
			RadioButton doubleBtn) {
		this.ownselect = ownselect;

		radioOne = singleBtn;
		radioTwo = doubleBtn;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		  // A checkedId that matches neither button, such as -1 when the group is cleared, changes
		  // nothing.
		  if (checkedId == radioOne.getId()) {

				ownselect.ellipsize = false;
			// The same three-way choice as the other listeners: sortByTime first, then sortByName,
			// else the default query.
			if(ownselect.sortByTime){
				 ownselect.cursor = ownselect.wordDatabase.queryOwnWordsDesc();
				 ownselect.wordAdapter.changeCursor(ownselect.cursor);}
	
			else if(ownselect.sortByName){
				ownselect.cursor = ownselect.wordDatabase.queryOwnWordsByEn();
				ownselect.wordAdapter.changeCursor(ownselect.cursor);
			}
			else{
				 ownselect.cursor = ownselect.wordDatabase.queryOwnWords();
				 ownselect.wordAdapter.changeCursor(ownselect.cursor);
		}

		} else if (checkedId == radioTwo.getId()) {
			// The reload comes after the flag change because changeCursor is what makes the
			// adapter rebind its rows with the new setting.
			ownselect.ellipsize = true;
			if(ownselect.sortByTime){
			ownselect.cursor = ownselect.wordDatabase.queryOwnWordsDesc();
			ownselect.wordAdapter.changeCursor(ownselect.cursor);
			}
			else if(ownselect.sortByName){
				ownselect.cursor = ownselect.wordDatabase.queryOwnWordsByEn();
				ownselect.wordAdapter.changeCursor(ownselect.cursor);
			}
			else{
				ownselect.cursor = ownselect.wordDatabase.queryOwnWords();
				ownselect.wordAdapter.changeCursor(ownselect.cursor);
		}

	       
		}
	}
}
