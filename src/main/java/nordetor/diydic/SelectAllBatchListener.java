/*
 * Selects every word for batch work. It reloads the cursor in the current sort order, replaces
 * checkedIds with the id of each row, then shows batchButton and hides cancelButton.
 * CancelBatchListener undoes this by emptying the ids and swapping the buttons back.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.Button;

class SelectAllBatchListener implements View.OnClickListener {
    final Ownselect ownselect;
    private final Button batchButton;
    private final Button cancelButton;

    SelectAllBatchListener(Ownselect ownselect, Button batchBtn, Button cancelBtn) {
        this.ownselect = ownselect;

        batchButton = batchBtn;
        cancelButton = cancelBtn;
    }

    @Override
    public void onClick(View v) {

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

        // Clearing first means a second tap rebuilds the ids instead of adding them again.
        ownselect.wordAdapter.checkedIds.clear();

        // Adds the column 0 id of every row to checkedIds, so 10 rows give 10 ids. This relies on
        // the adapter count matching the freshly loaded cursor.
        for (int i = 0; i < ownselect.wordAdapter.getCount(); i++) {
            ownselect.cursor.moveToPosition(i);

            int id = ownselect.cursor.getInt(0);
            ownselect.wordAdapter.checkedIds.add(id);
        }
        // Showing batchButton and hiding cancelButton is the reverse of what CancelBatchListener
        // does, so the two listeners flip the pair back and forth.
        batchButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);

    }

}
