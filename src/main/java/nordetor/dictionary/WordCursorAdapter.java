/*
 * Binds word_en and word_cn of each cursor row to the word_item layout and paints the selected row
 * light grey.
 */
package nordetor.dictionary;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

import nordetor.diydic.R;

/**
 * Shows search results as English over Chinese; the row last tapped is highlighted.
 */
public class WordCursorAdapter extends SimpleCursorAdapter {
	/**
	 * -1 matches no position, so no row is highlighted until setSelectedIndex is called.
	 */
	private int selectedIndex = -1;

	public WordCursorAdapter(Context context, Cursor cursor) {
		super(context, R.layout.word_item, cursor, new String[] { "word_en", "word_cn" },
				new int[] { R.id.word_en, R.id.word_cn }, 0);
	}

	public void setSelectedIndex(int position) {
		selectedIndex = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// Both colours are set because rows are recycled; a reused view would otherwise keep the
		// grey of an earlier row.
		view.setBackgroundColor(position == selectedIndex ? Color.LTGRAY : Color.TRANSPARENT);
		return view;
	}
}
