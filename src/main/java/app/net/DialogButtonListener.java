/*
 * Click listener for an AlertDialog button. When dismissOnClick is set it closes the dialog, and
 * then it runs the callback. The three kind branches behave the same way. kind only changes the
 * parameter name reported if the callback is null: the confirm name for 0 and 1, and the denied
 * name for any other value.
 */
package app.net;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;
    public final boolean dismissOnClick;
    public final Function0 onClickCallback;

    public DialogButtonListener(boolean dismissOnClick, AlertDialog dialog, Function0 onClickCallback, int kind) {
        this.kind = kind;
        this.dismissOnClick = dismissOnClick;
        this.dialog = dialog;
        this.onClickCallback = onClickCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        boolean dismiss = this.dismissOnClick;
        Function0 callback = this.onClickCallback;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$onConfirmBtnClicked");
                // The dialog is dismissed before the callback runs. With dismissOnClick false the
                // dialog stays open and the callback alone handles the click.
                if (dismiss) {
                    dialog.dismiss();
                }
                callback.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$onConfirmBtnClicked");
                if (dismiss) {
                    dialog.dismiss();
                }
                callback.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$onDeniedBtnClicked");
                if (dismiss) {
                    dialog.dismiss();
                }
                callback.invoke();
                return;
        }
    }
}
