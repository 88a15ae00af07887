package nordetor.diydic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nordetor.database.WordDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8 to 10: the word list's filter and sort, tapping a row and its long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class WordListTest extends AppTestBase {

	/** Logo, then the 进入管理 dialog's 确定, as the user opens the word list. */
	private MainActivity openWordList(Showstyle showstyle) {
		showstyle.findViewById(R.id.tou_style).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return next(showstyle);
	}

	private static List<String> rows(MainActivity main) {
		ListView list = main.findViewById(R.id.view);
		shadowOf(list).populateItems();
		List<String> words = new ArrayList<>();
		for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
			words.add(((Cursor) list.getItemAtPosition(i)).getString(1));
		}
		return words;
	}

	/** Long-presses list position pos (the header is position 0) and picks menu item which. */
	private static AlertDialog longPress(MainActivity main, int pos, int which) {
		ListView list = main.findViewById(R.id.view);
		shadowOf(list).populateItems();
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(pos), pos, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
		waitFor(() -> true);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static int count(String sql) {
		try (WordDatabase db = new WordDatabase(RuntimeEnvironment.getApplication());
				Cursor c = db.getReadableDatabase().rawQuery(sql, null)) {
			c.moveToFirst();
			return c.getInt(0);
		}
	}

	@Test
	public void categoryAndSortAreShownAndKeptForTheNextList() {
		Showstyle showstyle = launch();
		MainActivity main = openWordList(showstyle);
		assertEquals(16, rows(main).size());
		assertEquals("notebook", rows(main).get(0));
		Spinner category = main.findViewById(R.id.spinner02);
		category.setSelection(8);
		waitFor(() -> rows(main).size() == 3);
		assertEquals(List.of("cat", "book", "apple"), rows(main));
		((RadioButton) main.findViewById(R.id.main_name)).setChecked(true);
		assertEquals(List.of("apple", "book", "cat"), rows(main));

		// A new process starts from the defaults and reads the saved choices.
		MainActivity.shareTn = "time";
		MainActivity.shareMark = "none";
		MainActivity again = openWordList(showstyle);
		waitFor(() -> true);
		assertEquals(8, ((Spinner) again.findViewById(R.id.spinner02)).getSelectedItemPosition());
		assertEquals(List.of("apple", "book", "cat"), rows(again));
		// "none" (全部) lists every category.
		((Spinner) again.findViewById(R.id.spinner02)).setSelection(0);
		waitFor(() -> rows(again).size() == 16);
		assertEquals("abandon", rows(again).get(0));
		((RadioButton) again.findViewById(R.id.main_time)).setChecked(true);
		assertEquals("notebook", rows(again).get(0));
	}

	@Test
	public void tappedRowOpensItsWordWhoseButtonAddsItToTheOwnList() {
		MainActivity main = openWordList(launch());
		ListView list = main.findViewById(R.id.view);
		shadowOf(list).populateItems();
		// Position 0 is the header; position 2 is the second word under time order.
		list.performItemClick(list.getChildAt(2), 2, 0);
		Showdetail detail = next(main);
		assertEquals("ephemeral", ((TextView) detail.findViewById(R.id.en)).getText().toString());
		assertEquals("短暂的", ((TextView) detail.findViewById(R.id.cn)).getText().toString());
		detail.findViewById(R.id.shodetail_add_select).performClick();
		assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, count("select count(*) from owndic where word_en='ephemeral' and dic_id=15"));
		detail.findViewById(R.id.shodetail_back).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void longPressMenuActsOnThePressedWord() {
		MainActivity main = openWordList(launch());
		// Time order: notebook (16), ephemeral (15), ubiquitous (14), contemplate (13) ...
		longPress(main, 1, 0);
		assertTrue(main.menuPopup.isShowing());
		assertTrue(main.menuPopup.getContentView().findViewById(R.id.check_del).isShown());

		longPress(main, 2, 5);
		ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("ephemeral\n短暂的", clip.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("ephemeral已经复制到剪切板", ShadowToast.getTextOfLatestToast());

		longPress(main, 3, 4);
		assertEquals(1, count("select count(*) from owndic where word_en='ubiquitous' and dic_id=14"));

		longPress(main, 4, 3);
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(Showdetail.class.getName(), detail.getComponent().getClassName());
		assertEquals("contemplate", detail.getStringExtra("word_en"));

		AlertDialog edit = longPress(main, 2, 2);
		EditText en = edit.findViewById(R.id.dialog_update_en);
		assertEquals("ephemeral", en.getText().toString());
		en.setText(" fleeting ");
		edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> rows(main).get(1).equals("fleeting"));
		assertEquals(1, count("select count(*) from dicdiy where _id=15 and word_en='fleeting' and word_cn='短暂的'"));

		AlertDialog delete = longPress(main, 1, 1);
		assertEquals(16, rows(main).size());
		delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> rows(main).size() == 15);
		assertEquals("fleeting", rows(main).get(0));
		assertEquals(0, count("select count(*) from dicdiy where word_en='notebook'"));
	}
}
