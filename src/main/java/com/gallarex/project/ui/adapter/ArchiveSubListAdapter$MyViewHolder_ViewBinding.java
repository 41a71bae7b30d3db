/*
 * Finds the month title and separator of an archive month row by resource id and stores them in
 * ArchiveSubListAdapter.MyViewHolder. Both lookups are required, so a layout without either id
 * fails while the holder is built. unbind clears only the target reference.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class ArchiveSubListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ArchiveSubListAdapter.MyViewHolder target;

  public ArchiveSubListAdapter$MyViewHolder_ViewBinding(ArchiveSubListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_archive_sub_title, "field 'tv_sub_title'", TextView.class);
    target.boarder = Utils.findRequiredView(source, R.id.boarder, "field 'boarder'");
  }

  @Override
  public void unbind() {
    target = null;
  }
}
