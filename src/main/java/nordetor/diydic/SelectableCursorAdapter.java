/*
 * List adapter that binds word rows from a cursor and adds a checkbox to each row. The checked
 * state comes from selectedIds, a list of row ids kept across scrolling and cursor swaps. getView
 * marks a box when the current row's key column matches any stored id, and attaches a
 * CheckItemListener for that row.
 */
package nordetor.diydic;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;

/**
 * 列表显示绑定的adapter
 * */
public class SelectableCursorAdapter extends SimpleCursorAdapter {
    final MainActivity activity;
    //选择词条id组，用来处理修改与全选的id，因为cursor中保存的只是屏幕中显示的item
    public ArrayList selectedIds = new ArrayList();
    /**
     * View id of the checkbox inside each row layout, looked up in getView.
     */
    private int checkBoxId = 0;
    //对所有的切换带有标记
    public Boolean checked = false;
    //从主窗口传递绑定，取得主窗口的参数
    Context context;
    String  keyColumn;

    public SelectableCursorAdapter(MainActivity activity, Context context, int layout, Cursor c, String[] from, int[] to, int checkBoxId, String keyColumn, int flags) {
        super(context, layout, c, from, to, flags);
        this.activity = activity;
        this.context = context;
        this.checkBoxId = checkBoxId;
        this.keyColumn = keyColumn;
    }

    //执行父类同名方法
    public int getCount() {
        return super.getCount();
    }
    //执行父类同名方法
    public Object getItem(int position) {
        return super.getItem(position);
    }

    //执行父类同名方法
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**  视图绑定
     * @param position 当前item位置
     * @param convertView 返回保存的布局
     * @param parent 父控件
     *               */
    public View getView(int position, View convertView, ViewGroup parent) {
        //视图映射
        View view = super.getView(position, convertView, parent);
        CheckBox ck_select = (CheckBox)view.findViewById(checkBoxId);
        // The box starts from the shared checked flag, so a recycled view does not keep the state
        // of the row it showed before.
        ck_select.setChecked(checked);

        //对所有多选框打上标记
        Cursor cursor = getCursor();
        for(int i = 0 ; i < selectedIds.size() ; i++){
            // super.getView has already moved the cursor to position, so the key read here belongs
            // to this row. For example, key 7 with selectedIds [3, 7] checks the box.
            if(cursor.getInt(cursor.getColumnIndex(keyColumn)) == (Integer)selectedIds.get(i)){
                ck_select.setChecked(true);
            }
        }

        //在多选框设置点击响应事件，用来在选择与取消选择之间切换
        ck_select.setOnClickListener(new CheckItemListener(this,position,ck_select));
        return view;
    }
}
