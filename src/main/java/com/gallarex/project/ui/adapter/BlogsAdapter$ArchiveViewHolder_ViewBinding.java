/*
 * Finds the nested archive list of the archives row by resource id and stores it in
 * BlogsAdapter.ArchiveViewHolder; the lookup is required. unbind clears only the target reference.
 */
package com.gallarex.project.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallarex.project.R;

public class BlogsAdapter$ArchiveViewHolder_ViewBinding implements Unbinder {
  private BlogsAdapter.ArchiveViewHolder target;

  public BlogsAdapter$ArchiveViewHolder_ViewBinding(BlogsAdapter.ArchiveViewHolder target,
      View source) {
    this.target = target;

    target.rv_archives = Utils.findRequiredViewAsType(source, R.id.rv_archives, "field 'rv_archives'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
