/*
 * Starts a CSV export from the Outputfile screen unless a file of the chosen name already exists
 * in currentDir. On export it also starts DelayedMessageThread, which messages Outputfile's
 * handler 1.5 seconds later.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class SaveCsvClickListener implements View.OnClickListener {
	final  Outputfile outputFile;

	SaveCsvClickListener(Outputfile outputfile) {
		this.outputFile = outputfile;
	}

	@Override
	public void onClick(View v) {
		File exportFile = new File(outputFile.currentDir.toString() + "/"
				+ outputFile.fileNameEdit.getText().toString() + ".csv");

		if (exportFile.exists()) {
			Toast.makeText(outputFile, "文件重名,请重新填写", Toast.LENGTH_LONG)
					.show();
		} else {
			new ExportProgressDialog(outputFile);
			// DelayedMessageThread is used here as a Runnable inside a new Thread, so its own
			// thread object is never started.
			Runnable refresh = new DelayedMessageThread(outputFile);
			Thread refreshThread = new Thread(refresh);
			refreshThread.start();
		}
	}
}
