/*
 * Shows a list of SwitchVideoModel entries in a dialog and reports the position of the tapped row.
 * initList builds the content view, binds an ArrayAdapter over the given list and sizes the
 * window, so it must run before the dialog is shown. A row tap dismisses the dialog and then calls
 * the supplied callback.
 */
package com.zenbeno.honghong.edu.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.SwitchVideoModel;

import java.util.List;

public class SwitchVideoTypeDialog extends Dialog {
	
	private Context mContext;
	private List<SwitchVideoModel> data;
	private OnListItemClickListener onItemClickListener;
	private ListView listView = null;
	private ArrayAdapter<SwitchVideoModel> adapter = null;
	
	public interface OnListItemClickListener {
		public void onItemClick(int position);
	}

	public SwitchVideoTypeDialog(Context context) {
		super(context, R.style.dialog_style);
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void initList(List<SwitchVideoModel> data,OnListItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
		this.data = data;
		View view = LayoutInflater.from(mContext).inflate(R.layout.widget_switch_video_dialog, null);
		listView = view.findViewById(R.id.switch_dialog_list);
		setContentView(view);
		// ArrayAdapter renders each model through its toString in the item layout and holds the
		// given list itself, so later changes to that list show after notifyDataSetChanged.
		adapter = new ArrayAdapter<SwitchVideoModel>(mContext, R.layout.item_video_dialog, data);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener());
		// Eighty percent of the screen width: for example, 1080 px gives 864 px, and the cast
		// drops any fraction.
		int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels*0.8); //设置宽度
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = width;
		dialogWindow.setAttributes(lp);
	}
	
	private class OnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Dismiss comes first, so the callback runs with the dialog already closing; the
			// callback is not null-checked and must be passed to initList.
			dismiss();							
			onItemClickListener.onItemClick(position);
		}		
	}
}
