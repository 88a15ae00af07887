/*
 * Handles the batch panel's select-all button. It re-queries the list with the saved settings,
 * rebinds the adapter, fills selectedIds with the column 0 id of every cursor row, and updates the
 * count label.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.Button;

/**
 * 批量管理面板全选按钮的响应类，包括生成新列表绑定adapter，按钮状态切换，选中条目数目更新
 * */
class SelectAllClickListener implements View.OnClickListener {
    final MainActivity activity;
    private final Button selectAll;
    private final Button deselectAll;

    SelectAllClickListener(MainActivity activity, Button selectAll,
            Button deselectAll) {
        this.activity = activity;
        this.selectAll = selectAll;
        this.deselectAll = deselectAll;
    }

    @Override
    public void onClick(View v) {
        //重新生成列表
        String st = activity.preferences.getString("share_tn", "");
        String mk=activity.preferences.getString("share_mark", "");
        if (st != null && !"".equals(st)) {
            activity.shareTn = st;
        }
        if (mk != null && !"".equals(mk)) {
            activity.shareMark = mk;
        }
        activity.wordCursor = activity.dbHelper.queryWords(activity.shareTn, activity.shareMark);
        activity.wordAdapter.changeCursor(activity.wordCursor);
        // Clearing before the loop keeps ids unique. Without it, a second select-all would add
        // each id again and the label would double.
        activity.wordAdapter.selectedIds.clear();
        //全选状态中将所有单词的id添加到选中id组中
        for(int i=0;i<activity.wordAdapter.getCount();i++){
            // getCount follows the new cursor, so 40 rows give ids from positions 0 to 39 and a
            // label of 已选40条.
            activity.wordCursor.moveToPosition(i);
            int id = activity.wordCursor.getInt(0);
            activity.wordAdapter.selectedIds.add(id);
        }
        selectAll.setVisibility(View.VISIBLE);
        deselectAll.setVisibility(View.GONE);
        //更新选择数目
        activity.checkedCountView.setText("已选"+activity.wordAdapter.selectedIds.size()+"条");
    }

}
