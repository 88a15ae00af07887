/*
 * Sets up the add screen: a full-screen layout with English and Chinese fields, a result list, and
 * save and back buttons. Each edit of the English field runs a WordSearcher query against the
 * dictionary. The cursor it returns is kept in the cursor field so the next search can replace it.
 * Saving, length limits, long presses and going back are handled by listener classes that receive
 * this activity.
 */
package nordetor.diydic;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import nordetor.database.WordDatabase;
import nordetor.dictionary.WordCursorAdapter;
import nordetor.dictionary.WordEntry;
import nordetor.dictionary.WordSearcher;

/**
 * Adds a word to the dictionary. The list below shows the dictionary words matching the English
 * typed so far, so a word already there is seen before it is added again.
 */
public class AddActivity extends Activity {
	EditText enEditText;
	EditText cnEditText;
	EditText wordEnInput;
	EditText wordCnInput;
	ListView listView;
	Cursor cursor;
	WordCursorAdapter adapter;
	WordSearcher searcher;
	WordDatabase dbHelper;
	WordEntry entry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call and the fullscreen
		// flags come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.add_activity);
		dbHelper = new WordDatabase(this);
		searcher = new WordSearcher();
		listView = (ListView) findViewById(R.id.add_list);
		// The adapter starts without a cursor; the list gets it only on the first search, which
		// happens on the first change to the English field.
		adapter = new WordCursorAdapter(this, null);
		listView.setOnItemLongClickListener(new AddActivityItemLongClickListener(this));
		cnEditText = (EditText) findViewById(R.id.add_cn);
		enEditText = (EditText) findViewById(R.id.add_en);
		enEditText.addTextChangedListener(new LengthLimitWatcher(this));
		enEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				cursor = searcher.search(enEditText.getText().toString(), cursor, adapter,
						dbHelper, listView, AddActivity.this);
			}
		});
		Button saveButton = (Button) findViewById(R.id.add_save);
		saveButton.setOnClickListener(new SaveWordListener(this));
		Button backButton = (Button) findViewById(R.id.add_back);
		backButton.setOnClickListener(new ReturnMainClickListener(this));
	}
}
