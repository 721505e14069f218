/*
 * Binds a list of ListItem rows to a ListView. It inflates list_row_layout only when no recycled
 * row is offered, and caches that row's four child views in a ViewHolder stored as the row's tag.
 * Item ids are the positions themselves.
 */
package com.daltelix.mathexampreparation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each ListItem in R.layout.list_row_layout: image, title, total question and last update.
 */
public class CustomListAdapter extends BaseAdapter {

	private ArrayList<ListItem> listData;
	private LayoutInflater layoutInflater;

	public CustomListAdapter(Context context, ArrayList<ListItem> listData) {
		// The caller's list is stored, not copied, so getCount and getView read whatever it holds
		// at the time.
		this.listData = listData;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// First use of a row: the child views are looked up once, so recycled rows skip
			// findViewById.
			convertView = layoutInflater.inflate(R.layout.list_row_layout, null);
			holder = new ViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.list_image);
			holder.titleView = (TextView) convertView.findViewById(R.id.list_title);
			holder.totalQuestionView = (TextView) convertView.findViewById(R.id.list_total_question);
			holder.lastUpdateView = (TextView) convertView.findViewById(R.id.list_last_update);
			convertView.setTag(holder);
		} else {
			// A recycled row carries the holder that was set when it was first inflated.
			holder = (ViewHolder) convertView.getTag();
		}

		ListItem item = listData.get(position);
		holder.imageView.setImageResource(item.getImageId());
		holder.titleView.setText(item.getTitle());
		holder.totalQuestionView.setText(item.getTotalQuestion());
		holder.lastUpdateView.setText(item.getLastUpdate());
		return convertView;
	}

	static class ViewHolder {
		ImageView imageView;
		TextView titleView;
		TextView totalQuestionView;
		TextView lastUpdateView;
	}
}
