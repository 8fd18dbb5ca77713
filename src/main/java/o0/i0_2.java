package o0;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import app.net.DialogButtonListener;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

import pro.pelnebex.sanjaghpro.R;

public final class i0_2 {
    // A decoded model lacks a required field: kotlinx's MissingFieldException names the fields of goldenMask not in seen.
    public static void z(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    // The two-button dialog that offers the notification permission.
    public static void i(Activity activity, Function0 onConfirm, Function0 onDenied) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = LayoutInflater.from(activity).inflate(R.layout.two_button_dialog, null);
        view.findViewById(R.id.confirmBtn).setOnClickListener(new DialogButtonListener(true, dialog, onConfirm, 1));
        view.findViewById(R.id.deniedBtn).setOnClickListener(new DialogButtonListener(true, dialog, onDenied, 2));
        dialog.setView(view);
        dialog.show();
    }
}
