package nordetor.diydic;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class InputfileParentDirClickListener implements View.OnClickListener{
	final Inputfile activity;
	InputfileParentDirClickListener(Inputfile input) {
		this.activity = input;
	}
	@Override
	public void onClick(View v) {
	     try {
				if (activity.currentDir.getPath().equals("/mnt/sdcard")) {
					Toast.makeText(activity, "当前为第一页", Toast.LENGTH_SHORT).show();
				} else if (activity.currentDir.canRead()) {
					// The canonical path resolves links, so /storage is recognised as the top
					// however it is reached. Where /storage is itself a link, the file system
					// root, which has no parent, is the top.
					if (!(activity.currentDir.getCanonicalPath()
							.equals("/storage")) && activity.currentDir.getParentFile() != null) {
						activity.currentDir = activity.currentDir.getParentFile();// 获取父目录的抽象路径名
						// Unlike entering a folder, going up also lists unreadable entries and
						// shows an empty result.
						activity.currentFiles = activity.currentDir.listFiles(
								new InputfileVisibleFilter(this));// 列出所有非隐藏的文件
						activity.showFiles(activity.currentFiles);
						System.out.println("上一页"
								+ activity.currentDir.getName().toString());
					} else {
						Toast.makeText(activity, "已到根目录", Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					Toast.makeText(activity, "被占用", Toast.LENGTH_SHORT).show();
				}

			} catch (IOException e) {
				// An IOException from getCanonicalPath is only printed, and the view stays as it
				// was.
				e.printStackTrace();
			}
	}
}
