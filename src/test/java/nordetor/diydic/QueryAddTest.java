/*
 * Covers the query and add screens opened from the word list. Typing filters the dictionary as the
 * text changes. Each result row has a long-press menu: delete, edit, add to the own list, and
 * copy. The tests check the rows shown, the dicdiy and owndic tables, the clipboard and the
 * toasts. The query test builds its activity through an ActivityController so it can stop and
 * restart it; the add test follows saving back to a new word list.
 */
package nordetor.diydic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.Arrays;

import nordetor.database.WordDatabase;
import nordetor.dictionary.WordEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The query screen and the add screen, reached from the word list. */
@RunWith(RobolectricTestRunner.class)
public class QueryAddTest extends AppTestBase {

	@Test
	public void querySearchesOpensDetailAndWorksItsMenu() {
		MainActivity main = openWordList(launch());
		main.findViewById(R.id.main_select).performClick();
		ShadowLooper.idleMainLooper();
		ActivityController<QueryActivity> controller = Robolectric
				.buildActivity(QueryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		QueryActivity query = controller.get();
		ListView list = query.findViewById(R.id.view2);
		EditText box = query.findViewById(R.id.query_et);

		box.setText("book");
		// The search matches inside the English word, so book also brings up notebook.
		assertEquals(Arrays.asList("book 书", "notebook 笔记本"), rows(list));
		// This list has no header, so position 1 is the second result, notebook.
		shadowOf(list).performItemClick(1);
		Intent detail = shadowOf(query).getNextStartedActivity();
		assertEquals(Showdetail.class.getName(), detail.getComponent().getClassName());
		assertEquals("notebook", detail.getStringExtra("word_en"));
		assertEquals("笔记本", detail.getStringExtra("word_cn"));

		longPressAndPick(list, 0, 2); // 加入自选
		assertEquals(Arrays.asList("book 书"), table("select word_en, word_cn from owndic"));
		longPressAndPick(list, 0, 3); // 复制词条
		ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("book\n书", clip.getPrimaryClip().getItemAt(0).getText().toString());
		AlertDialog edit = longPressAndPick(list, 1, 1); // 修改
		// The edit dialog opens already filled with the row's English word.
		assertEquals("notebook", ((EditText) edit.findViewById(R.id.dialog_update_en)).getText().toString());
		((EditText) edit.findViewById(R.id.dialog_update_cn)).setText("笔记簿");
		confirm(edit);
		assertEquals(Arrays.asList("book 书", "notebook 笔记簿"), rows(list));
		confirm(longPressAndPick(list, 0, 0)); // 删除词条, confirmed
		assertEquals(Arrays.asList("notebook 笔记簿"), rows(list));
		// Deleting from this list removes the word from dicdiy, not only from the screen.
		assertEquals(Arrays.asList(), table("select word_en from dicdiy where word_en='book'"));

		// Away from the screen the word changes; the results are rerun on return.
		controller.pause().stop();
		// The meaning is changed straight through WordDatabase while the screen is stopped, so the
		// screen can only show it if it reruns the query on restart.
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
		MainActivity main = openWordList(launch());
		main.findViewById(R.id.main_add).performClick();
		assertTrue(main.isFinishing());
		AddActivity add = next(main);
		ListView list = add.findViewById(R.id.add_list);
		EditText en = add.findViewById(R.id.add_en);

		// Typing one character at a time makes the text watcher run after each character, as it
		// would with a keyboard.
		type(en, "note");
		// Only notebook contains note among the installed words.
		assertEquals(Arrays.asList("notebook 笔记本"), rows(list));
		longPressAndPick(list, 0, 2); // 加入自选
		assertEquals(Arrays.asList("notebook 笔记本"), table("select word_en, word_cn from owndic"));
		longPressAndPick(list, 0, 3); // 复制词条
		// On this screen, copying also shows a toast naming the copied word.
		assertEquals("notebook已经复制到剪切板", ShadowToast.getTextOfLatestToast());
		AlertDialog edit = longPressAndPick(list, 0, 1); // 修改
		((EditText) edit.findViewById(R.id.dialog_update_cn)).setText("笔记簿");
		confirm(edit);
		assertEquals(Arrays.asList("notebook 笔记簿"), rows(list));
		confirm(longPressAndPick(list, 0, 0)); // 删除词条, confirmed
		// After the delete, nothing matches note.
		assertEquals(Arrays.asList(), rows(list));

		// The box is cleared before typing pear, so the new word is not appended to the old text.
		en.setText("");
		type(en, "pear");
		((EditText) add.findViewById(R.id.add_cn)).setText("梨");
		add.findViewById(R.id.add_save).performClick();
		assertTrue(add.isFinishing());
		// The filter _id>16 leaves out the 16 installed words. The saved word carries the mark
		// add.
		assertEquals(Arrays.asList("pear 梨 add"), table("select word_en, word_cn, mark from dicdiy where _id>16"));
		// Saving stores 1 under select in Motto. The new word list opens with spinner02 on 补充词汇
		// and shows only the new word.
		assertEquals(1, context.getSharedPreferences("Motto", 0).getInt("select", 0));
		MainActivity list2 = next(add);
		ListView words = list2.findViewById(R.id.view);
		assertEquals("补充词汇", ((Spinner) list2.findViewById(R.id.spinner02)).getSelectedItem());
		assertEquals(Arrays.asList("pear 梨"), rows(words));

		list2.findViewById(R.id.main_add).performClick();
		AddActivity add2 = next(list2);
		add2.findViewById(R.id.add_back).performClick();
		assertTrue(add2.isFinishing());
		// Opening the add screen finished the word list, so add_back starts it again rather than
		// just returning to it.
		assertEquals(MainActivity.class.getName(),
				shadowOf(add2).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void englishOverTenCharactersIsRefused() {
		MainActivity main = openWordList(launch());
		main.findViewById(R.id.main_add).performClick();
		AddActivity add = next(main);
		EditText en = add.findViewById(R.id.add_en);
		// Ten letters are accepted without any toast.
		type(en, "abcdefghij");
		assertNull(ShadowToast.getTextOfLatestToast());
		type(en, "kl");
		// Both k and l are refused with the limit toast, and the text stays at its ten letters.
		assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());
		assertEquals("abcdefghij", en.getText().toString());
	}

	/** Types one character at a time with the cursor at the end. */
	private static void type(EditText box, String text) {
		for (char c : text.toCharArray()) {
			// The cursor is moved to the end before each character, where a keyboard would leave
			// it.
			box.setSelection(box.length());
			box.append(String.valueOf(c));
		}
	}
}
