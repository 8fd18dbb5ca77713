/*
 * Builds the notification-permission prompt from the two_button_dialog layout and gives each
 * button a DialogButtonListener that holds the dialog and that button's callback. MainActivityTest
 * shows that either button closes the dialog and that only the confirm button goes on to ask for
 * the permission.
 */
package app.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.functions.Function0;

import pro.pelnebex.sanjaghpro.R;

public final class NotificationPermissionDialog {
    // The two-button dialog that offers the notification permission.
    public static void show(Activity activity, Function0 onConfirm, Function0 onDenied) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = LayoutInflater.from(activity).inflate(R.layout.two_button_dialog, null);
        view.findViewById(R.id.confirmBtn).setOnClickListener(new DialogButtonListener(true, dialog, onConfirm, 1));
        view.findViewById(R.id.deniedBtn).setOnClickListener(new DialogButtonListener(true, dialog, onDenied, 2));
        dialog.setView(view);
        dialog.show();
    }
}
