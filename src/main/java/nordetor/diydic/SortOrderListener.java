/*
 * Handles the sort radio group. Choosing time or name stores share_tn as "time" or "name" in the
 * Motto preferences, copies the stored values into shareTn and shareMark, re-queries the word
 * list, rebinds the adapter and toasts the choice. Any other checked id changes nothing.
 */
package nordetor.diydic;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;
import android.widget.Toast;

/**
 * 切换词条排列顺序的单选按钮响应类
 * */
class SortOrderListener implements RadioGroup.OnCheckedChangeListener {

    final MainActivity activity;

    SortOrderListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //如果选择时间，保存排列方式，更新数据库排列顺序，进行刷新
        if (checkedId == activity.timeRadio.getId()) {

            SharedPreferences share = activity.getSharedPreferences("Motto", Context.MODE_PRIVATE);
            SharedPreferences.Editor sharePre = share.edit();
            sharePre.putString("share_tn", "time");
            // commit writes synchronously, so the stored order is saved before the list is
            // re-queried.
            sharePre.commit();
            // The values are read back after commit, so shareTn follows what was stored. An
            // empty stored string leaves the current field as it was.
            String st=share.getString("share_tn", "");
            String mk=share.getString("share_mark", "");
            if (st != null && !"".equals(st)) {
                activity.shareTn = st;
            }
            if (mk != null && !"".equals(mk)) {
                activity.shareMark = mk;
            }
            // share_mark is not changed here, so the list keeps the same library and only its
            // order changes; switching from time to name re-sorts the same rows.
            activity.wordCursor = activity.dbHelper.queryWords(activity.shareTn, activity.shareMark);
            activity.wordAdapter.changeCursor(activity.wordCursor);
            Toast.makeText(activity.getApplicationContext(), "时间", Toast.LENGTH_LONG).show();

        }
        //如果选择名称，保存排列方式，更新数据库排列顺序，进行刷新
        else if (checkedId == activity.nameRadio.getId()) {
            // Same steps as the time branch, with share_tn set to name.
            SharedPreferences share = activity.getSharedPreferences("Motto", Context.MODE_PRIVATE);
            SharedPreferences.Editor sharePre = share.edit();
            sharePre.putString("share_tn", "name");
            sharePre.commit();
            String st=share.getString("share_tn", "");
            String mk=share.getString("share_mark", "");
            if (st != null && !"".equals(st)) {
                activity.shareTn = st;
            }
            if (mk != null && !"".equals(mk)) {
                activity.shareMark = mk;
            }
            activity.wordCursor = activity.dbHelper.queryWords(activity.shareTn, activity.shareMark);
            activity.wordAdapter.changeCursor(activity.wordCursor);
            Toast.makeText(activity.getApplicationContext(), "名称", Toast.LENGTH_LONG).show();
        }
    }
}
