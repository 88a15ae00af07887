/*
 * Shows the exit toast on the Showstyle activity when message 1 arrives; any other message code is
 * ignored.
 */
package nordetor.diydic;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

// 提示再按一次退出
class ShowstyleHandler extends Handler {
	final Showstyle activity;

	ShowstyleHandler(Showstyle ss) {
		super();
		this.activity = ss;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Message 1 comes from ShowstyleMessageThread after the first Back.
		if (msg.what == 1) {
			Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
		}
	}
}
