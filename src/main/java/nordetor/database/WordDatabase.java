/*
 * Wraps the app's SQLite file, which holds two word tables: the categorised dictionary, and a
 * personal list that points back to dictionary rows through dic_id. Reads go through query, which
 * runs raw SQL on the readable database and fills the cursor at once. Writes build ContentValues
 * from a WordEntry and address rows by _id. Only word_en and word_cn are ever written from an
 * entry, so mark and dic_id are set once at insert and never changed here.
 */
package nordetor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import nordetor.dictionary.WordEntry;

/**
 * The word book's database: the dictionary table dicdiy, whose mark column holds the category, and
 * the own list owndic. The first launch copies the bundled asset of the same name and version over
 * it; without that copy the tables are created empty. Every cursor has _id as column 0, then
 * word_en and word_cn, and is filled before it is returned, so closing the helper leaves it usable.
 */
public class WordDatabase extends SQLiteOpenHelper {

	static final String DB_NAME = "nordetor_dicdiy";
	static final int VERSION = 1;
	/**
	 * _id must come first, because cursor adapters look rows up by a column named _id and readers
	 * take word_en at index 1.
	 */
	static final String COLUMNS = "_id,word_en,word_cn";

	public WordDatabase(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table dicdiy(_id integer primary key autoincrement, word_en text, word_cn text, mark text)");
		db.execSQL("create table owndic(_id integer primary key autoincrement, word_en text, word_cn text, dic_id integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private static ContentValues values(WordEntry entry) {
		ContentValues values = new ContentValues();
		values.put("word_en", entry.wordEn);
		values.put("word_cn", entry.wordCn);
		return values;
	}

	private Cursor query(String sql, String... args) {
		Cursor cursor = getReadableDatabase().rawQuery(sql, args);
		// rawQuery does not run the statement yet; asking for the count runs it and fills the
		// cursor's window now.
		cursor.getCount();
		return cursor;
	}

	/** Dictionary words of a category ("none" for all), "time" newest first or "name" by English. */
	public Cursor queryWords(String sort, String mark) {
		// Any sort value other than "name", null included, orders by _id descending, so the last
		// inserted word comes first.
		String order = "name".equals(sort) ? " order by word_en" : " order by _id desc";
		if ("none".equals(mark)) {
			return query("select " + COLUMNS + " from dicdiy" + order);
		}
		// The category is bound as an argument rather than pasted into the SQL; for example, mark
		// "three" matches only rows whose mark is three.
		return query("select " + COLUMNS + " from dicdiy where mark=?" + order, mark);
	}

	public Cursor queryDicWordById(int id) {
		return query("select " + COLUMNS + " from dicdiy where _id=?", String.valueOf(id));
	}

	/** Stores a new word under the category "add". */
	public void insertWord(WordEntry entry) {
		ContentValues values = values(entry);
		values.put("mark", "add");
		getWritableDatabase().insert("dicdiy", null, values);
	}

	public void updateWord(WordEntry entry, int id) {
		// Leaves mark unchanged, since values carries only the two text columns.
		getWritableDatabase().update("dicdiy", values(entry), "_id=?", new String[] { String.valueOf(id) });
	}

	public void deleteDicWord(int id) {
		getWritableDatabase().delete("dicdiy", "_id=?", new String[] { String.valueOf(id) });
	}

	/** Adds a dictionary word, whose id is kept in dic_id, to the own list. */
	public void insertOwnWord(WordEntry entry, int id) {
		ContentValues values = values(entry);
		values.put("dic_id", id);
		getWritableDatabase().insert("owndic", null, values);
	}

	public Cursor queryOwnWords() {
		return query("select " + COLUMNS + " from owndic");
	}

	public Cursor queryOwnWordsDesc() {
		return query("select " + COLUMNS + " from owndic order by _id desc");
	}

	public Cursor queryOwnWordsByEn() {
		return query("select " + COLUMNS + " from owndic order by word_en");
	}

	public void updateOwnWord(WordEntry entry, int id) {
		// Leaves dic_id unchanged for the same reason, so the row still points at its dictionary
		// word.
		getWritableDatabase().update("owndic", values(entry), "_id=?", new String[] { String.valueOf(id) });
	}

	public void deleteOwnWord(int id) {
		getWritableDatabase().delete("owndic", "_id=?", new String[] { String.valueOf(id) });
	}
}
