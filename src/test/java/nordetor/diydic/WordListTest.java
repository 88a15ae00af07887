/*
 * Exercises the word list in MainActivity through its category spinner, its sort radio buttons, a
 * row tap and the long-press menu, checking the English words shown and the rows left in the
 * database. The default time order shows all 16 seeded words newest first, category 8 narrows them
 * to three, and name order sorts them alphabetically. The static shareTn and shareMark fields are
 * reset to simulate a new process, proving the choices are read back from saved settings.
 * Long-press items are picked by index: 0 opens the multi-select popup, 1 deletes, 2 edits, 3
 * opens the detail screen, 4 adds to the own list and 5 copies.
 */
package nordetor.diydic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The word list's filter and sort, tapping a row and its long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class WordListTest extends AppTestBase {

	@Test
	public void categoryAndSortAreShownAndKeptForTheNextList() {
		Showstyle showstyle = launch();
		MainActivity main = openWordList(showstyle);
		// Time order puts the newest word, notebook with id 16, first.
		assertEquals(16, englishWords(main).size());
		assertEquals("notebook", englishWords(main).get(0));
		Spinner category = main.findViewById(R.id.spinner02);
		category.setSelection(8);
		// The list is awaited rather than read at once, because the filtered rows appear only
		// after the selection is handled.
		waitFor(() -> englishWords(main).size() == 3);
		assertEquals(List.of("cat", "book", "apple"), englishWords(main));
		((RadioButton) main.findViewById(R.id.main_name)).setChecked(true);
		// The sort change is read without waiting, as the reorder shows up immediately.
		assertEquals(List.of("apple", "book", "cat"), englishWords(main));

		// A new process starts from the defaults and reads the saved choices.
		MainActivity.shareTn = "time";
		// Time order and "none" are the starting values that a fresh process would have.
		MainActivity.shareMark = "none";
		MainActivity again = openWordList(showstyle);
		// An always-true condition just lets the reopened list settle before its restored choices
		// are read.
		waitFor(() -> true);
		assertEquals(8, ((Spinner) again.findViewById(R.id.spinner02)).getSelectedItemPosition());
		assertEquals(List.of("apple", "book", "cat"), englishWords(again));
		// "none" (全部) lists every category.
		((Spinner) again.findViewById(R.id.spinner02)).setSelection(0);
		waitFor(() -> englishWords(again).size() == 16);
		// Name order over all 16 words puts abandon first.
		assertEquals("abandon", englishWords(again).get(0));
		((RadioButton) again.findViewById(R.id.main_time)).setChecked(true);
		assertEquals("notebook", englishWords(again).get(0));
	}

	@Test
	public void tappedRowOpensItsWordWhoseButtonAddsItToTheOwnList() {
		// Position 0 is the header; position 2 is the second word under time order.
		Showdetail detail = openWordDetail(openWordList(launch()), 2);
		// Position 2 under time order is ephemeral, id 15.
		assertEquals("ephemeral", ((TextView) detail.findViewById(R.id.en)).getText().toString());
		assertEquals("短暂的", ((TextView) detail.findViewById(R.id.cn)).getText().toString());
		detail.findViewById(R.id.shodetail_add_select).performClick();
		assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
		// The added own row keeps dic_id 15, linking it back to its dictionary word.
		assertEquals(1, count("select count(*) from owndic where word_en='ephemeral' and dic_id=15"));
		detail.findViewById(R.id.shodetail_back).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void longPressMenuActsOnThePressedWord() {
		MainActivity main = openWordList(launch());
		ListView list = main.findViewById(R.id.view);
		// Position 0 is the header. Time order: notebook (16), ephemeral (15), ubiquitous (14), contemplate (13) ...
		longPressAndPick(list, 1, 0);
		// Item 0 shows the multi-select popup, and its delete checkbox becomes visible.
		assertTrue(main.menuPopup.isShowing());
		assertTrue(main.menuPopup.getContentView().findViewById(R.id.check_del).isShown());

		longPressAndPick(list, 2, 5);
		ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copying joins the English and Chinese words with a newline.
		assertEquals("ephemeral\n短暂的", clip.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("ephemeral已经复制到剪切板", ShadowToast.getTextOfLatestToast());

		longPressAndPick(list, 3, 4);
		assertEquals(1, count("select count(*) from owndic where word_en='ubiquitous' and dic_id=14"));

		longPressAndPick(list, 4, 3);
		// Robolectric records the started intent instead of running the detail screen, so only the
		// target class and extras are checked.
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(Showdetail.class.getName(), detail.getComponent().getClassName());
		assertEquals("contemplate", detail.getStringExtra("word_en"));

		AlertDialog edit = longPressAndPick(list, 2, 2);
		EditText en = edit.findViewById(R.id.dialog_update_en);
		assertEquals("ephemeral", en.getText().toString());
		// The padded input is trimmed, while the Chinese word stays unchanged.
		en.setText(" fleeting ");
		confirm(edit);
		// The edit keeps id 15, so under time order the word stays second, at position 1.
		waitFor(() -> englishWords(main).get(1).equals("fleeting"));
		assertEquals(1, count("select count(*) from dicdiy where _id=15 and word_en='fleeting' and word_cn='短暂的'"));

		AlertDialog delete = longPressAndPick(list, 1, 1);
		// Still 16 words before confirming, so deletion waits for the dialog's confirm.
		assertEquals(16, englishWords(main).size());
		confirm(delete);
		waitFor(() -> englishWords(main).size() == 15);
		// After notebook (id 16) is removed, fleeting (id 15) moves to the top.
		assertEquals("fleeting", englishWords(main).get(0));
		assertEquals(0, count("select count(*) from dicdiy where word_en='notebook'"));
	}
}
