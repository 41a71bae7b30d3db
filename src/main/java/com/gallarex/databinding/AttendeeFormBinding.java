/*
 * Holds typed references to the views of one attendee entry form, plus the Form bound to them. A
 * subclass passes each widget by position to the protected constructor, which stores them once in
 * final fields. Afterwards only mForm changes, via setForm.
 */
package com.gallarex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gallarex.project.ui.model.events.Form;

public abstract class AttendeeFormBinding extends ViewDataBinding {
  public final TextView bloodGroupErrorTv;

  public final TextView dobErrorTv;

  public final EditText altrMobileNoEt;

  public final EditText dobEt;

  public final EditText emailEt;

  public final EditText mobileNoEt;

  public final EditText nameEt;

  public final TextView genderErrorTv;

  public final TextView bloodGroupLabelTv;

  public final TextView genderLabelTv;

  public final ConstraintLayout bloodGroupLayout;

  public final ConstraintLayout genderLayout;

  public final RadioButton radioL;

  public final RadioButton radioM;

  public final RadioButton radioS;

  public final RadioButton radioXl;

  public final RadioButton radioXxl;

  /**
   * Groups the five size radio buttons. Neither the group nor the buttons receive bound values in
   * this binding.
   */
  public final RadioGroup tShirtSizeGroup;

  /**
   * bloodGroupTv and genderTv are TextViews but bound both ways. The subclass writes Form values
   * into them and copies their text back into the Form.
   */
  public final TextView bloodGroupTv;

  public final TextView genderTv;

  public final TextView attendeeDetailsTv;

  /**
   * Current Form, which the subclass registers for change events along with the Form's
   * ErrorValues.
   */
  protected Form mForm;

  /**
   * Views arrive by position in the subclass's cast order. Several parameters share a type, so
   * swapping a pair compiles but binds the wrong view. _localFieldCount is 2 for this layout.
   */
  protected AttendeeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bloodGroupErrorTv, TextView dobErrorTv, EditText altrMobileNoEt, EditText dobEt,
      EditText emailEt, EditText mobileNoEt, EditText nameEt, TextView genderErrorTv,
      TextView bloodGroupLabelTv, TextView genderLabelTv, ConstraintLayout bloodGroupLayout,
      ConstraintLayout genderLayout, RadioButton radioL, RadioButton radioM, RadioButton radioS,
      RadioButton radioXl, RadioButton radioXxl, RadioGroup tShirtSizeGroup, TextView bloodGroupTv,
      TextView genderTv, TextView attendeeDetailsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodGroupErrorTv = bloodGroupErrorTv;
    this.dobErrorTv = dobErrorTv;
    this.altrMobileNoEt = altrMobileNoEt;
    this.dobEt = dobEt;
    this.emailEt = emailEt;
    this.mobileNoEt = mobileNoEt;
    this.nameEt = nameEt;
    this.genderErrorTv = genderErrorTv;
    this.bloodGroupLabelTv = bloodGroupLabelTv;
    this.genderLabelTv = genderLabelTv;
    this.bloodGroupLayout = bloodGroupLayout;
    this.genderLayout = genderLayout;
    this.radioL = radioL;
    this.radioM = radioM;
    this.radioS = radioS;
    this.radioXl = radioXl;
    this.radioXxl = radioXxl;
    this.tShirtSizeGroup = tShirtSizeGroup;
    this.bloodGroupTv = bloodGroupTv;
    this.genderTv = genderTv;
    this.attendeeDetailsTv = attendeeDetailsTv;
  }

  /**
   * The subclass registers the form for change events, stores it, marks it dirty and requests a
   * rebind.
   */
  public abstract void setForm(Form form);
}
