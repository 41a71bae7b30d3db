/*
 * Base binding for an FAQ row. It holds final references to the question and answer texts, the
 * expand and collapse icons and a ConstraintLayout, plus a faq variable set through an abstract
 * setter.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gallarex.project.ui.model.productDescription.Faq;

public abstract class FaqBinding extends ViewDataBinding {
  public final ImageView ivCollapse;

  public final ImageView ivExpand;

  public final ConstraintLayout lytFaq;

  public final TextView tvAnswer;

  public final TextView tvQuestion;

  protected Faq faq;

  /**
   * The parameter order differs from the field order and starts with tvQuestion, so a subclass
   * must pass views in exactly this sequence.
   */
  protected FaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestion, ImageView ivExpand, ImageView ivCollapse, ConstraintLayout lytFaq,
      TextView tvAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
    this.ivExpand = ivExpand;
    this.ivCollapse = ivCollapse;
    this.lytFaq = lytFaq;
    this.tvAnswer = tvAnswer;
  }

  public abstract void setFaq(Faq faq);
}
