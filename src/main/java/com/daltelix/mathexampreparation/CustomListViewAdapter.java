/*
 * Binds RowItem objects to rows of the layout given by resourceId, which must contain the desc,
 * title and icon views. Rows are recycled through a ViewHolder kept as the view's tag.
 */
package com.daltelix.mathexampreparation;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each RowItem of a topic fragment in the given row layout (R.layout.list_item_new_custom).
 */
public class CustomListViewAdapter extends ArrayAdapter<RowItem> {

	Context context;
	int resourceId;

	public CustomListViewAdapter(Context context, int resourceId, List<RowItem> items) {
		// ArrayAdapter keeps the item list, and getItem below reads from it.
		super(context, resourceId, items);
		this.context = context;
		this.resourceId = resourceId;
	}

	private class ViewHolder {
		ImageView imageView;
		TextView txtTitle;
		TextView txtDesc;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		RowItem rowItem = getItem(position);

		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// Inflated only when the list offers no recycled row; the holder saves the three
			// lookups for later reuse.
			convertView = mInflater.inflate(resourceId, null);
			holder = new ViewHolder();
			holder.txtDesc = (TextView) convertView.findViewById(R.id.desc);
			holder.txtTitle = (TextView) convertView.findViewById(R.id.title);
			holder.imageView = (ImageView) convertView.findViewById(R.id.icon);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		holder.txtDesc.setText(rowItem.getDesc());
		holder.txtTitle.setText(rowItem.getTitle());
		// The row's image is a drawable resource id taken from RowItem.
		holder.imageView.setImageResource(rowItem.getImageId());

		return convertView;
	}
}
