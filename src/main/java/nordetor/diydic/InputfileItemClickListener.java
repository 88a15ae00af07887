/*
 * Handles a tap on an entry in the file browser, using the tap position as an index into the
 * activity's currentFiles array. A readable file ending in .csv opens an import dialog prefilled
 * with its path, along with a category spinner. A readable folder that still has entries after
 * filtering becomes the current folder, and its entries are shown. An empty folder or an
 * unreadable entry only shows a toast.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import java.io.File;

class InputfileItemClickListener implements AdapterView.OnItemClickListener {
	final Inputfile activity;
	InputfileItemClickListener(Inputfile input) {
		this.activity = input;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The position indexes currentFiles directly, so the list must show that array in the same
		// order.
		if (activity.currentFiles[position].canRead()) {//监测所选对象是否可读取

			if (activity.currentFiles[position].isFile()) {// 如果是文件
				
				// Takes the last four characters of the full path as the extension; for
				// /sdcard/words.csv that is ".csv".
				final String fileExtension = activity.currentFiles[position]
					.toString().substring(
						activity.currentFiles[position].toString().length() - 4);

				// The comparison is case-sensitive, so a file ending in .CSV, or any other file,
				// does nothing when tapped.
				if (fileExtension.equals(".csv")) {
					
					AlertDialog.Builder importDialog = new AlertDialog.Builder(
							activity);
					// 将自定义布局文件解析在对话框里面
					LinearLayout importLayout = (LinearLayout) activity
							.getLayoutInflater().inflate(
									R.layout.dialog_inputfile, null);
					// 将布局里面的内容放入到对话窗口里面
					importDialog.setView(importLayout);
					final EditText pathText = (EditText) importLayout
							.findViewById(R.id.dialog_inputfile_path);
					// The confirm listener reads this field back, so the user can edit the path
					// before importing.
					pathText.setText(activity.currentFiles[position].toString());

					Spinner categorySpinner = (Spinner) importLayout
							.findViewById(R.id.spinner_inputfile);
					ArrayAdapter<CharSequence> categorySpinnerAdapter = ArrayAdapter
							.createFromResource(activity, R.array.plante_file,
									R.layout.main_lv);
					// 放入到下拉列表里面
					categorySpinnerAdapter
							.setDropDownViewResource(R.layout.main_lv);
					categorySpinner.setAdapter(categorySpinnerAdapter);
					categorySpinner.setOnItemSelectedListener(new CategorySpinnerListener(activity));
					// 设置下啦列表可见
					categorySpinner.setVisibility(View.VISIBLE);
					// 设置窗口的标题
					importDialog.setTitle("导入词库");
					// 设置窗口的按钮,并设置各自的响应
					importDialog.setPositiveButton("确定", new InputfileImportConfirmListener(this, pathText));
					importDialog.setNegativeButton("取消", new InputfileImportCancelListener(this) );
					// 对话窗口产生这个类AlertDialog
					AlertDialog dialog = importDialog.create();
					// 使这个框显示出来
					dialog.show();
				
					// This toast appears together with the dialog that has just opened.
					Toast.makeText(
							activity,
							activity.currentFiles[position]
									+ "CSV可用文件", Toast.LENGTH_SHORT)
							.show();
				}

			} else {

				// Hidden and unreadable entries are dropped here, and listFiles returns null on an
				// I/O error, which the next check treats as an empty folder.
				File[] folderFiles = activity.currentFiles[position]
						.listFiles(new InputfileDirectoryFilter(this));// 该文件夹下的所有自列表

				if (folderFiles == null || folderFiles.length == 0) {
					Toast.makeText(activity, "文件夹是空的", Toast.LENGTH_SHORT)
							.show();
				} else {
					// currentDir is the folder the parent-directory button climbs from, so it must
					// follow the folder being shown.
					activity.currentDir = activity.currentFiles[position];
					activity.currentFiles = folderFiles;
					activity.showFiles(activity.currentFiles);
				}
			}
		} else {
			// Unreadable entries are never opened.
			Toast.makeText(activity, "被占用", Toast.LENGTH_SHORT).show();
		}

	
	
	}

}
