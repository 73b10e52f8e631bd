package com.synobex.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One detail row of an FKS schedule (TRS_SCHDET): the equipment, form, question and option it
 * names, with the option's value and extra data. Every property defaults to null because the
 * database fills only the columns of its query; Java sees getX()/setX() for each, with
 * getIdsch()/setIdsch(Integer) for idsch.
 */
data class FksDetail(
    var idsch: Int? = null,
    var ideqp: String? = null,
    var eqpname: String? = null,
    var idform: String? = null,
    var idqst: String? = null,
    var qstname: String? = null,
    var idopt: String? = null,
    var optname: String? = null,
    var valueu: String? = null,
    // JSON text of a Misc, when the row has one
    var misc: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FksDetail> {
        override fun createFromParcel(parcel: Parcel): FksDetail {
            // Arguments are read positionally in constructor order, so this sequence must match
            // writeToParcel field for field. Fks reads each of its details with this method, so a
            // mismatch here also shifts every later field of the Fks.
            return FksDetail(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FksDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the wire format that createFromParcel reads; keep both in step. The strings
     * may be null, which writeString and readString carry as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (idsch == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(idsch!!)
        }
        parcel.writeString(ideqp)
        parcel.writeString(eqpname)
        parcel.writeString(idform)
        parcel.writeString(idqst)
        parcel.writeString(qstname)
        parcel.writeString(idopt)
        parcel.writeString(optname)
        parcel.writeString(valueu)
        parcel.writeString(misc)
    }
}
