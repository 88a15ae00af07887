/*
 * Runs on its own thread and stores its helper, database and cursor in the ExportProgressDialog it
 * was given. The file goes in Outputfile's currentDir, named from fileNameEdit with .csv added. A
 * write failure is reported with a toast posted to the UI thread.
 */
package nordetor.diydic;

import android.util.Log;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import nordetor.database.WordDatabase;

/**
 * Writes every row whose mark equals Outputfile's mark to the CSV, then closes the database and
 * dialog.
 */
class ExportWorker extends Thread {
	final ExportProgressDialog exportProgress;

	ExportWorker(ExportProgressDialog exportProgress) {
		this.exportProgress = exportProgress;
	}

	@Override
	public synchronized void run() {
		exportProgress.dbHelper = new WordDatabase(exportProgress.outputFile);

		exportProgress.database = exportProgress.dbHelper.getReadableDatabase();
		exportProgress.cursor = exportProgress.database.rawQuery(
				"select word_en,word_cn  from dicdiy  where mark='"
						+ exportProgress.outputFile.mark + "'", null);

		// The maximum is the row count, so a mark matching 20 rows gives a bar from 0 to 20.
		exportProgress.progressDialog.setMax(exportProgress.cursor.getCount());

		File exportFile = new File(exportProgress.outputFile.currentDir,
				exportProgress.outputFile.fileNameEdit.getText().toString()
						+ ".csv");

		try {

			int rowCount = exportProgress.cursor.getCount();
			int colCount = exportProgress.cursor.getColumnCount();

			FileWriter fw = new FileWriter(exportFile);
			BufferedWriter bfw = new BufferedWriter(fw);
			if (rowCount > 0) {
				for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
					exportProgress.cursor.moveToPosition(rowIndex);
					Log.v("导出数据", "正在导出第" + (rowIndex + 1) + "条");
					for (int columnIndex = 0; columnIndex < colCount; columnIndex++) {
						// Both branches write the cell and then a line break, so each word_en,
						// word_cn row becomes two lines.
						if (columnIndex == colCount - 1)
						// 最后一列
						{
							bfw.write(exportProgress.cursor
									.getString(columnIndex));
							bfw.newLine();
						} else {
							bfw.write(exportProgress.cursor
									.getString(columnIndex));
							bfw.newLine();
						}
					}
					// exportedCount is post-incremented, so the bar shows 0 after the first row
					// and rowCount minus one after the last.
					exportProgress.progressDialog
							.setProgress(exportProgress.exportedCount++);
				}
			}
			bfw.flush();
			bfw.close();
			Log.v("导出数据", "导出完毕！");
		} catch (IOException e) {
			exportProgress.database.close();
			exportProgress.progressDialog.cancel();
			e.printStackTrace();
			// A Toast has to be shown from the UI thread, hence runOnUiThread from this worker.
			exportProgress.outputFile.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(exportProgress.outputFile, "导出失败", Toast.LENGTH_LONG).show();
				}
			});
		} finally {
			// Runs whether or not writing failed, so the cursor, database and dialog are released
			// on both paths.
			exportProgress.cursor.close();
			exportProgress.database.close();
			exportProgress.progressDialog.cancel();
		}

	}
}
