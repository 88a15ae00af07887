/*
 * Handles messages on the thread whose looper it was built on. Message code 1 reloads the word
 * list in the current sort order and shows the new row count. The count goes into the static
 * Ownselect.wordCount, so it is shared across Ownselect instances.
 */
package nordetor.diydic;

import android.os.Handler;
import android.os.Message;

// 自定义消息处理控制器
class CountHandler extends Handler {
	final Ownselect ownselect;

	CountHandler(Ownselect ownselect) {
		super();
		this.ownselect = ownselect;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// Any other what value is ignored.
		case 1:
            if (ownselect.sortByTime) {
                ownselect.cursor = ownselect.wordDatabase
                        .queryOwnWordsDesc();
                ownselect.wordAdapter.changeCursor(ownselect.cursor);
            } else if (ownselect.sortByName) {
                ownselect.cursor = ownselect.wordDatabase
                        .queryOwnWordsByEn();
                ownselect.wordAdapter.changeCursor(ownselect.cursor);
            } else {
                ownselect.cursor = ownselect.wordDatabase.queryOwnWords();
                ownselect.wordAdapter.changeCursor(ownselect.cursor);
            }
            // Read from the cursor just loaded, so the count covers every row the chosen query
            // returns.
            Ownselect.wordCount = ownselect.cursor.getCount();//更新词库容量
         
            ownselect.wordCountView.setText("库存单词量 : "
                    + Ownselect.wordCount);

			break;
		}
	}
}
