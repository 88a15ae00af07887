/*
 * Fills the update_select form with one entry's English and word_cn text taken from the intent.
 * Both fields are sized to the screen width. The confirm button gets an UpdateselectSaveListener,
 * given this activity and the entry id, and saving happens in that listener.
 */
package nordetor.diydic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import nordetor.database.WordDatabase;
import nordetor.dictionary.WordEntry;

/**
 * Same edit form as UpdateActivity, but on the update_select layout. The entry id, 0 when missing,
 * goes to UpdateselectSaveListener, which does the save.
 */
public class UpdateselectActivity extends Activity{
	TextView headText;
	EditText enText;
	EditText cnText;
	Button confirmButton;
	WordDatabase dictDatabase;   
	WordEntry wordRecord;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_select);
		DisplayMetrics dm = new DisplayMetrics();  
		getWindowManager().getDefaultDisplay().getMetrics(dm);  
		int width = dm.widthPixels;  
		Intent intent = getIntent();	  
		// A missing id extra becomes 0; the two words are null when missing.
		int id = intent.getIntExtra("id", 0);        				  
		final String word_en = intent.getStringExtra("word_en");
		final String word_cn = intent.getStringExtra("word_cn");
		System.out.println("id="+id+"word_en="+word_en+"word_en"+word_cn);
		dictDatabase = new WordDatabase(this);
		headText = (TextView)findViewById(R.id.select_update_head);			
		headText.setText("更 新 词 库");
		headText.setTextSize(30);
		enText = (EditText)findViewById(R.id.select_update_en);
		// Both fields are set to the screen width in pixels taken from the display metrics.
		enText.setWidth(width);
		enText.setText(word_en);
		cnText = (EditText)findViewById(R.id.select_update_cn);
		cnText.setText(word_cn);
		cnText.setWidth(width);
		confirmButton = (Button)findViewById(R.id.select_update_button);
		confirmButton.setTextSize(25);
		confirmButton.setText("确 认 修 改");
		// The listener receives this activity, so it can read the fields' current text when
		// clicked, together with the id read above.
		confirmButton.setOnClickListener(new UpdateselectSaveListener(this, id));	
	}

}
