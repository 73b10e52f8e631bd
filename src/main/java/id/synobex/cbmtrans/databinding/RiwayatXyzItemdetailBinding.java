/*
 * Binds the riwayat_xyz_itemdetail layout to one ImageView and twelve TextViews held in public
 * final fields. inflate produces the tree from the layout resource and delegates to bind. bind
 * looks up each view by ID under the root and constructs the binding only once every lookup has
 * returned a view. A failed lookup ends with a NullPointerException naming the missing ID, so code
 * holding a binding can use every field without null checks.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class RiwayatXyzItemdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView xyzFoto;

  @NonNull
  public final TextView xyzKategori;

  @NonNull
  public final TextView xyzKontak;

  @NonNull
  public final TextView xyzLine;

  @NonNull
  public final TextView xyzName;

  @NonNull
  public final TextView xyzNote;

  @NonNull
  public final TextView xyzObjectAmount;

  @NonNull
  public final TextView xyzOwner;

  @NonNull
  public final TextView xyzPhasa;

  @NonNull
  public final TextView xyzValueU;

  @NonNull
  public final TextView xyzValueX;

  @NonNull
  public final TextView xyzValueY;

  @NonNull
  public final TextView xyzValueZ;

  private RiwayatXyzItemdetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView xyzFoto,
      @NonNull TextView xyzKategori, @NonNull TextView xyzKontak, @NonNull TextView xyzLine,
      @NonNull TextView xyzName, @NonNull TextView xyzNote, @NonNull TextView xyzObjectAmount,
      @NonNull TextView xyzOwner, @NonNull TextView xyzPhasa, @NonNull TextView xyzValueU,
      @NonNull TextView xyzValueX, @NonNull TextView xyzValueY, @NonNull TextView xyzValueZ) {
    this.rootView = rootView;
    this.xyzFoto = xyzFoto;
    this.xyzKategori = xyzKategori;
    this.xyzKontak = xyzKontak;
    this.xyzLine = xyzLine;
    this.xyzName = xyzName;
    this.xyzNote = xyzNote;
    this.xyzObjectAmount = xyzObjectAmount;
    this.xyzOwner = xyzOwner;
    this.xyzPhasa = xyzPhasa;
    this.xyzValueU = xyzValueU;
    this.xyzValueX = xyzValueX;
    this.xyzValueY = xyzValueY;
    this.xyzValueZ = xyzValueZ;
  }

  /**
   * This is the view a caller places into a container itself when it inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiwayatXyzItemdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container, and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiwayatXyzItemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and never attaches. Attaching happens
    // through the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.riwayat_xyz_itemdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiwayatXyzItemdetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break jumps past the return to the throw below, with id left at the lookup that failed;
    // falling through to the return means all thirteen were found.
    missingId: {
      id = R.id.xyz_foto;
      // The variable's declared type decides the cast applied to findViewById's result. A view
      // with this ID but a different class throws ClassCastException instead of being reported as
      // missing.
      ImageView xyzFoto = rootView.findViewById(id);
      if (xyzFoto == null) {
        break missingId;
      }

      id = R.id.xyz_kategori;
      TextView xyzKategori = rootView.findViewById(id);
      if (xyzKategori == null) {
        break missingId;
      }

      id = R.id.xyz_kontak;
      TextView xyzKontak = rootView.findViewById(id);
      if (xyzKontak == null) {
        break missingId;
      }

      id = R.id.xyz_line;
      TextView xyzLine = rootView.findViewById(id);
      if (xyzLine == null) {
        break missingId;
      }

      id = R.id.xyz_name;
      TextView xyzName = rootView.findViewById(id);
      if (xyzName == null) {
        break missingId;
      }

      id = R.id.xyz_note;
      TextView xyzNote = rootView.findViewById(id);
      if (xyzNote == null) {
        break missingId;
      }

      id = R.id.xyz_object_amount;
      TextView xyzObjectAmount = rootView.findViewById(id);
      if (xyzObjectAmount == null) {
        break missingId;
      }

      id = R.id.xyz_owner;
      TextView xyzOwner = rootView.findViewById(id);
      if (xyzOwner == null) {
        break missingId;
      }

      id = R.id.xyz_phasa;
      TextView xyzPhasa = rootView.findViewById(id);
      if (xyzPhasa == null) {
        break missingId;
      }

      id = R.id.xyz_value_u;
      TextView xyzValueU = rootView.findViewById(id);
      if (xyzValueU == null) {
        break missingId;
      }

      id = R.id.xyz_value_x;
      TextView xyzValueX = rootView.findViewById(id);
      if (xyzValueX == null) {
        break missingId;
      }

      id = R.id.xyz_value_y;
      TextView xyzValueY = rootView.findViewById(id);
      if (xyzValueY == null) {
        break missingId;
      }

      id = R.id.xyz_value_z;
      TextView xyzValueZ = rootView.findViewById(id);
      if (xyzValueZ == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new RiwayatXyzItemdetailBinding((LinearLayout) rootView, xyzFoto, xyzKategori,
          xyzKontak, xyzLine, xyzName, xyzNote, xyzObjectAmount, xyzOwner, xyzPhasa, xyzValueU,
          xyzValueX, xyzValueY, xyzValueZ);
    }
    // Example: if xyz_value_u is absent, the nine lookups before it pass and the break leaves id
    // at R.id.xyz_value_u. The message then ends with its full resource name, and the x, y and z
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
