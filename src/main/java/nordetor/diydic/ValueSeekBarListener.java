/*
 * Uses the seek bar position as the list's text size. It stores progress in Ownselect.textSize
 * unscaled, so position 18 gives textSize 18, then reloads the cursor in the current sort order so
 * the adapter rebinds its rows.
 */
package nordetor.diydic;

import android.widget.SeekBar;

class ValueSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Ownselect ownselect;

	ValueSeekBarListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		ownselect.textSize = progress;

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
