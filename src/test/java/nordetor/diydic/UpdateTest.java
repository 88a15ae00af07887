/*
 * Drives the two word-edit screens: each is started with an intent carrying id, word_en and
 * word_cn, its fields are edited, save is clicked, and the stored row, the untouched rows, the
 * finishing screen and the toast are checked. The dictionary test edits dicdiy row 2 directly. The
 * own-word test first adds dictionary word 16 (notebook) through the detail screen, so that owndic
 * row 1 exists before UpdateselectActivity edits it.
 */
package nordetor.diydic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The edit forms for a dictionary word and an own word, started with id and words. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTestBase {

	/**
	 * Both forms read the same three extra keys, so one builder serves both screen classes.
	 */
	private static Intent edit(Class<?> screen, int id, String en, String cn) {
		return new Intent(RuntimeEnvironment.getApplication(), screen)
				.putExtra("id", id).putExtra("word_en", en).putExtra("word_cn", cn);
	}

	@Test
	public void dictionaryFormSavesTrimmedWordsWithoutCommas() {
		launch();
		UpdateActivity form = start(edit(UpdateActivity.class, 2, "book", "书"));
		EditText en = form.findViewById(R.id.update_en);
		EditText cn = form.findViewById(R.id.update_cn);
		assertEquals("book", en.getText().toString());
		assertEquals("书", cn.getText().toString());
		// Leading and trailing spaces plus an embedded comma: the expected "notebook" and "书本"
		// show that saving trims the words and removes every comma.
		en.setText("  note,book ");
		cn.setText(" 书,本 ");
		form.findViewById(R.id.update_button).performClick();
		assertEquals(List.of("notebook 书本"), table("select word_en, word_cn from dicdiy where _id=2"));
		// Row 1 is checked unchanged to prove the update touches only the id passed in the intent.
		assertEquals(List.of("apple 苹果"), table("select word_en, word_cn from dicdiy where _id=1"));
		assertTrue(form.isFinishing());
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ownWordFormSavesIntoTheOwnList() {
		// Row 1 of the list is notebook (position 0 is the header), and adding it creates owndic
		// row 1 as a copy.
		Showdetail detail = openWordDetail(openWordList(launch()), 1);
		detail.findViewById(R.id.shodetail_add_select).performClick();
		assertEquals(List.of("notebook 笔记本"), table("select word_en, word_cn from owndic where _id=1"));

		UpdateselectActivity form = start(edit(UpdateselectActivity.class, 1, "notebook", "笔记本"));
		assertEquals("notebook", ((EditText) form.findViewById(R.id.select_update_en)).getText().toString());
		((EditText) form.findViewById(R.id.select_update_en)).setText(" note,pad ");
		((EditText) form.findViewById(R.id.select_update_cn)).setText("记事本, ");
		// " note,pad " becomes "notepad" and "记事本, " becomes "记事本", so the own form strips commas
		// and trims just like the dictionary form.
		form.findViewById(R.id.select_update_button).performClick();
		assertEquals(List.of("notepad 记事本"), table("select word_en, word_cn from owndic where _id=1"));
		// Dictionary row 16, the source of the copy, still holds notebook, so editing the own list
		// leaves dicdiy alone.
		assertEquals(List.of("notebook 笔记本"), table("select word_en, word_cn from dicdiy where _id=16"));
		assertTrue(form.isFinishing());
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
	}
}
