/*
 * Replacement for the XUI library's MaterialSimpleListAdapter: lists MaterialSimpleListItems as
 * text rows in a MaterialDialog and reports a tapped row, with the dialog, to the
 * OnItemClickListener. A tap closes the dialog before the listener runs.
 */
package com.xuexiang.xui.widget.dialog.materialdialog.simplelist;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

public class MaterialSimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<MaterialSimpleListItem> mItems;
    private MaterialDialog mDialog;
    private OnItemClickListener mListener;

    public MaterialSimpleListAdapter(List<MaterialSimpleListItem> items) {
        mItems = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** Called by the MaterialDialog that shows this adapter. */
    public void setDialog(MaterialDialog dialog) {
        mDialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Each row here is only a TextView; the library's simple list row also has an icon view,
        // so this stub never shows an item's icon.
        TextView text = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        text.setPadding(padding, padding / 2, padding, padding / 2);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TypedValue background = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            text.setBackgroundResource(background.resourceId);
        }
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(text) {
        };
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mListener != null && position != RecyclerView.NO_POSITION) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    mListener.onMaterialListItemSelected(mDialog, position, mItems.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mItems.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnItemClickListener {
        void onMaterialListItemSelected(MaterialDialog dialog, int index, MaterialSimpleListItem item);
    }
}
