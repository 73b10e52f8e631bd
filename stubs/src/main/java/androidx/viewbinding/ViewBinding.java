/*
 * Stand-in for androidx.viewbinding.ViewBinding, which no registry reachable here serves.
 * The generated binding classes in id.synobex.cbmtrans.databinding implement it.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views: it hands out the root view of that layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
