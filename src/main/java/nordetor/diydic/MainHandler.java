/*
 * Handler that applies list updates sent as messages. what 1 re-queries the word list with the
 * saved sort and library settings and rebinds the adapter, and what 2 rewrites the selected-count
 * label. Any other code is ignored.
 */
package nordetor.diydic;

import android.os.Handler;
import android.os.Message;

/**
 * 提示更新列表线程的handler
 * */
class MainHandler extends Handler {
    final MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {  
        super.handleMessage(msg);  
        switch (msg.what)
        {
            //接收到what=1,更新，将原wordCursor按要求更改后更新列表
            case 1:
                String st = activity.preferences.getString("share_tn", "");
                String mk=activity.preferences.getString("share_mark", "");
                // An empty stored value keeps the current static shareTn or shareMark, so the
                // query falls back to the last known setting.
                if (st != null && !"".equals(st)) {
                    MainActivity.shareTn = st;
                }
                if (mk != null && !"".equals(mk)) {
                    MainActivity.shareMark = mk;
                }
                MainActivity.wordCursor = activity.dbHelper.queryWords(MainActivity.shareTn, MainActivity.shareMark);
                activity.wordAdapter.changeCursor(MainActivity.wordCursor);
                break;
            case 2:
                //收到信号，选中单词数目更新为选中id组大小
                activity.checkedCountView.setText("已选"+activity.wordAdapter.selectedIds.size()+"条");
                break;
            default:
                break;
        }
    }
}
