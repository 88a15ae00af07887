package nordetor.diydic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nordetor.database.WordDatabase;
import nordetor.dictionary.WordEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15 and 16: the query screen and the add screen, reached from the word list. */
@RunWith(RobolectricTestRunner.class)
public class QueryAddTest extends AppTestBase {

	@Test
	public void querySearchesOpensDetailAndWorksItsMenu() {
		MainActivity main = mainScreen();
		main.findViewById(R.id.main_select).performClick();
		ShadowLooper.idleMainLooper();
		ActivityController<QueryActivity> controller = Robolectric
				.buildActivity(QueryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		QueryActivity query = controller.get();
		ListView list = query.findViewById(R.id.view2);
		EditText box = query.findViewById(R.id.query_et);

		box.setText("book");
		assertEquals(Arrays.asList("book 书", "notebook 笔记本"), rows(list));
		shadowOf(list).performItemClick(1);
		Intent detail = shadowOf(query).getNextStartedActivity();
		assertEquals(Showdetail.class.getName(), detail.getComponent().getClassName());
		assertEquals("notebook", detail.getStringExtra("word_en"));
		assertEquals("笔记本", detail.getStringExtra("word_cn"));

		menu(list, 0, 2); // 加入自选
		assertEquals("[book 书]", table("select word_en, word_cn from owndic"));
		menu(list, 0, 3); // 复制词条
		ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("book\n书", clip.getPrimaryClip().getItemAt(0).getText().toString());
		AlertDialog edit = menu(list, 1, 1); // 修改
		assertEquals("notebook", ((EditText) edit.findViewById(R.id.dialog_update_en)).getText().toString());
		((EditText) edit.findViewById(R.id.dialog_update_cn)).setText("笔记簿");
		click(edit, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("book 书", "notebook 笔记簿"), rows(list));
		click(menu(list, 0, 0), DialogInterface.BUTTON_POSITIVE); // 删除词条, confirmed
		assertEquals(Arrays.asList("notebook 笔记簿"), rows(list));
		assertEquals("[]", table("select word_en from dicdiy where word_en='book'"));

		// Away from the screen the word changes; the results are rerun on return.
		controller.pause().stop();
		new WordDatabase(query).updateWord(new WordEntry("notebook", "本子"), 16);
		controller.restart().start().resume();
		assertEquals(Arrays.asList("notebook 本子"), rows(list));

		query.findViewById(R.id.queryactivity_select).performClick();
		assertEquals(Ownselect.class.getName(),
				shadowOf(query).getNextStartedActivity().getComponent().getClassName());
		query.findViewById(R.id.queryactivity_back).performClick();
		assertTrue(query.isFinishing());
	}

	@Test
	public void addSavesUnderAddAndListsMatchesWithTheirMenu() {
		MainActivity main = mainScreen();
		main.findViewById(R.id.main_add).performClick();
		assertTrue(main.isFinishing());
		AddActivity add = next(main);
		ListView list = add.findViewById(R.id.add_list);
		EditText en = add.findViewById(R.id.add_en);

		type(en, "note");
		assertEquals(Arrays.asList("notebook 笔记本"), rows(list));
		menu(list, 0, 2); // 加入自选
		assertEquals("[notebook 笔记本]", table("select word_en, word_cn from owndic"));
		menu(list, 0, 3); // 复制词条
		assertEquals("notebook已经复制到剪切板", ShadowToast.getTextOfLatestToast());
		AlertDialog edit = menu(list, 0, 1); // 修改
		((EditText) edit.findViewById(R.id.dialog_update_cn)).setText("笔记簿");
		click(edit, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("notebook 笔记簿"), rows(list));
		click(menu(list, 0, 0), DialogInterface.BUTTON_POSITIVE); // 删除词条, confirmed
		assertEquals(Arrays.asList(), rows(list));

		en.setText("");
		type(en, "pear");
		((EditText) add.findViewById(R.id.add_cn)).setText("梨");
		add.findViewById(R.id.add_save).performClick();
		assertTrue(add.isFinishing());
		assertEquals("[pear 梨 add]", table("select word_en, word_cn, mark from dicdiy where _id>16"));
		assertEquals(1, context.getSharedPreferences("Motto", 0).getInt("select", 0));
		MainActivity list2 = next(add);
		ListView words = list2.findViewById(R.id.view);
		assertEquals("补充词汇", ((Spinner) list2.findViewById(R.id.spinner02)).getSelectedItem());
		assertEquals(Arrays.asList("pear 梨"), rows(words));

		list2.findViewById(R.id.main_add).performClick();
		AddActivity add2 = next(list2);
		add2.findViewById(R.id.add_back).performClick();
		assertTrue(add2.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(add2).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void englishOverTenCharactersIsRefused() {
		MainActivity main = mainScreen();
		main.findViewById(R.id.main_add).performClick();
		AddActivity add = next(main);
		EditText en = add.findViewById(R.id.add_en);
		type(en, "abcdefghij");
		assertNull(ShadowToast.getTextOfLatestToast());
		type(en, "kl");
		assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());
		assertEquals("abcdefghij", en.getText().toString());
	}

	/** Types one character at a time with the cursor at the end. */
	private static void type(EditText box, String text) {
		for (char c : text.toCharArray()) {
			box.setSelection(box.length());
			box.append(String.valueOf(c));
		}
	}

	private MainActivity mainScreen() {
		Showstyle home = launch();
		home.findViewById(R.id.tou_style).performClick();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		return next(home);
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Long-presses a list row and picks a menu item; returns the dialog the item opened. */
	private static AlertDialog menu(ListView list, int position, int item) {
		shadowOf(list).populateItems();
		list.getChildAt(position - list.getFirstVisiblePosition()).performLongClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		ShadowLooper.idleMainLooper();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static List<String> rows(ListView list) {
		shadowOf(list).populateItems();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView en = list.getChildAt(i).findViewById(R.id.word_en);
			if (en != null) {
				TextView cn = list.getChildAt(i).findViewById(R.id.word_cn);
				rows.add(en.getText() + " " + cn.getText());
			}
		}
		return rows;
	}

	private String table(String sql) {
		List<String> rows = new ArrayList<>();
		try (Cursor c = new WordDatabase(context).getReadableDatabase().rawQuery(sql, null)) {
			while (c.moveToNext()) {
				StringBuilder row = new StringBuilder(c.getString(0));
				for (int i = 1; i < c.getColumnCount(); i++) {
					row.append(' ').append(c.getString(i));
				}
				rows.add(row.toString());
			}
		}
		return rows.toString();
	}
}
