/*
 * Shows a form for changing one dictionary entry. onCreate reads the entry id and both word
 * strings from the starting intent and puts the words into two full-width text fields. It then
 * attaches an UpdateActivitySaveListener, given this activity and the id, to the confirm button,
 * and any change is saved from there.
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
 * Edit form for one dictionary entry, filled from the "id", "word_en" and "word_cn" extras; a
 * missing id reads as 0. Saving is left to UpdateActivitySaveListener, which receives that id.
 */
public class UpdateActivity extends Activity{
	TextView headText;
	EditText enText;
	EditText cnText;
	Button confirmButton;
	WordDatabase dictDatabase;   
	WordEntry wordRecord;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_activity);
		DisplayMetrics dm = new DisplayMetrics();  
		getWindowManager().getDefaultDisplay().getMetrics(dm);  
		int width = dm.widthPixels;  
		Intent intent = getIntent();	  
		int id = intent.getIntExtra("id", 0);        				  
		final String word_en = intent.getStringExtra("word_en");
		final String word_cn = intent.getStringExtra("word_cn");
		System.out.println("id="+id+"word_en="+word_en+"word_en"+word_cn);
		dictDatabase = new WordDatabase(this);
		headText = (TextView)findViewById(R.id.update_head);			
		headText.setText("更 新 词 库");
		headText.setTextSize(30);
		enText = (EditText)findViewById(R.id.update_en);
		// Both text fields are set to the screen width in pixels taken from the display metrics.
		enText.setWidth(width);
		enText.setText(word_en);
		cnText = (EditText)findViewById(R.id.update_cn);
		cnText.setText(word_cn);
		cnText.setWidth(width);
		confirmButton = (Button)findViewById(R.id.update_button);
		confirmButton.setTextSize(20);
		confirmButton.setText("确 认 修 改");
		// A fixed height of 25 px, unlike UpdateselectActivity, which leaves its button height
		// unset.
		confirmButton.setHeight(25);
		// The listener gets this activity, so it can read the current enText and cnText when
		// clicked, along with the id read above.
		confirmButton.setOnClickListener(new UpdateActivitySaveListener(this, id));
	}
}
