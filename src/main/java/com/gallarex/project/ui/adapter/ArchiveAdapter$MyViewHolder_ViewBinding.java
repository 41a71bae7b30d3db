/*
 * Finds the five views of an archive year row by resource id and stores them in the
 * ArchiveAdapter.MyViewHolder fields. Every lookup is required, so a row layout missing any of
 * these ids fails while the holder is being built. The quoted field names only label that failure.
 * unbind clears just the target reference.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class ArchiveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ArchiveAdapter.MyViewHolder target;

  public ArchiveAdapter$MyViewHolder_ViewBinding(ArchiveAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv_archive_title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tv_archive_title'", TextView.class);
    target.lyt_header = Utils.findRequiredViewAsType(source, R.id.lyt_header, "field 'lyt_header'", ConstraintLayout.class);
    target.lyt_subList = Utils.findRequiredViewAsType(source, R.id.lyt_sublist, "field 'lyt_subList'", LinearLayout.class);
    target.tv_dropDown = Utils.findRequiredViewAsType(source, R.id.iv_drop_down, "field 'tv_dropDown'", TextView.class);
    target.rv_archive_sublist = Utils.findRequiredViewAsType(source, R.id.list_sub_categories, "field 'rv_archive_sublist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
