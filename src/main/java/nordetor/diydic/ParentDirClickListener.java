package nordetor.diydic;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;

/**
 * Moves the Outputfile browser up one directory, with the canonical path "/storage" as the top.
 */
class ParentDirClickListener implements View.OnClickListener {
	final  Outputfile  outputFile;

	ParentDirClickListener(Outputfile outputfile) {
		outputFile = outputfile;
	}

	@Override
	public void onClick(View v) {
		try {
			if (outputFile.currentDir.getPath().equals("/mnt/sdcard")) {
				Toast.makeText(outputFile, "当前为第一页", Toast.LENGTH_SHORT)
						.show();
			} else {
				// 获取上级目录
				if (outputFile.currentDir.canRead()) {

					// Uses the canonical path, so any path that resolves to "/storage" counts as
					// the top. Where /storage is itself a link, the file system root, which has no
					// parent, is the top.
					if (outputFile.currentDir.getCanonicalPath().equals(
							"/storage") || outputFile.currentDir.getParentFile() == null) {
						Toast.makeText(outputFile, "已到根目录", Toast.LENGTH_SHORT)
								.show();
					} else {
						outputFile.currentDir = outputFile.currentDir
								.getParentFile();
						// 获取目录下所有文件
						outputFile.currentFiles = outputFile.currentDir
								.listFiles(new VisibleFileFilter2(
										ParentDirClickListener.this));
						// 再次更新listView
						outputFile.showFiles(outputFile.currentFiles);
						System.out.println("上一页"
								+ outputFile.currentDir.getName().toString());

					}
				} else {
					Toast.makeText(outputFile, "被占用", Toast.LENGTH_SHORT)
							.show();
				}

				// 达到根目录时隐藏部分按钮
				if (outputFile.currentDir.getCanonicalPath().equals("/storage")) {
					if (outputFile.bottomPanel.getVisibility() == View.VISIBLE) {
						outputFile.bottomPanel.setVisibility(View.GONE);
					}
					outputFile.addFolderButton.setVisibility(View.GONE);
					outputFile.exitButton.setVisibility(View.VISIBLE);
				}
			}

		} catch (IOException e) {
			// The IOException comes from getCanonicalPath and is only printed.
			e.printStackTrace();

		}
	}
}
