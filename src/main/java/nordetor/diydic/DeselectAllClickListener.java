/*
 * Handles the batch panel's deselect-all button. It re-queries the word list with the saved sort
 * and library settings, binds the new cursor to the adapter, empties selectedIds and swaps the two
 * buttons so select-all shows. It then sets the count label, which reads 已选0条.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.Button;

/**
 * 批量管理面板全不选按钮的响应类，包括生成新列表绑定adapter，清空选中id组，按钮状态切换，选中条目数目更新
 * */
class DeselectAllClickListener implements View.OnClickListener {

    final MainActivity activity;
    private final Button deselectAll;
    private final Button selectAll;


    DeselectAllClickListener(MainActivity activity, Button deselectAll,
            Button selectAll) {
        this.activity = activity;
        this.deselectAll = deselectAll;
        this.selectAll = selectAll;
    }

    @Override
    public void onClick(View v) {
        //重新生成列表
        String st = activity.preferences.getString("share_tn", "");
        String mk=activity.preferences.getString("share_mark", "");
        // The preferences override shareTn and shareMark only when non-empty. Otherwise the
        // activity's current values are used for the query.
        if (st != null && !"".equals(st)) {
            activity.shareTn = st;
        }
        if (mk != null && !"".equals(mk)) {
            activity.shareMark = mk;
        }
        activity.wordCursor = activity.dbHelper.queryWords(activity.shareTn, activity.shareMark);
        activity.wordAdapter.changeCursor(activity.wordCursor);
        activity.wordAdapter.selectedIds.clear();
        deselectAll.setVisibility(View.GONE);
        selectAll.setVisibility(View.VISIBLE);
        //更新选择数目
        activity.checkedCountView.setText("已选"+activity.wordAdapter.selectedIds.size()+"条");
    }
}
