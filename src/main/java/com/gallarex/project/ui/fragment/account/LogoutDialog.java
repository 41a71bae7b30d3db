/*
 * Bottom sheet that offers logout or cancel for the account screen. When shown, the sheet opens
 * fully expanded and can be dragged away without stopping at a collapsed height. Logout calls
 * loadProfile on the owning AccountFragment, finding that fragment through the parent if none was
 * passed in. If no fragment is found, the sheet just closes.
 */
package com.gallarex.project.ui.fragment.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallarex.project.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class LogoutDialog extends BottomSheetDialogFragment {

    AccountFragment fragment;

    /**
     * Android recreates fragments through this no-argument constructor, leaving fragment null
     * until the logout click resolves it from the parent.
     */
    public LogoutDialog(){
    }

    public LogoutDialog(AccountFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Runs once the dialog is on screen, when the design_bottom_sheet container exists
                // and its BottomSheetBehavior can be set.
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                // With the collapsed state skipped, a downward drag from expanded hides the sheet
                // instead of leaving it at peek height.
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.log_out_dialog, container, false);
        TextView logout = view.findViewById(R.id.logout);
        TextView cancel = view.findViewById(R.id.cancel);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragment == null && getParentFragment() instanceof AccountFragment) {
                    fragment = (AccountFragment) getParentFragment();
                }
                if (fragment != null) {
                    // The sheet is not dismissed on this path; the sheet stays up while
                    // loadProfile runs.
                    fragment.loadProfile();
                } else {
                    LogoutDialog.this.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogoutDialog.this.dismiss();
            }
        });
        return view;
    }
}
