/*
 * Opens an edit dialog for the word at a list position in AddActivity. It reads the row's id and
 * both texts from the cursor, then inflates a layout whose two inputs are prefilled with those
 * texts. The inputs are stored on the activity so AddWordUpdateConfirmListener can read the edited
 * text, and that listener gets the id to save under.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

class AddWordUpdateDialog {
    final AddActivity activity;
    private int position;
	public AddWordUpdateDialog(AddActivity aa, int position)
 	{
 		this.activity = aa;
 		this.position = position;
 	}
  //修改对话框
    public void showUpdateDialog()
    {
        // No dialog appears if the position is outside the cursor.
        if (activity.cursor.moveToPosition(position)) {
			int id = activity.cursor.getInt(0);
			String wordEn = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_en"));
			String wordCn = activity.cursor.getString(activity.cursor
					.getColumnIndex("word_cn"));
			// 实例化对话窗口这个类
			AlertDialog.Builder updateDialog = new AlertDialog.Builder(activity);
			// 将自定义布局文件解析在对话框里面
			LinearLayout updateLayout = (LinearLayout) activity
					.getLayoutInflater().inflate(R.layout.dialog_update, null);
			// 将布局里面的内容放入到对话窗口里面
			updateDialog.setView(updateLayout);
			// 为了实现下面自定义的features(取消对话框,并最后输入完后，返回原界面,否则仍在这个对话框界面),必须实现下面自定义布局文件里的变量
			activity.wordEnInput = (EditText) updateLayout
					.findViewById(R.id.dialog_update_en);
			// Prefilling lets the user change the current text instead of retyping it.
			activity.wordEnInput.setText(wordEn);
			activity.wordCnInput = (EditText) updateLayout
					.findViewById(R.id.dialog_update_cn);
			activity.wordCnInput.setText(wordCn);
			// 设置窗口的标题
			updateDialog.setTitle("修改词汇");
			// 设置窗口的按钮,并设置各自的响应
			updateDialog.setPositiveButton("确定", new AddWordUpdateConfirmListener(this,id) );
			updateDialog.setNegativeButton("取消", new AddWordUpdateCancelListener(this));
			// The database helper is closed before the dialog shows; the confirm listener later
			// calls updateWord on the same helper.
			activity.dbHelper.close();
			// 对话窗口产生这个类AlertDialog
			AlertDialog dialog = updateDialog.create();
			// 使这个框显示出来
			dialog.show();
			
	
		  }
	}
}
