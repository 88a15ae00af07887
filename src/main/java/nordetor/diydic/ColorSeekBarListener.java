package nordetor.diydic;

import android.widget.SeekBar;

class ColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Ownselect ownselect;

	ColorSeekBarListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar,  int progress, boolean fromUser) {

		ownselect.colorProgress = progress;

		// Splits progress into 150-wide bands. Examples as checkedCount, lastPosition,
		// scrollOffset: 100 gives 100, 0, 100; 200 gives 100, 50, 100; 350 gives 0, 100, 50.
		// Values of 450 or more leave all three unchanged.
		if (progress < 150) {
			ownselect.checkedCount = progress;
			ownselect.scrollOffset = progress;
			ownselect.lastPosition =  0 ;

		} else if (progress >= 150 && progress < 300) {

			ownselect.checkedCount = 150 - (progress - 150);
			ownselect.lastPosition = progress - 150;
			

			ownselect.scrollOffset = 150 - (progress - 150);

		}


		else if( progress >= 300 && progress < 450) {
			ownselect.checkedCount = 0;
			ownselect.lastPosition =  150 - (progress - 300);
			ownselect.scrollOffset = progress - 300;
		}

		if (ownselect.resumed) {
			ownselect.cursor = ownselect.wordDatabase.queryOwnWordsDesc();

			ownselect.wordAdapter.changeCursor(ownselect.cursor);
		} else if (ownselect.unusedFlag) {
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
