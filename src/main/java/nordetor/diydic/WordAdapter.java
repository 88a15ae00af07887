/*
 * Binds own-list cursor rows to list items that carry a checkbox, and applies the Ownselect
 * screen's text size, colour and single-line setting to each row. The keys of checked rows are
 * kept in checkedIds, which CheckBoxClickListener updates as boxes are tapped. getView reads that
 * list to restore check marks when rows are redrawn or recycled.
 */
package nordetor.diydic;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

public class WordAdapter extends SimpleCursorAdapter {
	/**
	 * Holds row keys read from keyColumn rather than list positions, so a selection follows the
	 * row's identity.
	 */
	public ArrayList<Integer> checkedIds = new ArrayList<Integer>();
	Context context;
	private int checkBoxId=0;
	/**
	 * The state every box is given before checkedIds is applied.
	 */
	public Boolean checked = false;
	String keyColumn;
	final Ownselect ownselect;

	
	public WordAdapter(final Ownselect ownselect, Context context, int layout, Cursor c,
			String[] from, int[] to, int checkBoxId,String keyColumn, int flag) {
		super(context, layout, c, from, to, flag);
		this.ownselect=ownselect;
		this.context = context;
		this.checkBoxId = checkBoxId;
		this.keyColumn = keyColumn;
	}

	@Override
	public int getCount() {
		return super.getCount();
	}

	@Override
	public Object getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return super.getItemId(position);
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		
		
			CheckBox wordBox = (CheckBox) view.findViewById(checkBoxId);
			// The box is reset first because convertView may be a recycled row that still shows an
			// earlier check.
			wordBox.setChecked(checked);
			
			// restore the check mark of rows the user has already selected
			Cursor cursor = this.getCursor();
			for(int i=0;i<checkedIds.size();i++) {
				// super.getView has moved the cursor to this position, so this reads the key of
				// the row being drawn.
				int id = cursor.getInt(cursor.getColumnIndex(keyColumn));
				if (id == checkedIds.get(i)) {
					wordBox.setChecked(true);
				}
			}
		
			ownselect.titleText=(TextView)view.findViewById( R.id.word_en ); 
			ownselect.subtitleText=(TextView)view.findViewById( R.id.word_cn );
			
			ownselect.subtitleText.setSingleLine( ownselect.ellipsize );
			ownselect.titleText.setTextSize( ownselect.textSize );
			ownselect.subtitleText.setTextSize( ownselect.textSize );
			// Both text lines share one colour built from the screen's red, green and blue
			// components.
			ownselect.titleText.setTextColor( Color.rgb( ownselect.textRed, ownselect.textGreen, ownselect.textBlue ) );
			ownselect.subtitleText.setTextColor( Color.rgb( ownselect.textRed, ownselect.textGreen, ownselect.textBlue ) );
			// A new listener is attached on every bind, so a recycled box is tied to the row it
			// now shows.
			wordBox.setOnClickListener(new CheckBoxClickListener(this,position, wordBox));
			return view;
		
		
	}
	
	
}
