/*
 * Holds seven optional text fields and makes them Parcelable by hand, so a Misc can travel in a
 * Bundle or Intent. writeToParcel writes the fields in declaration order, and createFromParcel
 * reads them back by position in that same order. Adding, removing or reordering a field therefore
 * means changing both methods together.
 */
package com.synobex.model

import android.os.Parcel
import android.os.Parcelable

data class Misc(
    var note: String? = null,
    var amount: String? = null,
    var owner: String? = null,
    var contact: String? = null,
    var idlocation: String? = null,
    var line: String? = null,
    var phasa: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(note)
        parcel.writeString(amount)
        parcel.writeString(owner)
        parcel.writeString(contact)
        parcel.writeString(idlocation)
        parcel.writeString(line)
        parcel.writeString(phasa)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Misc> {
        override fun createFromParcel(parcel: Parcel): Misc {
            return Misc(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Misc?> {
            return arrayOfNulls(size)
        }
    }
}
