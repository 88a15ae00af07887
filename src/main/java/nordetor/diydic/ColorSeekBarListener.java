/*
 * Turns a seek bar position into a text colour for the word list. It stores the raw progress and
 * three channel values on Ownselect, then reloads the list cursor so the adapter redraws its rows
 * with them. The reload follows the same order as the other list listeners: sortByTime first, then
 * sortByName, else the default query.
 */
package nordetor.diydic;

import android.widget.SeekBar;

class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Ownselect ownselect;

	ColorSeekBarListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar,  int progress, boolean fromUser) {

		// The raw position is stored before the channel split, including values of 450 or more
		// that change no channel.
		ownselect.colorProgress = progress;

		// Splits progress into 150-wide bands. Examples as textRed, textGreen,
		// textBlue: 100 gives 100, 0, 100; 200 gives 100, 50, 100; 350 gives 0, 100, 50.
		// Values of 450 or more leave all three unchanged.
		if (progress < 150) {
			ownselect.textRed = progress;
			ownselect.textBlue = progress;
			ownselect.textGreen =  0 ;

		} else if (progress >= 150 && progress < 300) {

			ownselect.textRed = 150 - (progress - 150);
			ownselect.textGreen = progress - 150;
			

			ownselect.textBlue = 150 - (progress - 150);

		}


		else if( progress >= 300 && progress < 450) {
			ownselect.textRed = 0;
			ownselect.textGreen =  150 - (progress - 300);
			ownselect.textBlue = progress - 300;
		}

		// A fresh cursor handed to changeCursor makes the adapter rebind its rows, which is how
		// the new channel values reach the list.
		if (ownselect.sortByTime) {
			ownselect.cursor = ownselect.wordDatabase.queryOwnWordsDesc();

			ownselect.wordAdapter.changeCursor(ownselect.cursor);
		} else if (ownselect.sortByName) {
			ownselect.cursor = ownselect.wordDatabase.queryOwnWordsByEn();

			ownselect.wordAdapter.changeCursor(ownselect.cursor);
		} else {
			ownselect.cursor = ownselect.wordDatabase.queryOwnWords();

			ownselect.wordAdapter.changeCursor(ownselect.cursor);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
