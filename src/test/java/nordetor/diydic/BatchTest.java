/*
 * Drives the word list's tick boxes and the popup bar they open. It checks the count label, select
 * all and cancel, Back handling, moving or copying to another category, adding to the own list,
 * and deleting. Results are checked against both the rows shown and the dicdiy and owndic tables.
 * They are awaited because the list reloads asynchronously.
 */
package nordetor.diydic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The batch bar on the word list. */
@RunWith(RobolectricTestRunner.class)
public class BatchTest extends AppTestBase {

	/** The word list's category spinner set to primary: cat, book, apple. */
	private MainActivity openPrimaryWords() {
		MainActivity main = openWordList(launch());
		((Spinner) main.findViewById(R.id.spinner02)).setSelection(8);
		// The list reloads after the spinner changes, so the test waits for the three primary
		// rows.
		waitFor(() -> englishWords(main).size() == 3);
		return main;
	}

	/** The check box of the word row at list position pos (the header is position 0). */
	private static CheckBox box(MainActivity main, int pos) {
		ListView list = main.findViewById(R.id.view);
		shadowOf(list).populateItems();
		// Reads the check box from the laid-out child, so pos must be within the visible rows.
		return list.getChildAt(pos).findViewById(R.id.checkBox2);
	}

	private static String label(MainActivity main) {
		return ((TextView) main.findViewById(R.id.main_showch)).getText().toString();
	}

	private static void tap(MainActivity main, int barButton) {
		main.menuPopup.getContentView().findViewById(barButton).performClick();
	}

	@Test
	public void tickingCountsRowsAndBackClearsTheTicks() {
		MainActivity main = openWordList(launch());
		// The first tick opens the batch bar popup.
		box(main, 1).performClick();
		assertTrue(main.menuPopup.isShowing());
		box(main, 3).performClick();
		assertEquals("已选2条", label(main));
		assertTrue(box(main, 3).isChecked());
		box(main, 1).performClick();
		assertEquals("已选1条", label(main));

		tap(main, R.id.check_all);
		// 16 is every dictionary row, the same total the later tests count in dicdiy.
		assertEquals("已选16条", label(main));
		assertEquals(View.GONE, main.menuPopup.getContentView().findViewById(R.id.check_all).getVisibility());
		assertEquals(View.VISIBLE, main.menuPopup.getContentView().findViewById(R.id.check_cancle).getVisibility());
		assertTrue(box(main, 1).isChecked() && box(main, 16).isChecked());
		tap(main, R.id.check_cancle);
		assertEquals("已选0条", label(main));
		assertFalse(box(main, 3).isChecked());

		box(main, 2).performClick();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(main.menuPopup.isShowing());
		// Back closes the bar and empties the label but leaves the activity open.
		assertEquals("", label(main));
		// The list is reloaded shortly after (RefreshThread) and shows no ticks.
		waitFor(() -> !box(main, 2).isChecked());
		assertFalse(main.isFinishing());
	}

	/** Opens the move dialog for the ticked rows, picks keep or not and the target, confirms. */
	private static void moveTicked(MainActivity main, int keepRadio, int target) {
		tap(main, R.id.check_ch);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((RadioButton) dialog.findViewById(keepRadio)).setChecked(true);
		((Spinner) dialog.findViewById(R.id.spinner_change)).setSelection(target);
		// An always-true condition just runs the main looper once, so the spinner's selection is
		// delivered before confirming.
		waitFor(() -> true);
		confirm(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void movingChangesTheCategoryWhileCopyingKeepsTheOriginal() {
		MainActivity main = openPrimaryWords();
		box(main, 1).performClick();
		// change_no moves a row: the top row, cat with _id 3, gets mark eight and leaves the
		// primary list, while the row count stays 16.
		moveTicked(main, R.id.change_no, 1);
		waitFor(() -> englishWords(main).equals(List.of("book", "apple")));
		assertEquals(16, count("select count(*) from dicdiy"));
		assertEquals(1, count("select count(*) from dicdiy where _id=3 and mark='eight'"));

		box(main, 1).performClick();
		// change_yes copies a row: book stays in primary and a new row in six raises the total to
		// 17.
		moveTicked(main, R.id.change_yes, 2);
		waitFor(() -> count("select count(*) from dicdiy") == 17);
		assertEquals(1, count("select count(*) from dicdiy where word_en='book' and mark='primary'"));
		assertEquals(1, count("select count(*) from dicdiy where word_en='book' and mark='six'"));
		waitFor(() -> "已选0条".equals(label(main)));
		assertEquals(List.of("book", "apple"), englishWords(main));
	}

	@Test
	public void tickedRowsAreAddedToTheOwnListOrDeleted() {
		MainActivity main = openPrimaryWords();
		box(main, 1).performClick();
		box(main, 3).performClick();
		tap(main, R.id.check_own);
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		waitFor(() -> count("select count(*) from owndic") == 2);
		// Apple is the bottom primary row, and its dictionary _id, 1, is stored in dic_id.
		assertEquals(1, count("select count(*) from owndic where word_en='apple' and dic_id=1"));
		waitFor(() -> "已选0条".equals(label(main)));

		box(main, 1).performClick();
		box(main, 2).performClick();
		tap(main, R.id.check_del);
		// Nothing is deleted before the confirm dialog is accepted.
		assertEquals(3, englishWords(main).size());
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		waitFor(() -> englishWords(main).equals(List.of("apple")));
		// Deleting cat and book takes 16 rows down to 14, leaving only apple in primary.
		assertEquals(14, count("select count(*) from dicdiy"));
	}
}
