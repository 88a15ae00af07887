/*
 * Re-reads Outputfile's currentDir and redraws it when sent message 1.
 */
package nordetor.diydic;

import android.os.Handler;
import android.os.Message;

// 刷新文件列表
class OutputHandler extends Handler {
	final Outputfile outputFile;

	OutputHandler(Outputfile outputfile) {
		// The no-argument Handler binds to the creating thread's looper, so it must be built on
		// the main thread for the UI calls in handleMessage.
		super();
		this.outputFile = outputfile;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Message 1 comes from DelayedMessageThread after a new folder, a rename or an export, and
		// lists the current directory again.
		if (msg.what == 1) {
			outputFile.currentFiles = outputFile.currentDir.listFiles(new ReadableFileFilter(outputFile));
			outputFile.showFiles(outputFile.currentFiles);
		}
	}
}
